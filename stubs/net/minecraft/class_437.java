// Stand-in for Minecraft's Screen: its widgets, and the clicks and drawing that reach them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    private final class_2561 title;
    private final List<class_339> children = new ArrayList<>();
    protected class_310 field_22787;
    public int field_22789, field_22790;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    public class_2561 getTitle() { return title; }
    protected void method_25426() { }
    public void method_25419() { field_22787.method_1507(null); }
    public List<? extends class_364> method_25396() { return children; }

    protected <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    /**
     * Takes no mouse button and returns nothing, whereas Minecraft's Screen reports whether a
     * child handled the click.
     */
    public void mouseClicked(double mouseX, double mouseY) {
        children.stream().filter(w -> w.field_22764 && w.isMouseOver(mouseX, mouseY)).findFirst().ifPresent(w -> w.onClick(mouseX, mouseY));
    }

    public void render(class_332 context) {
        children.stream().filter(w -> w.field_22764).forEach(w -> w.render(context));
    }
}
