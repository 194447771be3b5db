// Stand-in for Minecraft's TextFieldWidget: its text, and the listener told of each change.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 {
    public final int x;
    public final int y;
    public String text = "";
    private Consumer<String> listener;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
    }

    /**
     * No length limit here; Minecraft's setText cuts text to the maximum length, 32 by default.
     */
    public void method_1852(String text) {
        this.text = text;
        if (listener != null) {
            listener.accept(text);
        }
    }

    public void method_1863(Consumer<String> listener) {
        this.listener = listener;
    }
}
