// Stand-in for Minecraft's Registry: BLOCK, which gives each block's id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378 {
    public static final class_2378 field_11146 = new class_2378();

    final Map<class_2248, String> ids = new HashMap<>();

    public String method_10221(class_2248 block) {
        return ids.get(block);
    }
}
