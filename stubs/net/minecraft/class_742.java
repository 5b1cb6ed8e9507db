// Stand-in for Minecraft's client-side player: name, place, health, absorption, max health.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class class_742 {
    public double maxHealth = 20;
    public float health = 20;
    public float absorption;
    private final String name;
    private final double x, y, z;

    public class_742(String name, double x, double y, double z) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_5858(class_742 other) {
        return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
    }

    public double method_26825(String attribute) { return attribute.equals(class_5134.field_23716) ? maxHealth : 0; }
    public float method_6067() { return absorption; }
    public float method_6032() { return health; }
    public class_2561 method_5477() { return class_2561.method_43470(name); }
    /**
     * The UUID is derived from the name alone, so equal names share one, whereas Minecraft's
     * player takes it from its profile.
     */
    public UUID method_5667() { return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)); }
}
