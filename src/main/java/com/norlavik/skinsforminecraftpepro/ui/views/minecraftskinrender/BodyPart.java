/*
 * Holds fixed face rectangles only: BodyPart itself cannot be instantiated, and every field is a
 * final constant. Each FRONT face lies one limb depth (4 px) right of and below its box corner;
 * for example, the right arm box at (40,16) gives (44,20).
 */
package com.norlavik.skinsforminecraftpepro.ui.views.minecraftskinrender;

/**
 * Faces of the body parts in the standard 64x64 skin layout, in skin pixels (startX, startY,
 * width, height). Left and right are the player's own. The arm fronts are the classic 4 px wide
 * ones; on a slim skin the 4th column is the first column of the arm's outer face, which is also
 * drawn, so one rectangle serves both arm types.
 */
public final class BodyPart {

    private BodyPart() {
    }

    /** One face of a body part. */
    public static final class Face {
        public final int startX;
        public final int startY;
        public final int width;
        public final int height;

        /**
         * Package-private, so faces are created only inside this package, and the four values
         * never change after construction.
         */
        Face(int startX, int startY, int width, int height) {
            this.startX = startX;
            this.startY = startY;
            this.width = width;
            this.height = height;
        }
    }

    /** The player's left arm, box at (32,48). */
    public static final class LeftArmSkin {
        public static final Face FRONT = new Face(36, 52, 4, 12);
    }

    /** The player's right arm, box at (40,16). */
    public static final class RightArmSkin {
        public static final Face FRONT = new Face(44, 20, 4, 12);
    }

    /** The body, box at (16,16). */
    public static final class BodySkin {
        /**
         * 8 px wide, the body's full front, unlike the 4 px limb faces.
         */
        public static final Face FRONT = new Face(20, 20, 8, 12);
    }

    /** The player's left leg, box at (16,48). */
    public static final class LeftLegSkin {
        public static final Face FRONT = new Face(20, 52, 4, 12);
    }

    /** The player's right leg, box at (0,16). */
    public static final class RightLegSkin {
        public static final Face FRONT = new Face(4, 20, 4, 12);
    }
}
