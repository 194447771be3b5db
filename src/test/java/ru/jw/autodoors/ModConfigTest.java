/*
 * Checks how ModConfig saves and loads the global switch and its twelve door status and distance
 * slots through config/jwautodoors.json under the working directory. The other test classes also
 * use reset() and saved(). reset restores the defaults (enabled, every door on, every distance
 * 3.0) and deletes the file. saved parses the file with Gson into a map.
 */
package ru.jw.autodoors;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ModConfigTest {
    static final Path FILE = Path.of("config/jwautodoors.json");

    static void reset() throws Exception {
        ModConfig.enabled = true;
        Arrays.fill(ModConfig.doorStatus, true);
        Arrays.fill(ModConfig.doorDistances, 3.0);
        Files.deleteIfExists(FILE);
    }

    static Map<?, ?> saved() throws Exception {
        // Untyped Gson parsing gives Boolean, Double and List values, so saved numbers compare as
        // 3.0 or 5.0.
        return new Gson().fromJson(Files.readString(FILE), Map.class);
    }

    @BeforeEach
    void setUp() throws Exception {
        reset();
    }

    @Test
    void savedSettingsLoadBack() throws Exception {
        ModConfig.enabled = false;
        ModConfig.doorStatus[3] = false;
        ModConfig.doorDistances[11] = 4.5;
        ModConfig.save();
        assertEquals(false, saved().get("enabled"));
        // These are changed back in memory, so the asserts after load can pass only if load read
        // the file.
        ModConfig.enabled = true;
        ModConfig.doorStatus[3] = true;
        ModConfig.doorDistances[11] = 3.0;
        ModConfig.load();
        assertFalse(ModConfig.enabled);
        assertFalse(ModConfig.doorStatus[3]);
        assertEquals(4.5, ModConfig.doorDistances[11]);
    }

    @Test
    void missingFileGetsDefaults() throws Exception {
        // With no file present, load writes one that holds the defaults.
        ModConfig.load();
        assertEquals(true, saved().get("enabled"));
        assertEquals(Collections.nCopies(12, true), saved().get("doorStatus"));
        assertEquals(Collections.nCopies(12, 3.0), saved().get("doorDistances"));
    }

    @Test
    void shortListsFillTheirFirstEntries() throws Exception {
        // Lists shorter than twelve fill only their first slots and leave the rest at the
        // defaults. The integer 4 loads as 4.0.
        Files.writeString(FILE, "{\"enabled\": false, \"doorStatus\": [false], \"doorDistances\": [2.5, 4]}");
        ModConfig.load();
        assertFalse(ModConfig.enabled);
        assertFalse(ModConfig.doorStatus[0]);
        assertTrue(ModConfig.doorStatus[1]);
        assertArrayEquals(new double[] {2.5, 4, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3}, ModConfig.doorDistances);
    }

    @Test
    void brokenFileIsRewritten() throws Exception {
        Files.writeString(FILE, "{broken");
        // An unparsable file is rewritten from the values in memory, so the 2.0 set here is what
        // gets saved.
        ModConfig.doorDistances[0] = 2.0;
        ModConfig.load();
        assertEquals(2.0, ((List<?>) saved().get("doorDistances")).get(0));
    }
}
