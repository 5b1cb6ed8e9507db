// Stand-in for Minecraft's TexturedButtonWidget: a button drawn as a sprite.
package net.minecraft;

public class class_344 extends class_4185 {
    private final class_8666 textures;

    public class_344(int x, int y, int width, int height, class_8666 textures, PressAction onPress) {
        super(x, y, width, height, class_2561.method_43473(), onPress);
        this.textures = textures;
    }

    @Override
    void render(class_332 context) {
        context.drawSprite(textures.sprite(), method_46426(), method_46427(), method_25368(), method_25364());
    }
}
