// Stand-in for Mod Menu's API, the modmenu entrypoint's type.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
