/*
 * Client entry point: registers PartyHudRenderer.render on Fabric's HUD render event so the party
 * panel draws with the HUD.
 */
package me.renvazo.coopctm.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class CoopctmClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        HudRenderCallback.EVENT.register(PartyHudRenderer::render);
    }
}
