// Stand-in for Minecraft's LiteralText: a text whose own part is the string given.
package net.minecraft;

public class class_2585 extends class_2561 {
    public class_2585(String string) {
        super(string);
    }
}
