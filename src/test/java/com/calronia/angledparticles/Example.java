package com.calronia.angledparticles;

import com.calronia.angledparticles.client.AngledparticlesClient;
import com.calronia.angledparticles.mixin.client.*;

import java.lang.reflect.Method;
import java.util.Arrays;

import net.minecraft.*;

import org.joml.Quaternionf;

/** Does the game's part: starts the mod, then calls the mixin handlers as a frame is drawn. */
public class Example {
    // The older renderer's camera, away from the world's origin
    static final class_243 CAMERA = new class_243(100, 64, -30);

    public static void main(String[] args) throws Exception {
        new AngledparticlesClient().onInitializeClient();
        for (String arg : args) {
            double[] v = Arrays.stream(arg.split(",")).mapToDouble(Double::parseDouble).toArray();
            boolean h = v.length > 3;
            Quaternionf q = current(new class_897<>() {}, v[0], v[1], v[2], h ? new class_243(0, v[3], 0) : null);
            System.out.println(arg + " current: position " + Angledparticles.pos() + " rotation " + q);
            if (h) System.out.println(arg + " older: rotation " + older(v[0], v[1], v[2], (float) v[3]));
        }
    }

    /** Draws an entity's tags with the current renderer; returns the rotation its PoseStack received. */
    static Quaternionf current(class_897<?, class_10017> renderer, double x, double y, double z,
                               class_243 attachment) throws Exception {
        class_10017 state = new class_10017();
        state.field_53338 = attachment;
        call(new EntityRenderDispatcherMixin() {
            @Override
            public <S extends class_10017> class_897<?, ? super S> method_68832(S entityRenderState) {
                return renderer;
            }
        }, "submit", state, null, x, y, z, null, null, null);
        class_4587 poseStack = null;
        Object mixin = new NameTagFeatureRendererMixin();
        // Two tags in one submit, as for a player with a score line
        for (int tag = 0; tag < 2; tag++) {
            poseStack = new class_4587();
            call(mixin, "renderNameTag", poseStack, attachment, 0, null, false, 0, 0d, null, null);
            call(mixin, "getCameraLookerMat", poseStack, null);
        }
        return poseStack.rotation;
    }

    /** Draws one tag with the older renderer, the entity at the camera's position + (x, y, z). */
    static Quaternionf older(double x, double y, double z, float h) throws Exception {
        class_898 dispatcher = new class_898();
        dispatcher.field_4686 = new class_4184(CAMERA);
        Object mixin = new EntityRendererMixin<>();
        call(mixin, "renderNameTag", new class_1297(new class_243(
                CAMERA.field_1352 + x, CAMERA.field_1351 + y, CAMERA.field_1350 + z), h), null, null, null, 0, null);
        return (Quaternionf) call(mixin, "getCameraLookerMat", dispatcher);
    }

    // Calls a private handler, declared by the target's class or its superclass
    static Object call(Object target, String name, Object... args) throws Exception {
        for (Class<?> type = target.getClass(); ; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(name)) {
                    method.setAccessible(true);
                    return method.invoke(target, args);
                }
            }
        }
    }
}
