/*
 * Tests, through Example, that a tag's rotation turns the forward axis toward the tag, for both
 * renderers and for an entity without an attachment point.
 */
package com.calronia.angledparticles;

import static org.junit.Assert.assertEquals;

import net.minecraft.class_10017;
import net.minecraft.class_243;
import net.minecraft.class_897;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.junit.Test;

public class NameTagTest {
    static final class_897<?, class_10017> RENDERER = new class_897<>() {
        @Override
        public class_243 method_23169(class_10017 state) {
            return new class_243(0.25, 0, -0.5);
        }
    };
    static final class_243 ATTACHMENT = new class_243(0, 2, 0);

    /**
     * Normalizes tag in place, then requires the rotated (0, 0, -1) within 1e-4 of it.
     */
    static void assertFaces(Vector3f tag, Quaternionf rotation) {
        assertEquals(0, rotation.transform(new Vector3f(0, 0, -1)).distance(tag.normalize()), 1e-4f);
    }

    @Test
    public void currentRendererTurnsTagToCamera() throws Exception {
        // Expected x and z are the position (3, 4) plus the renderer offset (0.25, -0.5).
        assertFaces(new Vector3f(3.25f, 2.5f, 3.5f), Example.current(RENDERER, 3, 0, 4, ATTACHMENT));
    }

    @Test
    public void olderRendererTurnsTagToCamera() throws Exception {
        // Expected y 3.5 is the entity's 1 plus the height 2 and the stub's added 0.5.
        assertFaces(new Vector3f(-2, 3.5f, -5), Example.older(-2, 1, -5, 2));
    }

    @Test
    public void entityWithoutAttachmentKeepsPreviousTag() throws Exception {
        Example.current(RENDERER, 3, 0, 4, ATTACHMENT);
        // Without an attachment, the stored position stays at the first entity's, and the rotation
        // still faces its tag.
        Quaternionf rotation = Example.current(RENDERER, -7, 1, 2, null);
        assertEquals(new Vector3f(3.25f, 0, 3.5f), Angledparticles.pos());
        assertFaces(new Vector3f(3.25f, 2.5f, 3.5f), rotation);
    }
}
