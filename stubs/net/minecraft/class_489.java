// Stand-in for Minecraft's AbstractFurnaceScreen (furnace, smoker, blast furnace): adds its recipe book button.
package net.minecraft;

public class class_489<T> extends class_437 {
    public class_489(class_2561 title) {
        super(title);
    }

    @Override
    protected void method_25426() {
        method_37063(new class_344((field_22789 - 176) / 2 + 20, field_22790 / 2 - 49, 20, 18, class_490.RECIPE_BOOK_BUTTON, button -> {
        }));
    }
}
