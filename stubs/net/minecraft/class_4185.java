// Stand-in for Minecraft's ButtonWidget: a message at a position, and press() runs its action.
package net.minecraft;

public class class_4185 {
    public final int x;
    public final int y;
    public class_2561 message;
    private final class_4241 onPress;

    public class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        this.x = x;
        this.y = y;
        this.message = message;
        this.onPress = onPress;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public void press() {
        onPress.onPress(this);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
