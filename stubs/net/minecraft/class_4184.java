// Stand-in for Minecraft's Camera.
package net.minecraft;

public class class_4184 {
    private final class_243 position;

    /**
     * The position is fixed here, while Minecraft's Camera is built without arguments and moved
     * each frame.
     */
    public class_4184(class_243 position) {
        this.position = position;
    }

    public class_243 method_19326() {
        return position;
    }
}
