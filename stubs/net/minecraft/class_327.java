// Stand-in for Minecraft's TextRenderer: keeps each text drawn with its position; 6 pixels a character.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    public final List<String> drawn = new ArrayList<>();

    public void method_30883(class_4587 matrices, class_2561 text, float x, float y, int color) {
        drawn.add((int) x + "," + (int) y + " " + text);
    }

    /**
     * Six pixels per character; Minecraft adds up each glyph's width.
     */
    public int method_27525(class_2561 text) {
        return 6 * text.toString().length();
    }
}
