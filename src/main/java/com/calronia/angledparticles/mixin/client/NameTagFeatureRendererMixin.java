package com.calronia.angledparticles.mixin.client;

import com.calronia.angledparticles.Angledparticles;
import com.calronia.angledparticles.Rotator;

import net.minecraft.class_11689;
import net.minecraft.class_12075;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_4587;

import org.joml.Quaternionfc;
import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_11689.class_12050.class)
public class NameTagFeatureRendererMixin {
    @Unique
    private static final Vector3f tagPos = new Vector3f();

    @Inject(method = "add", 
        at = @At(value = "HEAD"))
    private void renderNameTag(
            class_4587 poseStack,
            class_243 nameTagAttachment,
            int offset,
            class_2561 name,
            boolean seeThroughWalls,
            int lightCoords,
            double distanceToCameraSq,
            class_12075 cameraRenderState,
            CallbackInfo ci){
        // A null attachment keeps the previous tag's position, which the redirected mulPose uses.
        if (nameTagAttachment == null) return;
        // The stored entity position, shifted to the name tag slightly above the attachment point
        tagPos.set(Angledparticles.pos()).add((float)nameTagAttachment.field_1352, (float)nameTagAttachment.field_1351+0.5f, (float)nameTagAttachment.field_1350);
    }

    /**
     * The quaternion passed to mulPose is ignored. The rotation comes from Rotator, using the
     * position the HEAD injection has shifted.
     */
    @Redirect(method = "add", at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/vertex/PoseStack;mulPose(Lorg/joml/Quaternionfc;)V"))
    private void getCameraLookerMat(class_4587 instance, Quaternionfc quaternion) {
        instance.method_22907(Rotator.getCameraRelativeLookerMat(tagPos));
    }
}
