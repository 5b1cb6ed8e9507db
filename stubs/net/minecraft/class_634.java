// Stand-in for Minecraft's connection to the server: its player list and advancements.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_634 {
    public final Map<UUID, class_640> playerList = new HashMap<>();
    private final class_632 advancementManager = new class_632();

    public class_640 method_2871(UUID uuid) { return playerList.get(uuid); }
    public class_632 method_2869() { return advancementManager; }
}
