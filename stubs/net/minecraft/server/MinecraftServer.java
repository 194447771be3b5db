// Stand-in for Minecraft's MinecraftServer: holds its worlds; tick() runs the END_SERVER_TICK listeners.
package net.minecraft.server;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;

public class MinecraftServer {
    private final List<class_3218> worlds;

    public MinecraftServer(class_3218... worlds) {
        this.worlds = List.of(worlds);
    }

    public Iterable<class_3218> method_3738() {
        return worlds;
    }

    /**
     * Runs only the END_SERVER_TICK listeners. A real server tick also ticks its worlds.
     */
    public void tick() {
        for (ServerTickEvents.EndTick listener : ServerTickEvents.END_SERVER_TICK.listeners) {
            listener.onEndTick(this);
        }
    }
}
