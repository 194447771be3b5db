// Stand-in for Minecraft's BlockState: a block and its open flag.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;
    private final boolean open;

    public class_2680(class_2248 block, boolean open) {
        this.block = block;
        this.open = open;
    }

    public class_2248 method_26204() {
        return block;
    }

    /**
     * Ignores the property, even for air; Minecraft throws for a property the block lacks.
     */
    public Boolean method_11654(String property) {
        return open;
    }
}
