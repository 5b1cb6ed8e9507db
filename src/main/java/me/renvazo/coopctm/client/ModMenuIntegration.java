/*
 * Gives Mod Menu ConfigScreen as the config screen; the parent it passes in is reopened when that
 * screen closes.
 */
package me.renvazo.coopctm.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ConfigScreen::new;
    }
}
