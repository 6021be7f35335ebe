package com.calronia.angledparticles;

import net.minecraft.class_243;
import net.minecraft.class_898;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/** Rotations that turn a name tag to face the camera from the tag's own position. */
public class Rotator {
    /** The rotation, without roll, of a camera at the origin looking at pos. */
    public static Quaternionf getCameraRelativeLookerMat(Vector3f pos) {
        return new Quaternionf().rotationYXZ((float) Math.atan2(-pos.x, -pos.z),
                (float) Math.atan2(pos.y, Math.sqrt(pos.x * pos.x + pos.z * pos.z)), 0);
    }

    /** The same for pos in world space, seen from the dispatcher's camera. */
    public static Quaternionf getCameraLookerMat(class_898 dispatcher, Vector3f pos) {
        class_243 camera = dispatcher.field_4686.method_19326();
        return getCameraRelativeLookerMat(new Vector3f(pos).sub(
                (float) camera.field_1352, (float) camera.field_1351, (float) camera.field_1350));
    }
}
