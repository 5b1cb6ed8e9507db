package me.renvazo.coopctm.client;

import static net.minecraft.client.main.Main.join;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PartyHudTest {
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("coopctm.json");
    private static final class_310 client = Main.start();

    @BeforeEach
    void freshConfigAndWorld() throws Exception {
        // The file is deleted before the instance is cleared, so the next get() cannot read a file
        // left by an earlier test.
        Files.deleteIfExists(FILE);
        reloadConfig();
        // Only the local player stays, so each test sees just the players it joins.
        client.field_1687.players.removeIf(player -> player != client.field_1724);
    }

    private static void reloadConfig() throws ReflectiveOperationException {
        // Clearing the cached instance makes the next get() load the file again.
        Field instance = CoopctmConfig.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static String drawn(String... parts) {
        // The joined lines double as the failure message, so a failed contains check shows
        // everything drawn.
        String drawn = String.join("\n", client.renderHud(0).drawn);
        for (String part : parts) assertTrue(drawn.contains(part), drawn);
        return drawn;
    }

    @Test
    void clientEntrypointRegistersTheHud() {
        join(client, "Alex", 5, 20, 0);
        // The background's corner 4,4 matches the default hudX of 4.
        drawn("fill #80000000 at 4,4 size 128x");
    }

    @Test
    void numberStyleShowsTheNearestPlayersFirst() {
        join(client, "Far", 30, 20, 0);
        join(client, "Near", 5, 12, 0);
        join(client, "Middle", 12, 20, 0);
        CoopctmConfig.get().maxPlayers = 2;
        // With maxPlayers 2 the farthest of the three is dropped. Near, at 5, comes first at y 8,
        // and Middle comes a row lower at y 30.
        assertFalse(drawn("Near at 28,8", "#FFFF5555 ❤ 12 at 28,17", "steve.png from 40,8 at 8,8", "Middle at 28,30").contains("Far"));
    }

    @Test
    void heartsStyleDrawsHeartTextures() {
        CoopctmConfig.get().healthDisplay = "hearts";
        join(client, "Alex", 5, 7, 0);
        // Health 7 of 20, with hearts 9 pixels apart from x 28: the full heart at 46 is the third,
        // the half at 55 is the fourth, and the tenth, at 109, is empty.
        String drawn = drawn("heart_full.png from 0,0 at 46,18", "heart_half.png from 0,0 at 55,18", "heart_empty.png from 0,0 at 109,18");
        // MISSING marks a mod texture the stub renderer could not find among the resources.
        assertFalse(drawn.contains("❤") || drawn.contains("MISSING"), drawn);
    }

    @Test
    void hudIsHiddenWhenOffInSpectatorOrAlone() {
        // With only the local player in the world there is nobody to list.
        assertEquals("", drawn());
        join(client, "Alex", 5, 20, 0);
        CoopctmConfig.get().hudEnabled = false;
        assertEquals("", drawn());
        CoopctmConfig.get().hudEnabled = true;
        client.field_1761.gameMode = class_1934.field_9219;
        assertEquals("", drawn());
        client.field_1761.gameMode = class_1934.SURVIVAL;
        class_638 world = client.field_1687;
        client.field_1687 = null;
        assertEquals("", drawn());
        client.field_1687 = world;
        drawn("Alex");
    }

    @Test
    void configFileIsWrittenWithDefaultsOrLoaded() throws Exception {
        assertEquals(4, CoopctmConfig.get().hudX);
        // @BeforeEach deleted the file, so reading it here proves get() wrote it with defaults.
        assertTrue(Files.readString(FILE).contains("\"healthDisplay\": \"number\""));
        Files.writeString(FILE, "{\"hudX\": 77}");
        reloadConfig();
        assertEquals(77, CoopctmConfig.get().hudX);
        // An empty file falls back to the default hudX of 4 instead of failing.
        Files.writeString(FILE, "");
        reloadConfig();
        assertEquals(4, CoopctmConfig.get().hudX);
    }

    @Test
    void lowHealthAndAbsorptionColours() {
        join(client, "Low", 5, 5, 0);
        join(client, "Fine", 6, 6, 3);
        // Health 5 takes the low colour and health 6 the normal one. The "+3" starts at 52, one
        // character after the 18-pixel "❤ 6" drawn at 28.
        drawn("#FFFF0000 ❤ 5 at 28,17", "#FFFF5555 ❤ 6 at 28,39", "#FFFFAA00 +3 at 52,39");
        CoopctmConfig.get().showAbsorption = false;
        assertFalse(drawn("#FFFF5555 ❤ 6 at").contains("+3"));
    }

    @Test
    void heartsWrapAfterTenWithAbsorptionAfterTheContainers() {
        CoopctmConfig.get().healthDisplay = "hearts";
        join(client, "Alex", 5, 20, 0);
        drawn("size 128x26");
        // Max health 24 gives twelve containers, two more than a row holds. They sit on a second
        // row 9 pixels down at y 27, with absorption after them at 46 and 55.
        join(client, "Tank", 4, 3, 3).maxHealth = 24;
        drawn("size 128x66", "full_low.png from 0,0 at 28,18", "half_low.png from 0,0 at 37,18", "empty.png from 0,0 at 37,27",
                "full_absorb.png from 0,0 at 46,27", "half_absorb.png from 0,0 at 55,27");
    }

    @Test
    void longNamesAreCutAndTheScaleApplies() {
        join(client, "EighteenCharacters", 5, 20, 0);
        join(client, "NineteenCharacters_", 6, 20, 0);
        CoopctmConfig.get().hudScale = 200;
        // Scale 200 doubles everything: the 4,4 corner and the 128 width become 8,8 and 256, and
        // 18 characters at 6 pixels become 216. A 19th character cuts the name to 17 characters
        // plus "..".
        drawn("fill #80000000 at 8,8 size 256x", "EighteenCharacters at 56,16 size 216x16", "NineteenCharacter.. at");
    }
}
