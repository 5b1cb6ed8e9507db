// Stand-in for Minecraft's EntityAttributes: the attribute ids.
package net.minecraft;

public final class class_5134 {
    public static final String field_23716 = "generic.max_health";
}
