// Stand-in for Minecraft's Component.
package net.minecraft;

public interface class_2561 {
}
