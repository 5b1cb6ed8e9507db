/*
 * Builds a settings screen that edits the object from CoopctmConfig.get() in place. Each toggle
 * button flips one field and rebuilds its own label, and each IntSlider turns its 0-to-1 position
 * into an integer in a fixed range and hands it to a setter lambda. All widgets sit in one
 * 200-pixel column centered on the screen width. Nothing is saved while editing; only
 * method_25419, which the Done button calls, writes the config and returns to the parent screen.
 */
package me.renvazo.coopctm.client;

import java.util.function.IntConsumer;

import net.minecraft.class_2561;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {

    private final class_437 parent;
    private final CoopctmConfig config;

    public ConfigScreen(class_437 parent) {
        super(class_2561.method_43470("CoopCTM Settings"));
        this.parent = parent;
        this.config = CoopctmConfig.get();
    }

    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;
        // Each widget is 20 pixels tall and y grows by 24 after it, leaving a 4-pixel gap; the
        // step before Done is 32 to set it apart.
        int y = 32;
        int buttonWidth = 200;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Party HUD: " + (config.hudEnabled ? "ON" : "OFF")),
                btn -> {
                    // Flip first, then relabel from the new value, so the button text always shows
                    // the stored state.
                    config.hudEnabled = !config.hudEnabled;
                    btn.method_25355(class_2561.method_43470("Party HUD: " + (config.hudEnabled ? "ON" : "OFF")));
                }
        ).method_46434(centerX - buttonWidth / 2, y, buttonWidth, 20).method_46431());
        y += 24;

        this.method_37063(new IntSlider(centerX - buttonWidth / 2, y, buttonWidth, 20,
                "HUD X", config.hudX, 0, 1000, val -> config.hudX = val));
        y += 24;

        this.method_37063(new IntSlider(centerX - buttonWidth / 2, y, buttonWidth, 20,
                "HUD Y", config.hudY, 0, 1000, val -> config.hudY = val));
        y += 24;

        // Scale is kept as a whole percent, 50 to 300; the renderer reads it through
        // getScaleFloat().
        this.method_37063(new IntSlider(centerX - buttonWidth / 2, y, buttonWidth, 20,
                "HUD Scale", config.hudScale, 50, 300, val -> config.hudScale = val, "%"));
        y += 24;

        this.method_37063(new IntSlider(centerX - buttonWidth / 2, y, buttonWidth, 20,
                "Head Size", config.headSize, 8, 32, val -> config.headSize = val, "px"));
        y += 24;

        // Caps how many other players the HUD lists, from 1 to 4.
        this.method_37063(new IntSlider(centerX - buttonWidth / 2, y, buttonWidth, 20,
                "Max Players", config.maxPlayers, 1, 4, val -> config.maxPlayers = val));
        y += 24;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Show Health: " + (config.showHealth ? "ON" : "OFF")),
                btn -> {
                    config.showHealth = !config.showHealth;
                    btn.method_25355(class_2561.method_43470("Show Health: " + (config.showHealth ? "ON" : "OFF")));
                }
        ).method_46434(centerX - buttonWidth / 2, y, buttonWidth, 20).method_46431());
        y += 24;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Health Style: " + (config.healthDisplay.equals("hearts") ? "Hearts" : "Number")),
                btn -> {
                    // Only the exact string "hearts" counts as hearts; any other stored value is
                    // shown as Number and becomes "hearts" on the first click.
                    config.healthDisplay = config.healthDisplay.equals("hearts") ? "number" : "hearts";
                    btn.method_25355(class_2561.method_43470("Health Style: " + (config.healthDisplay.equals("hearts") ? "Hearts" : "Number")));
                }
        ).method_46434(centerX - buttonWidth / 2, y, buttonWidth, 20).method_46431());
        y += 24;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Show Absorption: " + (config.showAbsorption ? "ON" : "OFF")),
                btn -> {
                    config.showAbsorption = !config.showAbsorption;
                    btn.method_25355(class_2561.method_43470("Show Absorption: " + (config.showAbsorption ? "ON" : "OFF")));
                }
        ).method_46434(centerX - buttonWidth / 2, y, buttonWidth, 20).method_46431());
        y += 24;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Show Player Head: " + (config.showHead ? "ON" : "OFF")),
                btn -> {
                    config.showHead = !config.showHead;
                    btn.method_25355(class_2561.method_43470("Show Player Head: " + (config.showHead ? "ON" : "OFF")));
                }
        ).method_46434(centerX - buttonWidth / 2, y, buttonWidth, 20).method_46431());
        y += 32;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Done"),
                btn -> method_25419()
        ).method_46434(centerX - buttonWidth / 2, y, buttonWidth, 20).method_46431());
    }

    @Override
    public void method_25419() {
        // Saves first, then shows the parent screen captured in the constructor.
        config.save();
        this.field_22787.method_1507(parent);
    }

    /**
     * Slider that maps its position onto the integer range min..max and reports each applied value
     * through onChange.
     */
    private static class IntSlider extends class_357 {
        private final String label;
        private final int min, max;
        private final IntConsumer onChange;
        private final String suffix;

        IntSlider(int x, int y, int width, int height, String label, int current, int min, int max, IntConsumer onChange) {
            this(x, y, width, height, label, current, min, max, onChange, "");
        }

        IntSlider(int x, int y, int width, int height, String label, int current, int min, int max, IntConsumer onChange, String suffix) {
            // The start position is the current value's fraction of the range; for HUD Scale 100
            // in 50..300 that is (100-50)/250 = 0.2.
            super(x, y, width, height, class_2561.method_43473(), (double)(current - min) / (max - min));
            this.label = label;
            this.min = min;
            this.max = max;
            this.onChange = onChange;
            this.suffix = suffix;
            // Builds the label from the starting value right away rather than leaving the
            // placeholder text passed to super.
            method_25346();
        }

        private int getIntValue() {
            // Rounds to the nearest step: for Max Players (1..4) a position of 0.5 gives 1 +
            // round(1.5) = 3, and 0.2 on HUD Scale gives 50 + 50 = 100.
            return min + (int) Math.round(field_22753 * (max - min));
        }

        @Override
        protected void method_25346() {
            // Label reads like "HUD Scale: 100%"; the suffix is empty for plain counts.
            method_25355(class_2561.method_43470(label + ": " + getIntValue() + suffix));
        }

        @Override
        protected void method_25344() {
            // Pushes the rounded value, not the raw position, into the config field.
            onChange.accept(getIntValue());
        }
    }
}
