// Stand-in for Minecraft's PoseStack: it keeps only the rotation it receives.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Quaternionfc;

public class class_4587 {
    public final Quaternionf rotation = new Quaternionf();

    public void method_22907(Quaternionfc quaternion) {
        rotation.mul(quaternion);
    }
}
