/*
 * Holds the global switch plus twelve per-door on/off flags and distances in static arrays. They
 * are filled with defaults (all on, 3.0) and then overwritten from the JSON config file when the
 * class first initializes. The menu and the server tick handler read and write these fields
 * directly, and each change is persisted by calling save(), which rewrites the whole file. Index i
 * in both arrays is the same door in the door lists of the other two classes, so the orders must
 * stay in step.
 */
package ru.jw.autodoors;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {
    public static boolean enabled = true;
    public static boolean[] doorStatus = new boolean[12];
    public static double[] doorDistances = new double[12];

    /**
     * Declared before the static block so both are already set when load() runs there, since
     * static initializers run in textual order.
     */
    private static final File CONFIG_FILE = new File(FabricLoader.getInstance().getConfigDir().toFile(), "jwautodoors.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    static {
        for (int i = 0; i < doorStatus.length; i++) {
            doorStatus[i] = true;
            doorDistances[i] = 3.0; // Default distance is 3 blocks
        }
        load();
    }

    public static boolean isDoorEnabled(int idx) {
        // Any index outside 0–11 counts as enabled.
        if (idx < 0 || idx >= doorStatus.length) return true;
        return doorStatus[idx];
    }
    
    public static double getDoorDistance(int idx) {
        // Out-of-range indices get the 3.0 default. In range, a stored 0.4 comes back as 1.0,
        // while a value above 5 from a hand-edited file is returned unchanged.
        if (idx < 0 || idx >= doorDistances.length) return 3.0;
        // Minimum 1 block
        return Math.max(doorDistances[idx], 1.0);
    }

    /**
     * Writes all three settings as one JSON object. Any error is swallowed, so callers get no
     * signal that the write failed.
     */
    public static void save() {
        try {
            Map<String, Object> configMap = new HashMap<>();
            configMap.put("enabled", enabled);
            configMap.put("doorStatus", doorStatus);
            configMap.put("doorDistances", doorDistances);
            try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
                GSON.toJson(configMap, writer);
            }
        } catch (Exception ignored) {}
    }
    public static void load() {
        try {
            if (!CONFIG_FILE.exists()) {
                save();
                return;
            }
            try (FileReader reader = new FileReader(CONFIG_FILE)) {
                // Parsed into a raw map, Gson yields JSON numbers as Double and arrays as lists,
                // hence the List and Number casts below.
                Map<String, Object> configMap = GSON.fromJson(reader, HashMap.class);
                if (configMap != null) {
                    if (configMap.containsKey("enabled")) {
                        enabled = (Boolean) configMap.get("enabled");
                    }
                    if (configMap.containsKey("doorStatus")) {
                        List<Boolean> statusList = (List<Boolean>) configMap.get("doorStatus");
                        // Only the overlapping prefix is copied: a shorter list leaves the later
                        // defaults in place, and extra entries are ignored.
                        for (int i = 0; i < Math.min(statusList.size(), doorStatus.length); i++) {
                            doorStatus[i] = statusList.get(i);
                        }
                    }
                    if (configMap.containsKey("doorDistances")) {
                        List<Number> distanceList = (List<Number>) configMap.get("doorDistances");
                        for (int i = 0; i < Math.min(distanceList.size(), doorDistances.length); i++) {
                            doorDistances[i] = distanceList.get(i).doubleValue();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A wrong type or a null element, for example a string inside doorStatus, lands here.
            // The file is then rewritten from whatever values were already applied.
            save(); 
        }
    }
}
