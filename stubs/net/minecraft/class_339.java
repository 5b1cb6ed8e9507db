// Stand-in for Minecraft's ClickableWidget: a box with a message, drawn and clicked.
package net.minecraft;

public abstract class class_339 implements class_364 {
    public boolean field_22764 = true;
    private final int x, y, width, height;
    private class_2561 message;
    private class_7919 tooltip;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int method_46426() { return x; }
    public int method_46427() { return y; }
    public int method_25368() { return width; }
    public int method_25364() { return height; }
    public class_2561 getMessage() { return message; }
    public void method_25355(class_2561 message) { this.message = message; }
    public class_7919 getTooltip() { return tooltip; }
    public void method_47400(class_7919 tooltip) { this.tooltip = tooltip; }

    /**
     * Only the box is checked here, whereas Minecraft's ClickableWidget also requires the widget
     * to be active and visible.
     */
    boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    protected abstract void onClick(double mouseX, double mouseY);

    void render(class_332 context) {
        context.method_25303(class_310.method_1551().field_1772, message.getString(), x, y, 0xFFFFFFFF);
    }
}
