/*
 * Hooks the end of class_490's method_25426. It finds the first class_344 child, clears its
 * field_22764, and adds a new class_344 with the same position and size, custom textures and a
 * tooltip. Clicking the new button passes a new class_457 to method_1507 when the client's
 * field_1724 is set. That class_457 is built from field_1724.field_3944.method_2869().
 */
package me.renvazo.coopctm.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_344;
import net.minecraft.class_364;
import net.minecraft.class_437;
import net.minecraft.class_457;
import net.minecraft.class_490;
import net.minecraft.class_7919;
import net.minecraft.class_8666;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replaces the recipe book button on the survival inventory with a custom button
 * that opens the vanilla Advancements screen.
 */
@Mixin(class_490.class)
public abstract class InventoryScreenMixin extends class_437 {

    /**
     * Texture pair for the new button: the plain id first, the highlighted id second, both in the
     * coopctm namespace.
     */
    @Unique
    private static final class_8666 ADVANCEMENTS_BUTTON_TEXTURES = new class_8666(
            new class_2960("coopctm", "advancements_button"),
            new class_2960("coopctm", "advancements_button_highlighted")
    );

    protected InventoryScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void replaceRecipeBookButton(CallbackInfo ci) {
        for (class_364 child : this.method_25396()) {
            if (!(child instanceof class_344 recipeButton)) continue;
            recipeButton.field_22764 = false;
            int x = recipeButton.method_46426();
            int y = recipeButton.method_46427();
            class_344 advButton = new class_344(x, y, recipeButton.method_25368(), recipeButton.method_25364(),
                    ADVANCEMENTS_BUTTON_TEXTURES, button -> {
                class_310 client = class_310.method_1551();
                // Without a field_1724 there is no field_3944 to read, so the click does nothing.
                if (client.field_1724 != null) {
                    client.method_1507(new class_457(client.field_1724.field_3944.method_2869()));
                }
            }
            );
            advButton.method_47400(class_7919.method_47407(class_2561.method_43470("Advancements")));
            this.method_37063(advButton);
            // Only the first class_344 is replaced; without the break each later one would also
            // get its own added button.
            break;
        }
    }
}
