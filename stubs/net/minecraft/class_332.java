// Stand-in for Minecraft's DrawContext, the renderer: records a line per draw call, in screen coordinates.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final MatrixStack matrices = new MatrixStack();

    /** Stand-in for Minecraft's MatrixStack: the HUD only scales. */
    public static class MatrixStack {
        private final Deque<float[]> scales = new ArrayDeque<>(List.of(new float[] {1, 1}));

        public void method_22903() { scales.push(scales.peek().clone()); }
        /**
         * The z factor is dropped and only x and y scales are kept, whereas Minecraft's
         * MatrixStack multiplies a full 4x4 matrix.
         */
        public void method_22905(float x, float y, float z) { scales.peek()[0] *= x; scales.peek()[1] *= y; }
        public void method_22909() { scales.pop(); }
    }

    public MatrixStack method_51448() {
        return matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        draw(String.format("fill #%08X", color), x1, y1, x2 - x1, y2 - y1);
    }

    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        draw(String.format("text #%08X %s", color, text), x, y, textRenderer.method_1727(text), 8);
        return x + textRenderer.method_1727(text);
    }

    public void method_25293(class_2960 texture, int x, int y, int width, int height, float u, float v,
                             int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        draw("texture " + texture + " from " + (int) u + "," + (int) v + missing(texture, texture.path()), x, y, width, height);
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        method_25293(texture, x, y, width, height, u, v, width, height, textureWidth, textureHeight);
    }

    public void drawSprite(class_2960 sprite, int x, int y, int width, int height) {
        draw("sprite " + sprite + missing(sprite, "textures/gui/sprites/" + sprite.path() + ".png"), x, y, width, height);
    }

    /** A PNG of this mod that is not there, where the game would show its missing-texture pattern. */
    private static String missing(class_2960 id, String file) {
        boolean absent = class_332.class.getClassLoader().getResource("assets/" + id.namespace() + "/" + file) == null;
        return id.namespace().equals("coopctm") && absent ? " MISSING" : "";
    }

    private void draw(String what, int x, int y, int width, int height) {
        float[] scale = matrices.scales.peek();
        // Positions are scaled about the origin and rounded to whole pixels, whereas Minecraft
        // draws at transformed float positions.
        drawn.add(String.format("%s at %d,%d size %dx%d", what, Math.round(x * scale[0]), Math.round(y * scale[1]),
                Math.round(width * scale[0]), Math.round(height * scale[1])));
    }
}
