// Stand-in for Minecraft's InventoryScreen: adds its recipe book button as it opens.
package net.minecraft;

public class class_490 extends class_437 {
    static final class_8666 RECIPE_BOOK_BUTTON = new class_8666(new class_2960("minecraft", "recipe_book/button"),
            new class_2960("minecraft", "recipe_book/button_highlighted"));

    public class_490() {
        super(class_2561.method_43470("Inventory"));
    }

    @Override
    protected void method_25426() {
        method_37063(new class_344((field_22789 - 176) / 2 + 104, field_22790 / 2 - 22, 20, 18, RECIPE_BOOK_BUTTON, button -> {
        }));
    }
}
