/*
 * At the end of every server tick, while ModConfig.enabled is set, opens and closes door blocks
 * near each player in each world. Players for whom method_7325 is true are skipped. A player's
 * surroundings are rescanned only when their block position changes, and the found positions are
 * kept per UUID. Every tick, those cached positions are rechecked against the current block state
 * and the per-type settings in ModConfig. A door opens when the player is within the configured
 * distance. It closes only when no qualifying player in the world is within that distance plus
 * half a block, and a sound plays on each change.
 */
package ru.jw.autodoors;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class jwAutoDoors implements ModInitializer {

    /**
     * Registry ids in the same order as the menu's DOOR_IDS and ModConfig's twelve-entry arrays; a
     * door's position here is its settings index.
     */
    public static final String[] DOORS = new String[] {
            "minecraft:oak_door", "minecraft:spruce_door", "minecraft:birch_door",
            "minecraft:jungle_door", "minecraft:acacia_door", "minecraft:dark_oak_door",
            "minecraft:mangrove_door", "minecraft:cherry_door", "minecraft:bamboo_door",
            "minecraft:crimson_door", "minecraft:warped_door", "minecraft:iron_door"
    };

    /**
     * Both maps persist across ticks and are keyed by player UUID. The cache is refilled only on a
     * rescan and is read by the open/close pass on every tick.
     */
    private final Map<UUID, Set<class_2338>> playerDoorCache = new HashMap<>();
    private final Map<UUID, class_2338> lastPlayerPos = new HashMap<>();

    @Override
    public void onInitialize() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if (!ModConfig.enabled) return;

            server.method_3738().forEach(world -> {
                for (class_3222 player : world.method_18456()) {
                    if (player.method_7325()) continue;
                    
                    UUID uuid = player.method_5667();
                    class_2338 pPos = player.method_24515();
                    int r = 6;

                    // Scan for doors only if player moved to a new block
                    if (!pPos.equals(lastPlayerPos.get(uuid))) {
                        // Recording the new position first means the scan below runs once per
                        // block moved into, not every tick.
                        lastPlayerPos.put(uuid, pPos.method_10062());
                        Set<class_2338> cache = playerDoorCache.computeIfAbsent(uuid, k -> new HashSet<>());
                        // Cleared before refilling so that doors left behind, or replaced since
                        // the last scan, drop out.
                        cache.clear();

                        // The box spans x and z ±6, and y from one below to two above the player's
                        // block: 13 × 4 × 13 = 676 positions per rescan.
                        for (class_2338 targetPos : class_2338.method_10094(
                                pPos.method_10263() - r, pPos.method_10264() - 1, pPos.method_10260() - r,
                                pPos.method_10263() + r, pPos.method_10264() + 2, pPos.method_10260() + r)) {
                            
                            if (world.method_8320(targetPos).method_26204() instanceof class_2323) {
                                cache.add(targetPos.method_10062());
                            }
                        }
                    }

                    // Open or close the cached doors around the player
                    Set<class_2338> currentCache = playerDoorCache.get(uuid);
                    if (currentCache == null || currentCache.isEmpty()) continue;

                    for (class_2338 targetPos : currentCache) {
                        class_2680 state = world.method_8320(targetPos);
                        // Each position is rechecked every tick because the block may have changed
                        // since the scan.
                        if (!(state.method_26204() instanceof class_2323)) continue;

                        // Find the door's config index by its registry id
                        String doorId = class_2378.field_11146.method_10221(state.method_26204()).toString();
                        
                        // A class_2323 whose id is not listed keeps -1. It is still handled, with
                        // no enable check and the 3.0 default distance.
                        int idx = -1;
                        for (int i = 0; i < DOORS.length; i++) {
                            if (DOORS[i].equals(doorId)) {
                                idx = i;
                                break;
                            }
                        }
                        
                        if (idx == -1 || ModConfig.isDoorEnabled(idx)) {
                            // Measured to the bottom centre of the block and compared against the
                            // squared limit. With allowedDistance 3.0, the door opens at a value
                            // of 9.0 or less.
                            double distance = player.method_5649(targetPos.method_10263() + 0.5, targetPos.method_10264(), targetPos.method_10260() + 0.5);
                            double allowedDistance = (idx != -1) ? ModConfig.getDoorDistance(idx) : 3.0;
                            
                            boolean isOpened = state.method_11654(class_2323.field_10945);

                            if (distance <= allowedDistance * allowedDistance) {
                                // Acts only when the open property is false, so the sound plays
                                // once per transition.
                                if (!isOpened) {
                                    ((class_2323)state.method_26204()).method_10033(player, world, state, targetPos, true);
                                    playDoorSound(world, targetPos, doorId, true);
                                }
                            } else if (isOpened) {
                                // Closing logic with a buffer (+0.5 blocks)
                                double closeDistance = allowedDistance + 0.5;
                                // Closing uses allowedDistance + 0.5, so for 3.0 the close test is
                                // 12.25 against 9.0 for opening. Between the two nothing changes,
                                // so a player standing at the edge does not toggle the door every
                                // tick.
                                boolean anybodyNear = false;
                                
                                // Every player in the same world for whom method_7325 is false
                                // counts. One player walking off does not shut a door that another
                                // player is standing near.
                                for (class_3222 otherPlayer : world.method_18456()) {
                                    if (!otherPlayer.method_7325() && otherPlayer.method_5649(targetPos.method_10263() + 0.5, targetPos.method_10264(), targetPos.method_10260() + 0.5) <= closeDistance * closeDistance) {
                                        anybodyNear = true;
                                        break;
                                    }
                                }
                                
                                if (!anybodyNear) {
                                    ((class_2323)state.method_26204()).method_10033(player, world, state, targetPos, false);
                                    playDoorSound(world, targetPos, doorId, false);
                                }
                            }
                        }
                    }
                }
            });
        });
    }

    private void playDoorSound(class_3218 world, class_2338 pos, String doorId, boolean open) {
        class_3414 sound;
        // Chooses the sound pair by substring, so any door id containing iron, listed or not, gets
        // the first pair.
        if (doorId.contains("iron")) {
            sound = open ? class_3417.field_14567 : class_3417.field_14819;
        } else {
            sound = open ? class_3417.field_14664 : class_3417.field_14541;
        }
        // Plays at volume 1.0 with the pitch randomised between 0.9 and 1.0.
        world.method_8465(null, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, class_3419.field_15245, 1.0F, world.method_8409().nextFloat() * 0.1F + 0.9F);
    }
}
