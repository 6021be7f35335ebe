/*
 * Replaces the camera orientation used to draw an entity's name tag with one that Rotator computes
 * from the tag's world point. The head injection stores that point in a shared static vector. The
 * redirect later in the same renderNameTag call then reads it, so the injection must run before
 * the redirected call.
 */
package com.calronia.angledparticles.mixin.client;

import com.calronia.angledparticles.Rotator;

import net.minecraft.class_1297;
import net.minecraft.class_2561;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_897;
import net.minecraft.class_898;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_897.class)
public class EntityRendererMixin<T extends class_1297> {

    // Name tag position captured at the start of renderNameTag, used by the camera orientation redirect
    @Unique
    private static final Vector3f pos = new Vector3f();

    /**
     * This runs before renderNameTag's own code, so pos is filled before the redirected
     * orientation call reads it.
     */
    @Inject(method = "renderNameTag", at = @At("HEAD"))
    private void renderNameTag(T entity, class_2561 component, class_4587 poseStack, class_4597 multiBufferSource, int packedLight, CallbackInfo ci) {
        float offsetY = entity.method_51152();
        pos.set(entity.method_19538().field_1352, entity.method_19538().field_1351, entity.method_19538().field_1350);
        // This lifts the point by the offset; with a y of 64 and an offset of 2.3, pos.y becomes
        // 66.3.
        pos.add(0, offsetY, 0);
    }

    /**
     * Only cameraOrientation calls inside renderNameTag are redirected, so the dispatcher's own
     * result is not used there.
     */
    @Redirect(method = "renderNameTag", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/entity/EntityRenderDispatcher;cameraOrientation()Lorg/joml/Quaternionf;"))
    private Quaternionf getCameraLookerMat(class_898 instance) {
        // instance is the dispatcher on which cameraOrientation would have been called.
        return Rotator.getCameraLookerMat(instance, pos);
    }
}
