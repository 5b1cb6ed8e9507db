// Stand-in for Minecraft's PlayerListEntry: a player's skin textures.
package net.minecraft;

public record class_640(class_640.SkinTextures method_52810) {
    public record SkinTextures(class_2960 comp_1626) {
    }
}
