/*
 * Fabric's common entry point for the mod; its initializer does nothing.
 */
package me.renvazo.coopctm;

import net.fabricmc.api.ModInitializer;

public class Coopctm implements ModInitializer {

	@Override
	public void onInitialize() {
	}
}
