/*
 * Drives the mod's config screen on a stub client and checks ModConfig, the saved JSON and the
 * drawn text. Each test resets the settings and opens the screen from the first modmenu
 * entrypoint, then works widgets by their index in the order the screen adds them. On page 0,
 * index 0 is the global switch, 1 and 2 page back and forward, 4 is door 0's switch, 5 is door 1's
 * distance box and 17 is Done.
 */
package ru.jw.autodoors;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_4587;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConfigScreenTest {
    private final class_310 client = new class_310(854, 480);

    @BeforeEach
    void open() throws Exception {
        ModConfigTest.reset();
        // currentPage is static, so without this a page turned in one test would carry into the
        // next.
        ModMenuIntegration.currentPage = 0;
        // This value differs from the 3.0 default, so the box's starting text shows the screen
        // reads it from ModConfig.
        ModConfig.doorDistances[1] = 4.5;
        ModMenuApi modMenu = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
        client.method_1507(modMenu.getModConfigScreenFactory().create(null));
    }

    private Object widget(int i) {
        return client.screen.widgets.get(i);
    }

    private String press(int i) {
        class_4185 button = (class_4185) widget(i);
        button.press();
        return button.message.toString();
    }

    @Test
    void globalButtonSwitchesAutoDoorsOff() throws Exception {
        assertEquals("jwautodoors.menu.disabled", press(0));
        assertFalse(ModConfig.enabled);
        assertEquals(false, ModConfigTest.saved().get("enabled"));
    }

    @Test
    void doorButtonAndDistanceBoxChangeThatDoor() throws Exception {
        assertEquals("jwautodoors.menu.inactive", press(4));
        assertFalse(ModConfig.doorStatus[0]);
        class_342 box = (class_342) widget(5);
        assertEquals("4.5", box.text);
        box.method_1852("5");
        assertEquals(5.0, ModConfig.doorDistances[1]);
        assertEquals(5.0, ((java.util.List<?>) ModConfigTest.saved().get("doorDistances")).get(1));
        // Text that is not a number or is empty must leave 5.0 in place. The screen rejects 7 and
        // 0.5 as well.
        for (String text : new String[] {"abc", "", "7", "0.5"}) {
            box.method_1852(text);
        }
        assertEquals(5.0, ModConfig.doorDistances[1]);
    }

    @Test
    void pagesStopAtTheirEnds() {
        press(2);
        press(2);
        // The last page holds 14 widgets, against 18 on the first.
        assertEquals(14, client.screen.widgets.size());
        client.screen.method_25394(new class_4587(), 0, 0, 0);
        String drawn = client.textRenderer.drawn.toString();
        assertTrue(drawn.contains("2/2") && drawn.contains("door.cherry") && drawn.contains("door.iron"));
        assertFalse(drawn.contains("door.oak"));
        press(1);
        press(1);
        assertEquals(0, ModMenuIntegration.currentPage);
        assertEquals(18, client.screen.widgets.size());
    }

    @Test
    void doneClosesTheScreen() {
        press(17);
        assertNull(client.screen);
    }
}
