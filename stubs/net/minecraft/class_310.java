// Stand-in for Minecraft's client: player, world, screens; creating it loads the mods, as Fabric does.
package net.minecraft;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.api.FabricLoader;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_636 field_1761;
    public final class_327 field_1772 = new class_327();
    public class_437 currentScreen;

    public class_310() {
        instance = this;
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    public static class_310 method_1551() { return instance; }
    public class_634 method_1562() { return field_1724 == null ? null : field_1724.field_3944; }

    /** Sets the screen, initialised to the window's scaled size, 640 by 360. */
    public void method_1507(class_437 screen) {
        if (screen != null) screen.init(this, 640, 360);
        currentScreen = screen;
    }

    /** One frame of the in-game HUD, where Fabric API fires its callback; returns what was drawn. */
    public class_332 renderHud(float tickDelta) {
        class_332 context = new class_332();
        HudRenderCallback.EVENT.listeners().forEach(listener -> listener.onHudRender(context, tickDelta));
        return context;
    }
}
