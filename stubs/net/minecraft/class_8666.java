// Stand-in for Minecraft's ButtonTextures: a button's sprite, and the one shown when it is focused.
package net.minecraft;

public record class_8666(class_2960 sprite, class_2960 focusedSprite) {
}
