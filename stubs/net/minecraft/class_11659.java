// Stand-in for Minecraft's SubmitNodeCollector.
package net.minecraft;

public interface class_11659 {
}
