// Stand-in for Minecraft's TranslatableText: a text whose own part is its key, untranslated.
package net.minecraft;

public class class_2588 extends class_2561 {
    public class_2588(String key) {
        super(key);
    }
}
