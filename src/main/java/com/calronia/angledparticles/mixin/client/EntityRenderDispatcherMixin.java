/*
 * Before an entity is submitted for rendering, its camera-relative x, y, z plus the offset its
 * renderer reports are written into the shared vector returned by Angledparticles.pos(), where
 * name tag code running later in the same submit reads them.
 */
package com.calronia.angledparticles.mixin.client;

import com.calronia.angledparticles.Angledparticles;

import net.minecraft.class_10017;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_897;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_898.class)
public abstract class EntityRenderDispatcherMixin {

    /**
     * Bound to the dispatcher's own method, used below to get the renderer for a render state.
     */
    @Shadow
    public abstract <S extends class_10017> class_897<?, ? super S> method_68832(S entityRenderState);

    /**
     * Runs at HEAD of submit and overwrites the shared position. The name tag mixin
     * reads this value, so it must be set before that runs.
     */
    @Inject(method = "submit", at = @At("HEAD"))
    private <S extends class_10017> void submit(S entityRenderState, class_12075 cameraRenderState,
                                                double x, double y, double z, class_4587 poseStack,
                                                class_11659 submitNodeCollector, CallbackInfo ci) {
        // When this field is null nothing is written, so the shared vector keeps the previous
        // entity's value.
        if (entityRenderState.field_53338 == null){
            return;
        }
        class_897<?, ? super S> entityRenderer = method_68832(entityRenderState);
        class_243 vec3 = entityRenderer.method_23169(entityRenderState);
        // Each axis adds the offset, e.g. x = 2.0 with offset x 0.5 stores 2.5.
        Angledparticles.pos().set(x + vec3.field_1352, y + vec3.field_1351, z + vec3.field_1350);
    }
}
