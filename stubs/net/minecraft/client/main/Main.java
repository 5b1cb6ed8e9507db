// Stand-in for Minecraft's main: starts the client with the mod, plays the steps of its jobs and prints what each draws.
package net.minecraft.client.main;

import java.nio.file.Files;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) throws Exception {
        class_310 client = start();
        join(client, "Alex", 30, 20, 4);
        join(client, "Notch", 5, 4, 0);
        join(client, "AVeryLongPlayerName_42", 12, 13, 0);
        print("HUD frame", client.renderHud(0));
        client.method_1507(new class_490());
        show(client);
        click(client, "");
        show(client);
        client.method_1507(new class_479());
        show(client);
        client.method_1507(new class_489<>(class_2561.method_43470("Furnace")));
        show(client);
        class_437 modList = new class_437(class_2561.method_43470("Mods")) {
        };
        ModMenuApi modMenu = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
        client.method_1507(modMenu.getModConfigScreenFactory().create(modList));
        show(client);
        click(client, "Health Style");
        click(client, "Done");
        show(client);
        System.out.println(Files.readString(FabricLoader.getInstance().getConfigDir().resolve("coopctm.json")));
        print("HUD frame", client.renderHud(0));
    }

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

    private static void show(class_310 client) {
        class_332 context = new class_332();
        client.currentScreen.render(context);
        print("screen " + client.currentScreen.getTitle().getString(), context);
    }

    private static void print(String step, class_332 context) {
        System.out.println(step + ":");
        context.drawn.forEach(line -> System.out.println("  " + line));
    }
}
