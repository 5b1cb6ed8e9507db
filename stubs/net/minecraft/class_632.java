// Stand-in for Minecraft's ClientAdvancementManager: what the Advancements screen shows.
package net.minecraft;

public class class_632 {
}
