// Stand-in for Minecraft's DoorBlock: one block a door, with an OPEN flag in its state.
package net.minecraft;

public class class_2323 extends class_2248 {
    public static final String field_10945 = "open";

    public class_2323(String id) {
        super(id);
    }

    public void method_10033(class_3222 entity, class_3218 world, class_2680 state, class_2338 pos, boolean open) {
        if (state.method_11654(field_10945) != open) {
            world.setBlockState(pos, new class_2680(this, open));
        }
    }
}
