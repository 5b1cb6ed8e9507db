/*
 * Drives the mod's screens through a simulated client and checks what they draw and what they
 * change. Main.open sets a screen and returns the lines it drew, and Main.click presses the first
 * visible widget whose message starts with a label. All tests share one client and its current
 * screen, so each test opens its own screen first. The settings screen comes from the first
 * modmenu entrypoint, with an empty screen as its parent.
 */
package me.renvazo.coopctm.client;

import static net.minecraft.client.main.Main.click;
import static net.minecraft.client.main.Main.open;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.List;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class ScreensTest {
    /**
     * Constructing the client runs the mod's main and client entrypoints, so the mod is
     * initialised once for the whole class.
     */
    private static final class_310 client = Main.start();
    /**
     * An empty parent for the config screen; the settings test checks that Done returns to this
     * exact object.
     */
    private static final class_437 modList = new class_437(class_2561.method_43470("Mods")) {
    };

    private static void openSettings() {
        open(client, FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(modList));
    }

    private static class_339 widget(int index) {
        return (class_339) client.currentScreen.method_25396().get(index);
    }

    @Test
    void settingsScreenChangesSavesAndGoesBack() throws Exception {
        openSettings();
        // 11 is the settings screen's widget count, so adding or removing an option means changing
        // this number.
        assertEquals(11, client.currentScreen.method_25396().size());
        String style = CoopctmConfig.get().healthDisplay;
        // Labels match by prefix, so the label still works whatever value the button currently
        // shows.
        click(client, "Health Style");
        assertNotEquals(style, CoopctmConfig.get().healthDisplay);
        click(client, "Done");
        assertSame(modList, client.currentScreen);
        String file = Files.readString(FabricLoader.getInstance().getConfigDir().resolve("coopctm.json"));
        assertTrue(file.contains("\"healthDisplay\": \"" + CoopctmConfig.get().healthDisplay + "\""), file);
    }

    @Test
    void furnaceScreensDrawNoRecipeBookButton() {
        // An empty list means nothing visible was drawn, so the recipe book button this screen
        // adds is hidden or gone.
        assertEquals(List.of(), open(client, new class_489<>(class_2561.method_43470("Smoker"))));
    }

    @Test
    void craftingScreenDrawsNoRecipeBookButton() {
        assertEquals(List.of(), open(client, new class_479()));
    }

    @Test
    void inventoryAdvancementsButtonReplacesTheRecipeBook() {
        // At 640 by 360 the recipe book button sits at (640-176)/2+104 = 336 and 360/2-22 = 158,
        // size 20x18, so the advancements sprite takes its exact place.
        assertEquals(List.of("sprite coopctm:advancements_button at 336,158 size 20x18"), open(client, new class_490()));
        assertFalse(widget(0).field_22764);
        assertEquals("Advancements", widget(1).getTooltip().text().getString());
        // Every message starts with "", and a sprite button's message is empty, so this clicks the
        // first visible widget: the advancements button.
        click(client, "");
        assertInstanceOf(class_457.class, client.currentScreen);
    }

    @Test
    void slidersMapThePointerOntoTheirRange() {
        openSettings();
        // Each click lands at the slider's centre, and (left + w/2 - (left + 4)) / (w - 8) is 0.5
        // for any width w.
        click(client, "HUD Scale");
        click(client, "Max Players");
        // At the left edge the value is -4 / (w - 8), which is clamped to 0.
        client.currentScreen.mouseClicked(widget(1).method_46426(), widget(1).method_46427());
        assertEquals(List.of(175, 3, 0), List.of(CoopctmConfig.get().hudScale, CoopctmConfig.get().maxPlayers, CoopctmConfig.get().hudX));
        assertEquals("HUD X: 0", widget(1).getMessage().getString());
    }
}
