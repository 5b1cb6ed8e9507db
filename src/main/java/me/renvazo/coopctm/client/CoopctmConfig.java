package me.renvazo.coopctm.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Settings read from and written to coopctm.json with Gson. The public field names are the JSON
 * keys, so renaming one orphans the value already stored.
 */
public class CoopctmConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("coopctm.json");

    private static CoopctmConfig instance;

    public int hudX = 4;
    public int hudY = 4;
    public int hudScale = 100;
    public int headSize = 16;
    public int maxPlayers = 4;
    public boolean showHealth = true;
    public boolean showAbsorption = true;
    public boolean showHead = true;
    public boolean hudEnabled = true;
    public String healthDisplay = "number"; // "number" or "hearts"

    public static CoopctmConfig get() {
        // Lazy and unsynchronized: the file is read on the first get() and that instance is shared
        // afterwards.
        if (instance == null) instance = load();
        return instance;
    }

    public float getScaleFloat() {
        // Percent to factor; for example, 150 becomes 1.5f.
        return hudScale / 100.0f;
    }

    public void save() {
        try {
            Files.writeString(CONFIG_PATH, GSON.toJson(this));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static CoopctmConfig load() {
        if (Files.exists(CONFIG_PATH)) {
            try {
                // An empty file parses to null and unreadable JSON throws. Both fall through to
                // defaults, and save() then overwrites the file.
                CoopctmConfig config = GSON.fromJson(Files.readString(CONFIG_PATH), CoopctmConfig.class);
                if (config != null) return config;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        CoopctmConfig config = new CoopctmConfig();
        config.save();
        return config;
    }
}
