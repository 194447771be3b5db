/*
 * Checks the mod's door handling on server ticks in a stub world. Before each test the settings
 * are reset and a closed oak door is placed at (0, 64, 0). Players stand on the x axis, centred in
 * their block column, so x is their distance in blocks from the door's column. at() moves one
 * player and runs one tick, so each assertion sees the door after one pass of the tick listeners.
 * world.sounds collects the open and close sounds played.
 */
package ru.jw.autodoors;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DoorsTest {
    private final class_3218 world = new class_3218();
    private final MinecraftServer server = new MinecraftServer(world);
    private final class_2338 door = new class_2338(0, 64, 0);

    @BeforeAll
    static void start() {
        // Runs the main entrypoints once per class. Listeners they add to the static
        // END_SERVER_TICK list would pile up if this ran before each test.
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
    }

    @BeforeEach
    void setUp() throws Exception {
        ModConfigTest.reset();
        place("minecraft:oak_door");
    }

    private void place(String id) {
        world.setBlockState(door, new class_2680(new class_2323(id), false));
    }

    private class_3222 player(double x) {
        class_3222 player = new class_3222();
        player.y = 64;
        player.z = 0.5;
        player.x = x + 0.5;
        world.method_18456().add(player);
        return player;
    }

    // moves the player to x blocks from the door, ticks the server and tells whether the door is open
    private boolean at(class_3222 player, double x) {
        player.x = x + 0.5;
        server.tick();
        return world.method_8320(door).method_11654(class_2323.field_10945);
    }

    @Test
    void doorOpensForAPlayerNearAndClosesWhenHeLeaves() {
        class_3222 player = player(5);
        assertFalse(at(player, 4));
        assertTrue(at(player, 3));
        // At 3.4 blocks, past the default 3.0, the door that is already open stays open. At 4
        // blocks it closes.
        assertTrue(at(player, 3.4));
        assertFalse(at(player, 4));
        // There is one open sound and one close sound, both at the door block's centre, so ticks
        // that change nothing play no sound.
        assertEquals(List.of("block.wooden_door.open at 0.5 64.5 0.5", "block.wooden_door.close at 0.5 64.5 0.5"), world.sounds);
    }

    @Test
    void ironDoorPlaysIronSounds() {
        place("minecraft:iron_door");
        class_3222 player = player(1);
        at(player, 1);
        at(player, 4);
        assertEquals(List.of("block.iron_door.open at 0.5 64.5 0.5", "block.iron_door.close at 0.5 64.5 0.5"), world.sounds);
    }

    @Test
    void distanceComesFromTheDoorTypeAndIsAtLeastOneBlock() {
        ModConfig.doorDistances[0] = 5;
        class_3222 player = player(6);
        assertTrue(at(player, 5));
        assertFalse(at(player, 6));
        // A distance of 0.2 still opens the door from one block away, but not from two.
        ModConfig.doorDistances[0] = 0.2;
        assertFalse(at(player, 2));
        assertTrue(at(player, 1));
    }

    @Test
    void switchedOffDoorsAreLeftAlone() {
        ModConfig.doorStatus[0] = false;
        class_3222 player = player(0);
        assertFalse(at(player, 0));
        ModConfig.doorStatus[0] = true;
        ModConfig.enabled = false;
        assertFalse(at(player, 1));
        assertEquals(List.of(), world.sounds);
    }

    @Test
    void otherModsDoorsUseThreeBlocksAlways() {
        // A door outside the minecraft namespace opens at 3 blocks. Slot 0 being switched off and
        // set to 5 does not change that.
        place("othermod:glass_door");
        ModConfig.doorStatus[0] = false;
        ModConfig.doorDistances[0] = 5;
        class_3222 player = player(4);
        assertTrue(at(player, 3));
        assertFalse(at(player, 4));
    }

    @Test
    void onlyNonSpectatorsNearKeepTheDoorOpen() {
        class_3222 spectator = player(0);
        spectator.spectator = true;
        class_3222 first = player(5);
        assertFalse(at(spectator, 0));
        assertTrue(at(first, 1));
        // This player is added without a tick. At 3.4 blocks it keeps the door open after the
        // first player walks away, and its leaving closes the door.
        class_3222 second = player(3.4);
        assertTrue(at(first, 5));
        assertFalse(at(second, 4));
    }
}
