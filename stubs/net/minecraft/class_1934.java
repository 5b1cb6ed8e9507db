// Stand-in for Minecraft's GameMode: survival, and spectator under its intermediary name.
package net.minecraft;

public enum class_1934 {
    SURVIVAL,
    field_9219
}
