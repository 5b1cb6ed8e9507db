// Stand-in for Minecraft's ButtonTextures: a button's sprite, and its focused one.
package net.minecraft;

/**
 * Only two sprites, unlike Minecraft's ButtonTextures, which also holds disabled ones.
 */
public record class_8666(class_2960 sprite, class_2960 focusedSprite) {
}
