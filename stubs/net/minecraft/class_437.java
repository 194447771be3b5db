// Stand-in for Minecraft's Screen: inits with the client and size, keeps its widgets and draws their messages.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public final List<Object> widgets = new ArrayList<>();
    protected class_310 field_22787;
    protected int field_22789;
    protected int field_22790;
    protected class_327 field_22793;

    protected class_437(class_2561 title) {
    }

    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        field_22793 = client.textRenderer;
        method_25426();
    }

    protected void method_25426() {
    }

    protected void method_37067() {
        widgets.clear();
    }

    protected <T> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    /**
     * Draws only each button's label and each text field's text. Minecraft's Screen has its
     * widgets render themselves.
     */
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        for (Object widget : widgets) {
            if (widget instanceof class_4185 button) {
                field_22793.method_30883(matrices, button.message, button.x, button.y, 0xFFFFFF);
            } else if (widget instanceof class_342 field) {
                field_22793.method_30883(matrices, new class_2585(field.text), field.x, field.y, 0xFFFFFF);
            }
        }
    }

    public void method_25420(class_4587 matrices) {
    }
}
