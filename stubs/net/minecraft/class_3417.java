// Stand-in for Minecraft's SoundEvents: the door sounds.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14567 = new class_3414("block.iron_door.open");
    public static final class_3414 field_14819 = new class_3414("block.iron_door.close");
    public static final class_3414 field_14664 = new class_3414("block.wooden_door.open");
    public static final class_3414 field_14541 = new class_3414("block.wooden_door.close");
}
