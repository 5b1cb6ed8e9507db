// Stand-in for Minecraft's local player: a player with its connection to the server.
package net.minecraft;

public class class_746 extends class_742 {
    public final class_634 field_3944 = new class_634();

    public class_746(String name, double x, double y, double z) {
        super(name, x, y, z);
    }
}
