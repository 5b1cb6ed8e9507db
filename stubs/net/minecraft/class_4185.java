// Stand-in for Minecraft's ButtonWidget: runs its press action when clicked.
package net.minecraft;

public class class_4185 extends class_339 {
    private final PressAction onPress;

    public interface PressAction {
        void onPress(class_4185 button);
    }

    public record Builder(class_2561 message, PressAction onPress, int... bounds) {
        public Builder method_46434(int x, int y, int width, int height) {
            return new Builder(message, onPress, x, y, width, height);
        }

        /**
         * Without method_46434 first, bounds is empty and this throws, whereas Minecraft's builder
         * defaults to 150 by 20.
         */
        public class_4185 method_46431() {
            return new class_4185(bounds[0], bounds[1], bounds[2], bounds[3], message, onPress);
        }
    }

    protected class_4185(int x, int y, int width, int height, class_2561 message, PressAction onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static Builder method_46430(class_2561 message, PressAction onPress) {
        return new Builder(message, onPress);
    }

    @Override
    protected void onClick(double mouseX, double mouseY) {
        onPress.onPress(this);
    }
}
