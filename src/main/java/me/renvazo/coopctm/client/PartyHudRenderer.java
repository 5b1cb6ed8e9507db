/*
 * Draws a translucent panel listing the other players in the client's world, sorted ascending by
 * the local player's method_5858 value for each and capped at config.maxPlayers. render reads the
 * config fresh on every call, returns early when the HUD is off or client state rules it out,
 * sizes every row to the tallest health display, scales and fills the background, then hands each
 * player to renderPlayerRow. Each row draws an optional skin face and the name, then health as
 * text via renderNumberedHealth or as sprites via renderHearts.
 */
package me.renvazo.coopctm.client;

import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1934;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_5134;
import net.minecraft.class_640;
import net.minecraft.class_742;

public class PartyHudRenderer {

    private static final int PADDING = 4;
    private static final int HEAD_TEXT_GAP = 4;
    /**
     * ARGB; alpha 0x80 makes the panel half-transparent black.
     */
    private static final int BG_COLOR = 0x80000000;
    private static final int NAME_COLOR = 0xFFFFFFFF;
    private static final int HEALTH_NORMAL = 0xFFFF5555;
    private static final int HEALTH_LOW = 0xFFFF0000;
    private static final int ABSORPTION_COLOR = 0xFFFFAA00;

    // Heart sprites
    private static final class_2960 HEART_FULL = new class_2960("coopctm", "textures/gui/heart_full.png");
    private static final class_2960 HEART_HALF = new class_2960("coopctm", "textures/gui/heart_half.png");
    private static final class_2960 HEART_FULL_LOW = new class_2960("coopctm", "textures/gui/heart_full_low.png");
    private static final class_2960 HEART_HALF_LOW = new class_2960("coopctm", "textures/gui/heart_half_low.png");
    private static final class_2960 HEART_FULL_ABSORB = new class_2960("coopctm", "textures/gui/heart_full_absorb.png");
    private static final class_2960 HEART_HALF_ABSORB = new class_2960("coopctm", "textures/gui/heart_half_absorb.png");
    private static final class_2960 HEART_EMPTY = new class_2960("coopctm", "textures/gui/heart_empty.png");

    /**
     * Each heart sprite is a whole 9x8 texture; hearts wrap after 10 per row and rows are spaced 9
     * pixels apart, one more than the sprite height.
     */
    private static final int HEART_W = 9;
    private static final int HEART_H = 8;
    private static final int HEARTS_PER_ROW = 10;

    public static void render(class_332 context, float tickDelta) {
        CoopctmConfig config = CoopctmConfig.get();

        if (!config.hudEnabled) return;

        class_310 client = class_310.method_1551();
        // Without a local player or a world there is nothing to compare against or list.
        if (client.field_1724 == null || client.field_1687 == null) return;
        // Also skipped when field_1761 reports game mode class_1934.field_9219.
        if (client.field_1761 != null && client.field_1761.method_2920() == class_1934.field_9219) return;

        // The local player is filtered out by identity, so the list holds only others; limit runs
        // after sorting, keeping the first maxPlayers of that order.
        List<class_742> nearbyPlayers = client.field_1687.method_18456().stream()
                .filter(p -> p != client.field_1724)
                .sorted(Comparator.comparingDouble(p -> client.field_1724.method_5858(p)))
                .limit(config.maxPlayers)
                .toList();

        if (nearbyPlayers.isEmpty()) return;

        float scale = config.getScaleFloat();
        int headSize = config.headSize;
        // Hearts need showHealth too; with health hidden the row height ignores the health area
        // entirely.
        boolean heartsMode = config.healthDisplay.equals("hearts") && config.showHealth;

        // Height of the health area below the name
        int healthRowHeight = heartsMode ? getHeartsHeight(nearbyPlayers) : 9;
        // A row fits the taller of the head and the 9-pixel name line plus health, plus padding:
        // head 16 with two heart rows gives max(16, 9+18)+4 = 31, text health gives max(16, 18)+4
        // = 22.
        int rowHeight = Math.max(headSize, 9 + (config.showHealth ? healthRowHeight : 0)) + PADDING;

        int x = config.hudX;
        int y = config.hudY;

        context.method_51448().method_22903();
        // Positions and sizes below are in scaled units, so hudX 100 at scale 1.5 lands 150 pixels
        // from the left.
        context.method_51448().method_22905(scale, scale, 1.0f);

        // Width leaves 100 pixels for text; with head 16 that is 16+4+100+8 = 128, while the heart
        // row needs 16+4+90+8 = 118, so the max keeps 128.
        int panelWidth = headSize + HEAD_TEXT_GAP + 100 + PADDING * 2;
        if (heartsMode) {
            panelWidth = Math.max(panelWidth, headSize + HEAD_TEXT_GAP + HEARTS_PER_ROW * HEART_W + PADDING * 2);
        }
        // The extra PADDING here is the top margin; each row's own trailing PADDING covers the gap
        // below it.
        int panelHeight = nearbyPlayers.size() * rowHeight + PADDING;

        context.method_25294(x, y, x + panelWidth, y + panelHeight, BG_COLOR);

        for (class_742 player : nearbyPlayers) {
            renderPlayerRow(context, client, player, x + PADDING, y + PADDING, config, heartsMode);
            y += rowHeight;
        }

        context.method_51448().method_22909();
    }

    /**
     * Returns the pixel height of the tallest heart block among the players, at least one row: max
     * health 20 plus absorption 4 gives ceil(24/2) = 12 hearts, ceil(12/10) = 2 rows, 18 pixels.
     * Absorption is counted here whatever showAbsorption says.
     */
    private static int getHeartsHeight(List<class_742> players) {
        int maxRows = 1;
        for (class_742 player : players) {
            float maxHealth = (float) player.method_26825(class_5134.field_23716);
            float absorption = player.method_6067();
            int totalHearts = (int) Math.ceil((maxHealth + absorption) / 2.0f);
            int rows = (int) Math.ceil(totalHearts / (double) HEARTS_PER_ROW);
            maxRows = Math.max(maxRows, rows);
        }
        return maxRows * 9;
    }

    private static void renderPlayerRow(class_332 context, class_310 client, class_742 player,
                                        int x, int y, CoopctmConfig config, boolean heartsMode) {

        int headSize = config.headSize;
        // Without the head the text starts flush at x; no face area is reserved.
        int textX = x + (config.showHead ? headSize + HEAD_TEXT_GAP : 0);
        int textY = y;

        if (config.showHead) {
            // Skin comes from the connection's player list entry keyed by method_5667; with no
            // entry the face is skipped but the name stays shifted.
            class_640 entry = client.method_1562().method_2871(player.method_5667());
            if (entry != null) {
                class_2960 skinTexture = entry.method_52810().comp_1626();
                // Copies the 8x8 region at (8,8) of the 64x64 skin, stretched to headSize; the
                // next draw lays the region at (40,8) on top of it.
                context.method_25293(skinTexture, x, y, headSize, headSize, 8.0f, 8.0f, 8, 8, 64, 64);
                context.method_25293(skinTexture, x, y, headSize, headSize, 40.0f, 8.0f, 8, 8, 64, 64);
            }
        }

        // Name
        String name = player.method_5477().getString();
        // Names over 18 characters keep 17 plus "..", 19 characters in all.
        if (name.length() > 18) name = name.substring(0, 17) + "..";
        context.method_25303(client.field_1772, name, textX, textY, NAME_COLOR);

        // Health row
        if (config.showHealth) {
            float health = player.method_6032();
            float maxHealth = (float) player.method_26825(class_5134.field_23716);
            float absorption = config.showAbsorption ? player.method_6067() : 0;
            // Zero max health counts as full, so nothing divides by zero and low health is not
            // flagged; low means at most a quarter of max.
            float healthPercent = maxHealth > 0 ? health / maxHealth : 1.0f;
            boolean lowHealth = healthPercent <= 0.25f;

            if (heartsMode) {
                // Render hearts starting on the row below the name
                renderHearts(context, textX, textY + 10, health, maxHealth, absorption, lowHealth);
            } else {
                renderNumberedHealth(context, client, textX, textY + 9, health, absorption, lowHealth, config.showAbsorption);
            }
        }
    }

    private static void renderNumberedHealth(class_332 context, class_310 client,
                                              int x, int y, float health, float absorption,
                                              boolean lowHealth, boolean showAbsorption) {
        // Rounds up, so 6.5 health shows as 7 and any health above zero never shows as 0.
        int healthInt = (int) Math.ceil(health);
        int color = lowHealth ? HEALTH_LOW : HEALTH_NORMAL;
        String healthText = "❤ " + healthInt;

        if (showAbsorption && absorption > 0) {
            healthText += " +" + (int) Math.ceil(absorption);
            // Measures "❤ 7 " with its trailing space so the absorption part, say "+4" for 3.2,
            // starts one space after the health number.
            int mainWidth = client.field_1772.method_1727("❤ " + healthInt + " ");
            context.method_25303(client.field_1772, "❤ " + healthInt, x, y, color);
            context.method_25303(client.field_1772, "+" + (int) Math.ceil(absorption),
                    x + mainWidth, y, ABSORPTION_COLOR);
        } else {
            context.method_25303(client.field_1772, healthText, x, y, color);
        }
    }

    private static void renderHearts(class_332 context, int x, int y, float health, float maxHealth,
                                      float absorption, boolean lowHealth) {
        // Containers follow max health, two points each; health 7 of 20 gives 10 containers, 3
        // full hearts and a half heart since 7 % 2 = 1.
        int totalContainers = (int) Math.ceil(maxHealth / 2.0f);
        int fullHearts = (int) (health / 2.0f);
        boolean halfHeart = (health % 2.0f) >= 1.0f;

        int absorbFull = (int)(absorption / 2.0f);
        boolean absorbHalf = (absorption % 2.0f) >= 1.0f;
        int totalAbsorbHearts = absorbFull + (absorbHalf ? 1 : 0);

        int drawX = x;
        int drawY = y;
        int heartsInRow = 0;

        for (int i = 0; i < totalContainers; i++) {
            // Always draw empty background
            context.method_25290(HEART_EMPTY, drawX, drawY, 0.0f, 0.0f, HEART_W, HEART_H, HEART_W, HEART_H);

            if (i < fullHearts) {
                class_2960 tex = lowHealth ? HEART_FULL_LOW : HEART_FULL;
                context.method_25290(tex, drawX, drawY, 0.0f, 0.0f, HEART_W, HEART_H, HEART_W, HEART_H);
            } else if (i == fullHearts && halfHeart) {
                class_2960 tex = lowHealth ? HEART_HALF_LOW : HEART_HALF;
                context.method_25290(tex, drawX, drawY, 0.0f, 0.0f, HEART_W, HEART_H, HEART_W, HEART_H);
            }

            drawX += HEART_W;
            heartsInRow++;
            // Wrap after 10 hearts; the counter carries over into the absorption loop.
            if (heartsInRow >= HEARTS_PER_ROW) {
                heartsInRow = 0;
                drawX = x;
                drawY += 9;
            }
        }

        // Absorption hearts continue from where the containers stopped, so with 10 containers and
        // 5 absorption, 2 full and 1 half absorb sprite begin the second row.
        for (int i = 0; i < totalAbsorbHearts; i++) {
            if (i < absorbFull) {
                context.method_25290(HEART_FULL_ABSORB, drawX, drawY, 0.0f, 0.0f, HEART_W, HEART_H, HEART_W, HEART_H);
            } else if (absorbHalf) {
                context.method_25290(HEART_HALF_ABSORB, drawX, drawY, 0.0f, 0.0f, HEART_W, HEART_H, HEART_W, HEART_H);
            }

            drawX += HEART_W;
            heartsInRow++;
            if (heartsInRow >= HEARTS_PER_ROW) {
                heartsInRow = 0;
                drawX = x;
                drawY += 9;
            }
        }
    }
}
