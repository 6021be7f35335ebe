// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    private final class_243 position;
    private final float height;

    /**
     * Takes a position and height here, while Minecraft's Entity is constructed from an entity
     * type and a level.
     */
    public class_1297(class_243 position, float height) {
        this.position = position;
        this.height = height;
    }

    public class_243 method_19538() {
        return position;
    }

    public float method_51152() {
        return height + 0.5f;
    }
}
