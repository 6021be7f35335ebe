// Stand-in for Minecraft's NameTagFeatureRenderer.
package net.minecraft;

public class class_11689 {
    public static class class_12050 {
    }
}
