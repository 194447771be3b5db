/*
 * Supplies the mod's settings screen to the Mod Menu API as a class_437 subclass. The screen has a
 * global toggle, page buttons, and one distance field plus a status toggle per door row. Every
 * control writes straight into ModConfig's static fields and calls ModConfig.save() at once, so
 * there is no separate apply step. The twelve doors are split into pages of seven and five rows.
 * method_25426 creates the controls and method_25394 draws the matching labels, and both compute
 * the same row positions from currentPage, so their layout numbers must change together.
 */
package ru.jw.autodoors;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class ModMenuIntegration implements ModMenuApi, ClientModInitializer {
    /**
     * Static, so the chosen page survives closing and reopening the screen; the valid values are 0
     * and 1.
     */
    public static int currentPage = 0;

    /**
     * Order matches jwAutoDoors.DOORS and the ModConfig arrays. Position i is the index passed to
     * ModConfig and also builds the label key jwautodoors.door.<id>.
     */
    private static final String[] DOOR_IDS = {
        "oak", "spruce", "birch", "jungle", "acacia", "dark_oak", "mangrove", "cherry", 
        "bamboo", "crimson", "warped", "iron"
    };

    @Override
    public void onInitializeClient() {}

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> new AutoDoorsScreen(parent);
    }

    public static class AutoDoorsScreen extends class_437 {
        protected AutoDoorsScreen(class_437 parent) {
            super(new class_2588("jwautodoors.menu.title"));
        }

        @Override
        protected void method_25426() {
            // Returns before adding anything when field_22787 is null; the Done handler below also
            // dereferences it.
            if (this.field_22787 == null) return;
            this.method_37067();

            int centerX = this.field_22789 / 2;
            
            // Global enable button
            this.method_37063(new class_4185(centerX + 75, 35, 95, 20,
                new class_2588(ModConfig.enabled ? "jwautodoors.menu.enabled" : "jwautodoors.menu.disabled"),
                b -> {
                    ModConfig.enabled = !ModConfig.enabled;
                    b.method_25355(new class_2588(ModConfig.enabled ? "jwautodoors.menu.enabled" : "jwautodoors.menu.disabled"));
                    ModConfig.save();
                }));

            // Pagination controls
            this.method_37063(new class_4185(centerX - 140, 91, 70, 20, new class_2588("jwautodoors.menu.back"), b -> {
                // A page change calls method_25426 again so the rows for the new page are built;
                // page 0 is the lower bound.
                if (currentPage > 0) { currentPage--; method_25426(); }
            }));

            this.method_37063(new class_4185(centerX + 70, 91, 70, 20, new class_2588("jwautodoors.menu.next"), b -> {
                // Capped at page 1, matching the hard-coded /2 counter drawn in method_25394.
                if (currentPage < 1) { currentPage++; method_25426(); }
            }));

            // Page 0 covers indices 0–6 and page 1 covers 7–11, because endIdx is cut to the 12
            // entries.
            int startIdx = currentPage * 7;
            int endIdx = Math.min(startIdx + 7, DOOR_IDS.length);
            int startY = 146;
            int spacing = 22;

            for (int i = startIdx; i < endIdx; i++) {
                final int idx = i;
                // Rows step 22 pixels down from y 146. For example, index 9 on page 1 is the third
                // row, at 146 + 2 * 22 = 190.
                int currentY = startY + (i - startIdx) * spacing;
                
                // Distance editor box
                class_342 distanceBox = new class_342(this.field_22793, centerX - 5, currentY + 1, 45, 18, new class_2588("jwautodoors.menu.distance_hint"));
                // Prefilled through getDoorDistance, so it shows the clamped value as text such as
                // 3.0.
                distanceBox.method_1852(String.valueOf(ModConfig.getDoorDistance(idx)));
                // Runs on each edit. Typing 4.5 passes through 4 and 4., both parsed as 4.0 and
                // saved, and then 4.5. Text outside 1.0–5.0, or text that is not a number, is
                // dropped and the last stored value stays.
                distanceBox.method_1863(text -> {
                    try {
                        double val = Double.parseDouble(text);
                        if (val >= 1.0 && val <= 5.0) {
                            ModConfig.doorDistances[idx] = val;
                            ModConfig.save();
                        }
                    } catch (NumberFormatException ignored) {}
                });
                this.method_37063(distanceBox);

                this.method_37063(new class_4185(centerX + 75, currentY, 95, 20, 
                    new class_2588(ModConfig.isDoorEnabled(idx) ? "jwautodoors.menu.active" : "jwautodoors.menu.inactive"),
                    b -> {
                        // Flips the raw array entry that isDoorEnabled read for the initial label,
                        // then relabels b and saves.
                        ModConfig.doorStatus[idx] = !ModConfig.doorStatus[idx];
                        b.method_25355(new class_2588(ModConfig.doorStatus[idx] ? "jwautodoors.menu.active" : "jwautodoors.menu.inactive"));
                        ModConfig.save();
                    }));
            }

            // Passes null to method_1507 rather than the parent given to the factory.
            this.method_37063(new class_4185(centerX - 100, this.field_22790 - 26, 200, 20, new class_2588("gui.done"), b -> this.field_22787.method_1507(null)));
        }

        @Override
        public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float partialTick) {
            this.method_25420(matrixStack);
            super.method_25394(matrixStack, mouseX, mouseY, partialTick);
            
            int centerX = this.field_22789 / 2;

            // Main Title with prefix
            class_2588 title = new class_2588("jwautodoors.menu.settings_prefix");
            // Positions the combined title using the prefix width plus a fixed 60, not the
            // measured width of the whole string.
            this.field_22793.method_30883(matrixStack, new class_2585("§f").method_10852(title).method_27693(" AutoDoors"), centerX - (this.field_22793.method_27525(title) + 60) / 2.0f, 14, 0xFFFFFF);

            this.field_22793.method_30883(matrixStack, new class_2588("jwautodoors.menu.global_toggle"), centerX - 190, 41, 0xFFFFFF);

            // Visible horizontal line
            class_2585 separator = new class_2585("§f◀§m                                                              §r§f▶");
            this.field_22793.method_30883(matrixStack, separator, centerX - this.field_22793.method_27525(separator)/2f, 68, 0xFFFFFF);

            // Section title with page counter
            class_2588 subTitle = new class_2588("jwautodoors.menu.door_settings");
            class_2561 pageCounter = new class_2585("§f").method_10852(subTitle).method_27693(" | " + (currentPage + 1) + "/2");
            // Uses the same approach with a fixed 30 for the suffix. The counter adds 1 to
            // currentPage, showing 1/2 or 2/2.
            this.field_22793.method_30883(matrixStack, pageCounter, centerX - (this.field_22793.method_27525(subTitle) + 30) / 2.0f, 98, 0xFFFFFF);

            this.field_22793.method_30883(matrixStack, new class_2588("jwautodoors.menu.col.type"), centerX - 190, 129, 0xFFFFFF);
            this.field_22793.method_30883(matrixStack, new class_2588("jwautodoors.menu.col.distance"), centerX - 75, 129, 0xFFFFFF);
            this.field_22793.method_30883(matrixStack, new class_2588("jwautodoors.menu.col.status"), centerX + 60, 129, 0xFFFFFF);

            int startIdx = currentPage * 7;
            int endIdx = Math.min(startIdx + 7, DOOR_IDS.length);
            int startY = 146;
            int spacing = 22;

            // Uses the same start, spacing and page slice as method_25426, so each label sits 6
            // pixels below the top of its row's controls.
            for (int i = startIdx; i < endIdx; i++) {
                int currentY = startY + (i - startIdx) * spacing;
                this.field_22793.method_30883(matrixStack, new class_2588("jwautodoors.door." + DOOR_IDS[i]), centerX - 190, currentY + 6, 0xFFFFFF);
            }
        }
    }
}
