// Stand-in for Minecraft's main: starts the client with the mod, plays its jobs and prints what they draw.
package net.minecraft.client.main;

import java.nio.file.Files;
import java.util.List;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class Main {
    /**
     * Runs a fixed script and prints what each step draws, whereas Minecraft's main parses launch
     * options and runs the game until it is closed.
     */
    public static void main(String[] args) throws Exception {
        class_310 client = start();
        join(client, "Alex", 30, 20, 4);
        join(client, "Notch", 5, 4, 0);
        join(client, "AVeryLongPlayerName_42", 12, 13, 0);
        print("HUD frame", client.renderHud(0));
        open(client, new class_490());
        click(client, "");
        open(client, client.currentScreen);
        open(client, new class_479());
        open(client, new class_489<>(class_2561.method_43470("Furnace")));
        class_437 modList = new class_437(class_2561.method_43470("Mods")) {
        };
        open(client, FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(modList));
        click(client, "Health Style");
        click(client, "Done");
        open(client, client.currentScreen);
        System.out.println(Files.readString(FabricLoader.getInstance().getConfigDir().resolve("coopctm.json")));
        print("HUD frame", client.renderHud(0));
    }

    /**
     * Returns a client already in a world with a local player at 0,64,0, with no window or server.
     */
    public static class_310 start() {
        class_310 client = new class_310();
        client.field_1724 = new class_746("Steve", 0, 64, 0);
        client.field_1687 = new class_638();
        client.field_1761 = new class_636();
        client.field_1687.players.add(client.field_1724);
        return client;
    }

    public static class_742 join(class_310 client, String name, double distance, float health, float absorption) {
        class_742 player = new class_742(name, distance, 64, 0);
        player.health = health;
        player.absorption = absorption;
        client.field_1687.players.add(player);
        client.field_1724.field_3944.playerList.put(player.method_5667(),
                new class_640(new class_640.SkinTextures(new class_2960("minecraft", "textures/entity/player/wide/steve.png"))));
        return player;
    }

    /** Clicks the first visible widget whose message starts with the label. */
    public static void click(class_310 client, String label) {
        for (class_364 child : client.currentScreen.method_25396()) {
            if (child instanceof class_339 widget && widget.field_22764 && widget.getMessage().getString().startsWith(label)) {
                System.out.println("click " + widget.getMessage().getString());
                client.currentScreen.mouseClicked(widget.method_46426() + widget.method_25368() / 2.0,
                        widget.method_46427() + widget.method_25364() / 2.0);
                return;
            }
        }
    }

    /** Sets the screen and prints what it draws. */
    public static List<String> open(class_310 client, class_437 screen) {
        client.method_1507(screen);
        class_332 context = new class_332();
        screen.render(context);
        print("screen " + screen.getTitle().getString(), context);
        return context.drawn;
    }

    private static void print(String step, class_332 context) {
        System.out.println(step + ":");
        context.drawn.forEach(line -> System.out.println("  " + line));
    }
}
