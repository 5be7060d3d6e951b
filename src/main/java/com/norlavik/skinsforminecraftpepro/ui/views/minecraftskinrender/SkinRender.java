/*
 * Every public method copies its bitmap into a Pixels buffer, works on that copy and ends with
 * toBitmap. Renders go through toModernLayout, so a 64x32 skin is converted first; drawPart and
 * drawFace then blend base and overlay faces into a new buffer through over, and scaled enlarges
 * the result. Layout fixes use mirrorLimb, which rebuilds a left limb from the right one through
 * copyFlipped. Pixels.unit carries the HD factor, so every helper takes coordinates in skin
 * pixels, and since all static fields are constants, calls share no state.
 */
package com.norlavik.skinsforminecraftpepro.ui.views.minecraftskinrender;

import android.graphics.Bitmap;

/**
 * Flat 2D renders and layout fixes for Minecraft skins in the standard 64x64 layout and the old
 * 64x32 one. All work is done on int ARGB arrays (getPixels/setPixels), never with a Canvas, and
 * every method returns a new ARGB_8888 bitmap, leaving its input untouched. Left and right are the
 * player's own. A skin wider than 64 px (HD) uses every coordinate times width / 64, and pixels
 * outside the bitmap read as transparent.
 */
public final class SkinRender {

    /**
     * Divisor for Pixels.unit: a 128 px wide skin has unit 2, and a skin 64 px wide or narrower
     * has unit 1.
     */
    private static final int SKIN_WIDTH = 64;

    /** Nearest-neighbour factor of renderFrontHead for a 64 px skin: the 8x8 face gives 64x64. */
    private static final int HEAD_SCALE = 8;
    /** Nearest-neighbour factor of the body renders for a 64 px skin: 36x32 gives 216x192. */
    private static final int BODY_SCALE = 6;

    /**
     * Widths of the front face; depth 4 and height 12 are shared by all arms and legs.
     */
    private static final int CLASSIC_ARM_WIDTH = 4;
    private static final int SLIM_ARM_WIDTH = 3;
    private static final int LEG_WIDTH = 4;
    private static final int LIMB_DEPTH = 4;
    private static final int LIMB_HEIGHT = 12;

    /**
     * One view is 16x32 skin pixels (arm, body, arm; head to feet). The front view sits on the
     * left of the render and the back view on the right, 4 px apart, so overlay(front, back)
     * shows both side by side.
     */
    private static final int VIEW_WIDTH = 16;
    private static final int VIEW_HEIGHT = 32;
    private static final int VIEW_GAP = 4;
    /**
     * 36 skin pixels wide, with the back view starting at x 20.
     */
    private static final int RENDER_WIDTH = VIEW_WIDTH * 2 + VIEW_GAP;
    private static final int BACK_VIEW_X = VIEW_WIDTH + VIEW_GAP;

    // Texture boxes of the 64x64 layout: {base box x, base box y, overlay box x, overlay box y}.
    private static final int[] HEAD = {0, 0, 32, 0};
    private static final int[] BODY = {16, 16, 16, 32};
    private static final int[] RIGHT_ARM = {40, 16, 40, 32};
    /**
     * The left limbs have their own boxes only in the lower half of the 64x64 layout, which a
     * 64x32 skin lacks.
     */
    private static final int[] LEFT_ARM = {32, 48, 48, 48};
    private static final int[] RIGHT_LEG = {0, 16, 0, 32};
    private static final int[] LEFT_LEG = {16, 48, 0, 48};

    private SkinRender() {
    }

    /**
     * True for a skin in the old 64x32 layout (any 2:1 bitmap), which has no left limbs and no
     * body overlays.
     */
    public static boolean isOldSkin(Bitmap skin) {
        return isOld(Pixels.of(skin));
    }

    /**
     * Turns a 64x32 skin into the 64x64 layout: the top half is copied as is, and the left leg
     * and left arm are made from the right ones, each face mirrored and the side faces swapped,
     * as the game does for old skins. The overlays of the lower half stay transparent. A skin
     * already in the 64x64 layout comes back as an unchanged copy.
     */
    public static Bitmap convertSkin(Bitmap skin) {
        return toModernLayout(Pixels.of(skin)).toBitmap();
    }

    /**
     * The front of the head, 8x8 for a 64 px skin, with the hat overlay drawn over it. A pixel
     * left wholly transparent by both layers stays exactly 0.
     */
    public static Bitmap getHeadFrontOfSkin(Bitmap skin) {
        return headFront(Pixels.of(skin)).toBitmap();
    }

    /** getHeadFrontOfSkin scaled up 8 times (64x64 for a 64 px skin). */
    public static Bitmap renderFrontHead(Bitmap skin) {
        Pixels head = headFront(Pixels.of(skin));
        // Example: a 128 px skin has unit 2, so the head is 16x16 and the factor 8 / 2 = 4 gives
        // 64x64 again. From unit 8 up the factor is 1, and the head is returned at its own size.
        return head.scaled(Math.max(1, HEAD_SCALE / head.unit)).toBitmap();
    }

    /** renderBodyFront with the arm width taken from the skin itself (see isSteveSkin). */
    public static Bitmap renderBodyFront(Bitmap skin) {
        Pixels pixels = Pixels.of(skin);
        // isSteve looks at the original pixels, so a 64x32 skin counts as classic, matching
        // convert, which builds 4 px arms.
        return renderView(toModernLayout(pixels), !isSteve(pixels), false);
    }

    /**
     * The whole body seen from the front (head, body, arms and legs with their overlays), in the
     * left part of a 36x32 render scaled 6 times; the right part, where renderBackFront draws,
     * is transparent.
     *
     * @param slim true draws the arms 3 px wide (Alex), false 4 px wide (Steve)
     */
    public static Bitmap renderBodyFront(Bitmap skin, boolean slim) {
        return renderView(toModernLayout(Pixels.of(skin)), slim, false);
    }

    /** renderBackFront with the arm width taken from the skin itself (see isSteveSkin). */
    public static Bitmap renderBackFront(Bitmap skin) {
        Pixels pixels = Pixels.of(skin);
        return renderView(toModernLayout(pixels), !isSteve(pixels), true);
    }

    /**
     * The whole body seen from behind, the same size as renderBodyFront, drawn in the right part
     * of the render and leaving the left part transparent.
     *
     * @param slim true draws the arms 3 px wide (Alex), false 4 px wide (Steve)
     */
    public static Bitmap renderBackFront(Bitmap skin, boolean slim) {
        return renderView(toModernLayout(Pixels.of(skin)), slim, true);
    }

    /**
     * Draws top over bottom (source-over alpha compositing) at the origin. The result has the
     * size of bottom; any part of top outside it is cut off.
     */
    public static Bitmap overlay(Bitmap bottom, Bitmap top) {
        // Pixels.of copies bottom, so blending in place leaves the caller's bitmap unchanged.
        // Pixels of top beyond its own size read as 0, which over leaves as they were.
        Pixels result = Pixels.of(bottom);
        Pixels upper = Pixels.of(top);
        for (int y = 0; y < result.height; y++) {
            for (int x = 0; x < result.width; x++) {
                result.blend(x, y, upper.get(x, y));
            }
        }
        return result.toBitmap();
    }

    /**
     * Classic (Steve) or slim (Alex) arms: a 64x64 skin is slim when the right-arm strips that
     * only 4 px arms use, (50..51,16..19) and (54..55,20..31), are wholly transparent; a 64x32
     * skin is always classic.
     */
    public static boolean isSteveSkin(Bitmap skin) {
        return isSteve(Pixels.of(skin));
    }

    /**
     * Makes the skin ready for upload checks: a 64x32 skin is converted to 64x64, and in a 64x64
     * skin a left leg or left arm whose whole texture box is transparent (drawn the old way,
     * with the right limbs only) is made from the right one as convertSkin does, with slim faces
     * for a slim skin. Anything else comes back as an unchanged copy.
     */
    public static Bitmap checkSameParts(Bitmap skin) {
        Pixels pixels = Pixels.of(skin);
        // A 64x32 skin has no left-limb boxes to check, so the whole conversion is used instead.
        if (isOld(pixels)) {
            return convert(pixels).toBitmap();
        }
        // Only the base box of each left limb is checked and rebuilt; the overlays are left as
        // they are.
        if (isAreaTransparent(pixels, LEFT_LEG[0], LEFT_LEG[1], 16, 16)) {
            mirrorLimb(pixels, RIGHT_LEG[0], RIGHT_LEG[1], LEFT_LEG[0], LEFT_LEG[1], LEG_WIDTH);
        }
        // Runs after the leg is rebuilt. The leg writes only into x 16..31, y 48..63, so the
        // arm-width test below sees the same strips as before.
        if (isAreaTransparent(pixels, LEFT_ARM[0], LEFT_ARM[1], 16, 16)) {
            int armWidth = isSteve(pixels) ? CLASSIC_ARM_WIDTH : SLIM_ARM_WIDTH;
            mirrorLimb(pixels, RIGHT_ARM[0], RIGHT_ARM[1], LEFT_ARM[0], LEFT_ARM[1], armWidth);
        }
        return pixels.toBitmap();
    }

    private static boolean isOld(Pixels pixels) {
        // Any 2:1 size counts, for example 64x32 and 128x64; a 64x64 skin does not.
        return pixels.width == pixels.height * 2;
    }

    private static boolean isSteve(Pixels pixels) {
        if (isOld(pixels)) {
            return true;
        }
        return !(isAreaTransparent(pixels, 50, 16, 2, 4)
                && isAreaTransparent(pixels, 54, 20, 2, 12));
    }

    private static Pixels toModernLayout(Pixels pixels) {
        return isOld(pixels) ? convert(pixels) : pixels;
    }

    private static Pixels convert(Pixels old) {
        // A square buffer of the same width: the old rows go into the top half, and the lower half
        // stays all 0 until mirrorLimb fills in the left limbs.
        Pixels result = new Pixels(old.width, old.width, old.unit);
        for (int y = 0; y < old.height; y++) {
            System.arraycopy(old.argb, y * old.width, result.argb, y * result.width, old.width);
        }
        mirrorLimb(result, RIGHT_LEG[0], RIGHT_LEG[1], LEFT_LEG[0], LEFT_LEG[1], LEG_WIDTH);
        // Arms always come out 4 px wide here, since isSteve treats every 64x32 skin as classic.
        mirrorLimb(result, RIGHT_ARM[0], RIGHT_ARM[1], LEFT_ARM[0], LEFT_ARM[1], CLASSIC_ARM_WIDTH);
        return result;
    }

    /**
     * Copies the limb box at (fromX, fromY) to (toX, toY), each face flipped horizontally; the
     * outer and inner side faces trade places, so the copy reads as the other side's limb.
     * A box is laid out as: top and bottom in the first 4 rows, then right side, front, left
     * side and back faces in a row.
     */
    private static void mirrorLimb(Pixels pixels, int fromX, int fromY, int toX, int toY,
                                   int width) {
        // Example, a leg of width 4 copied from (0,16) to (16,48): the top at (4,16) goes to
        // (20,48), the outer side (0,20) to (24,52), the front (4,20) to (20,52) and the back
        // (12,20) to (28,52).
        final int d = LIMB_DEPTH;
        final int h = LIMB_HEIGHT;
        // top and bottom
        copyFlipped(pixels, fromX + d, fromY, toX + d, toY, width, d);
        copyFlipped(pixels, fromX + d + width, fromY, toX + d + width, toY, width, d);
        // side faces swap
        copyFlipped(pixels, fromX, fromY + d, toX + d + width, toY + d, d, h);
        // A slim arm (width 3) copied from (40,16) to (32,48) lands its sides at (39,52) and
        // (32,52), its front at (36,52) and its back at (43,52), which are the slim left-arm
        // slots.
        copyFlipped(pixels, fromX + d + width, fromY + d, toX, toY + d, d, h);
        // front and back
        copyFlipped(pixels, fromX + d, fromY + d, toX + d, toY + d, width, h);
        copyFlipped(pixels, fromX + 2 * d + width, fromY + d, toX + 2 * d + width, toY + d,
                width, h);
    }

    /** Copies a w x h rectangle (skin units) flipped horizontally. Areas must not overlap. */
    private static void copyFlipped(Pixels pixels, int fromX, int fromY, int toX, int toY,
                                    int w, int h) {
        final int u = pixels.unit;
        // Source columns are read from the right edge leftwards: target column 0 takes the
        // source's last column, pw - 1.
        final int pw = w * u;
        for (int y = 0; y < h * u; y++) {
            for (int x = 0; x < pw; x++) {
                pixels.set(toX * u + x, toY * u + y,
                        pixels.get(fromX * u + pw - 1 - x, fromY * u + y));
            }
        }
    }

    private static boolean isAreaTransparent(Pixels pixels, int x, int y, int w, int h) {
        final int u = pixels.unit;
        for (int py = y * u; py < (y + h) * u; py++) {
            for (int px = x * u; px < (x + w) * u; px++) {
                // Only the alpha byte counts, so a transparent pixel that still has colour bits
                // passes.
                if ((pixels.get(px, py) >>> 24) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    private static Pixels headFront(Pixels skin) {
        // The head box is 8 deep, so its front face is at (8,8) and the hat's front face is at
        // (40,8).
        Pixels head = new Pixels(8 * skin.unit, 8 * skin.unit, skin.unit);
        drawPart(head, skin, HEAD, 8, 8, 8, false, 0, 0);
        return head;
    }

    private static Bitmap renderView(Pixels skin, boolean slim, boolean back) {
        final int u = skin.unit;
        final int armWidth = slim ? SLIM_ARM_WIDTH : CLASSIC_ARM_WIDTH;
        final int viewX = back ? BACK_VIEW_X : 0;
        // From the front the player's right side is on the viewer's left; from behind, the left.
        final int[] nearArm = back ? LEFT_ARM : RIGHT_ARM;
        final int[] farArm = back ? RIGHT_ARM : LEFT_ARM;
        final int[] nearLeg = back ? LEFT_LEG : RIGHT_LEG;
        final int[] farLeg = back ? RIGHT_LEG : LEFT_LEG;

        // Example for a 64 px skin, front view: a classic near arm at x 0..3, body and head at
        // 4..11, far arm at 12..15, and legs at 4..7 and 8..11 from y 20. Slim arms leave columns
        // 0 and 15 empty.
        Pixels view = new Pixels(RENDER_WIDTH * u, VIEW_HEIGHT * u, u);
        drawPart(view, skin, HEAD, 8, 8, 8, back, viewX + 4, 0);
        drawPart(view, skin, BODY, 8, 12, LIMB_DEPTH, back, viewX + 4, 8);
        drawPart(view, skin, nearArm, armWidth, LIMB_HEIGHT, LIMB_DEPTH, back,
                viewX + 4 - armWidth, 8);
        drawPart(view, skin, farArm, armWidth, LIMB_HEIGHT, LIMB_DEPTH, back, viewX + 12, 8);
        drawPart(view, skin, nearLeg, LEG_WIDTH, LIMB_HEIGHT, LIMB_DEPTH, back, viewX + 4, 20);
        drawPart(view, skin, farLeg, LEG_WIDTH, LIMB_HEIGHT, LIMB_DEPTH, back, viewX + 8, 20);
        // Example: unit 2 gives factor 3, so the 72x64 buffer becomes 216x192, the same size as a
        // 64 px skin at factor 6.
        return view.scaled(Math.max(1, BODY_SCALE / u)).toBitmap();
    }

    /**
     * Draws the front (or back) face of a part's base box and then of its overlay box at
     * (toX, toY) of target, all in skin units. A box of width w, height h and depth d has its
     * front face at (x + d, y + d) and its back face at (x + 2d + w, y + d).
     */
    private static void drawPart(Pixels target, Pixels skin, int[] part, int w, int h, int d,
                                 boolean back, int toX, int toY) {
        // Example: the right arm with w 4 and d 4 reads base (52,20) and overlay (52,36) from
        // behind, and (44,20) and (44,36) from the front.
        final int faceOffsetX = back ? 2 * d + w : d;
        drawFace(target, skin, part[0] + faceOffsetX, part[1] + d, w, h, toX, toY);
        // The overlay face is blended after the base, so its opaque pixels cover the base and its
        // transparent ones let the base show through.
        drawFace(target, skin, part[2] + faceOffsetX, part[3] + d, w, h, toX, toY);
    }

    private static void drawFace(Pixels target, Pixels skin, int fromX, int fromY, int w, int h,
                                 int toX, int toY) {
        final int u = skin.unit;
        for (int y = 0; y < h * u; y++) {
            for (int x = 0; x < w * u; x++) {
                target.blend(toX * u + x, toY * u + y, skin.get(fromX * u + x, fromY * u + y));
            }
        }
    }

    /**
     * Source-over of two non-premultiplied ARGB colours. A wholly transparent source leaves dst
     * exactly as it was.
     */
    private static int over(int dst, int src) {
        final int sa = src >>> 24;
        // Fast paths: an opaque source replaces dst, a transparent source keeps dst, and on a
        // transparent dst the source is copied with its own alpha.
        if (sa == 0xFF) {
            return src;
        }
        if (sa == 0) {
            return dst;
        }
        final int da = dst >>> 24;
        if (da == 0) {
            return src;
        }
        // Weights times 255: the source counts sa * 255, the destination da * (255 - sa).
        final int sw = sa * 255;
        final int dw = da * (255 - sa);
        final int total = sw + dw;
        // Example: half-black 0x80000000 over opaque white gives sw 32640, dw 32385 and total
        // 65025, so alpha is 255 and each channel is (255 * 32385 + 32512) / 65025 = 127, giving
        // 0xFF7F7F7F.
        final int a = (total + 127) / 255;
        // Adding total / 2 rounds to nearest, and the largest numerator, about 255 * 65025, fits
        // in an int.
        final int r = (((src >> 16) & 0xFF) * sw + ((dst >> 16) & 0xFF) * dw + total / 2) / total;
        final int g = (((src >> 8) & 0xFF) * sw + ((dst >> 8) & 0xFF) * dw + total / 2) / total;
        final int b = ((src & 0xFF) * sw + (dst & 0xFF) * dw + total / 2) / total;
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    /** A bitmap's pixels as non-premultiplied ARGB ints, row by row. */
    private static final class Pixels {
        final int width;
        final int height;
        /** Bitmap pixels per skin pixel: width / 64, at least 1. */
        final int unit;
        final int[] argb;

        Pixels(int width, int height, int unit) {
            this.width = width;
            this.height = height;
            this.unit = unit;
            this.argb = new int[width * height];
        }

        static Pixels of(Bitmap bitmap) {
            final int w = bitmap.getWidth();
            final int h = bitmap.getHeight();
            // Bitmap.getPixels returns non-premultiplied colours, which is the form over expects.
            Pixels pixels = new Pixels(w, h, Math.max(1, w / SKIN_WIDTH));
            bitmap.getPixels(pixels.argb, 0, w, 0, 0, w, h);
            return pixels;
        }

        int get(int x, int y) {
            // Out-of-range reads return 0, so callers can index past the edges without checks.
            if (x < 0 || y < 0 || x >= width || y >= height) {
                return 0;
            }
            return argb[y * width + x];
        }

        void set(int x, int y, int color) {
            if (x >= 0 && y >= 0 && x < width && y < height) {
                argb[y * width + x] = color;
            }
        }

        void blend(int x, int y, int color) {
            if (x >= 0 && y >= 0 && x < width && y < height) {
                argb[y * width + x] = over(argb[y * width + x], color);
            }
        }

        /** Nearest-neighbour enlargement by a whole factor. */
        Pixels scaled(int factor) {
            if (factor <= 1) {
                // Returns this, not a copy; callers only turn the result into a new bitmap.
                return this;
            }
            // unit grows with the factor, so skin coordinates still map onto the enlarged pixels.
            Pixels result = new Pixels(width * factor, height * factor, unit * factor);
            for (int y = 0; y < result.height; y++) {
                // Example, factor 6: target row 13 reads source row 2, and target column 7 reads
                // source column 1.
                final int row = (y / factor) * width;
                for (int x = 0; x < result.width; x++) {
                    result.argb[y * result.width + x] = argb[row + x / factor];
                }
            }
            return result;
        }

        Bitmap toBitmap() {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(argb, 0, width, 0, 0, width, height);
            return bitmap;
        }
    }
}
