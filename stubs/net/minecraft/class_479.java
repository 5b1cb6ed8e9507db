// Stand-in for Minecraft's CraftingScreen: adds its recipe book button as it opens.
package net.minecraft;

public class class_479 extends class_437 {
    public class_479() {
        super(class_2561.method_43470("Crafting"));
    }

    @Override
    protected void method_25426() {
        method_37063(new class_344((field_22789 - 176) / 2 + 5, field_22790 / 2 - 49, 20, 18, class_490.RECIPE_BOOK_BUTTON, button -> {
        }));
    }
}
