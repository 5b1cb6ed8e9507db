/*
 * Runs at the TAIL of class_479's method_25426, after the children have been added, and clears
 * field_22764 on the first class_344 child only.
 */
package me.renvazo.coopctm.mixin;

import net.minecraft.class_344;
import net.minecraft.class_364;
import net.minecraft.class_479;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hides the recipe book button on vanilla crafting screens.
 */
@Mixin(class_479.class)
public class CraftingScreenMixin {

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void hideRecipeBookButton(CallbackInfo ci) {
        class_479 self = (class_479) (Object) this;
        for (class_364 child : self.method_25396()) {
            if (child instanceof class_344 button) {
                button.field_22764 = false;
                // Stopping at the first match leaves field_22764 on any later class_344 child
                // unchanged.
                break;
            }
        }
    }
}
