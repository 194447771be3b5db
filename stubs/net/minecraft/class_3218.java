// Stand-in for Minecraft's ServerWorld: blocks by position, players, and the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class class_3218 {
    private static final class_2680 AIR = new class_2680(new class_2248("minecraft:air"), false);

    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final List<class_3222> players = new ArrayList<>();
    private final Random random = new Random();
    public final List<String> sounds = new ArrayList<>();

    public List<class_3222> method_18456() {
        return players;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, AIR);
    }

    public void setBlockState(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
    }

    /**
     * Records only the sound id and coordinates as text and ignores the other arguments. Minecraft
     * sends the sound to nearby players.
     */
    public void method_8465(class_3222 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound + " at " + x + " " + y + " " + z);
    }

    public Random method_8409() {
        return random;
    }
}
