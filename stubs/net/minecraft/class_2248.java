// Stand-in for Minecraft's Block: made with its id and registered under it.
package net.minecraft;

public class class_2248 {
    /**
     * Registers itself on construction; Minecraft's Block does not, registration is a separate
     * step.
     */
    public class_2248(String id) {
        class_2378.field_11146.ids.put(this, id);
    }
}
