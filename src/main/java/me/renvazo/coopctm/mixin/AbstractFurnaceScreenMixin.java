/*
 * After class_489's method_25426 finishes, clears field_22764 on the first class_344 among the
 * screen's children; any later class_344 stays as it was.
 */
package me.renvazo.coopctm.mixin;

import net.minecraft.class_344;
import net.minecraft.class_364;
import net.minecraft.class_489;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_489.class)
public class AbstractFurnaceScreenMixin {

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void hideRecipeBookButton(CallbackInfo ci) {
        // The double cast reaches the target's methods, because this mixin class does not extend
        // class_489.
        class_489<?> self = (class_489<?>) (Object) this;

        for (class_364 child : self.method_25396()) {
            if (child instanceof class_344 button) {
                button.field_22764 = false;
                break;
            }
        }
    }
}
