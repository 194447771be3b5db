// The start: plays the host (loader, server, client) around the mod, as the game would.
package example;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.server.MinecraftServer;

public class AutoDoorsExample {
    public static void main(String[] args) {
        FabricLoader loader = FabricLoader.getInstance();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);

        class_3218 world = new class_3218();
        class_2338 oakPos = new class_2338(0, 64, 0);
        class_2338 ironPos = new class_2338(12, 64, 0);
        world.setBlockState(oakPos, new class_2680(new class_2323("minecraft:oak_door"), false));
        world.setBlockState(ironPos, new class_2680(new class_2323("minecraft:iron_door"), false));
        class_3222 player = new class_3222();
        player.y = 64;
        player.z = 0.5;
        world.method_18456().add(player);
        MinecraftServer server = new MinecraftServer(world);

        for (int x = -5; x <= 17; x++) {
            player.x = x + 0.5;
            server.tick();
            System.out.println("player x=" + player.x + "  oak door " + (world.method_8320(oakPos).method_11654(class_2323.field_10945) ? "open  " : "closed")
                    + "  iron door " + (world.method_8320(ironPos).method_11654(class_2323.field_10945) ? "open  " : "closed") + "  " + world.sounds);
            world.sounds.clear();
        }

        ModMenuApi modMenu = loader.getEntrypoints("modmenu", ModMenuApi.class).get(0);
        class_310 client = new class_310(854, 480);
        client.method_1507(modMenu.getModConfigScreenFactory().create(null));
        client.screen.method_25394(new class_4587(), 0, 0, 0);
        System.out.println("Config screen drawn:");
        client.textRenderer.drawn.forEach(System.out::println);
    }
}
