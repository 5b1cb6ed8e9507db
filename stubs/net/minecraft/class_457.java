// Stand-in for Minecraft's AdvancementsScreen.
package net.minecraft;

public class class_457 extends class_437 {
    /**
     * The manager is ignored here, whereas Minecraft's AdvancementsScreen keeps it to show
     * advancements.
     */
    public class_457(class_632 advancementManager) {
        super(class_2561.method_43470("Advancements"));
    }
}
