// Stand-in for Minecraft's EntityRenderer.
package net.minecraft;

/**
 * Built without arguments here, while Minecraft's EntityRenderer takes a renderer context.
 */
public abstract class class_897<T extends class_1297, S extends class_10017> {
    public class_243 method_23169(S state) {
        return new class_243(0, 0, 0);
    }
}
