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

    /** The player's left arm, box at (32,48). */
    public enum LeftArmSkin {
        FRONT(36, 52, 4, 12);

        private final int startX;
        private final int startY;
        private final int width;
        private final int height;

        LeftArmSkin(int startX, int startY, int width, int height) {
            this.startX = startX;
            this.startY = startY;
            this.width = width;
            this.height = height;
        }

        public int getStartX() {
            return startX;
        }

        public int getStartY() {
            return startY;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /** The player's right arm, box at (40,16). */
    public enum RightArmSkin {
        FRONT(44, 20, 4, 12);

        private final int startX;
        private final int startY;
        private final int width;
        private final int height;

        RightArmSkin(int startX, int startY, int width, int height) {
            this.startX = startX;
            this.startY = startY;
            this.width = width;
            this.height = height;
        }

        public int getStartX() {
            return startX;
        }

        public int getStartY() {
            return startY;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /** The body, box at (16,16). */
    public enum BodySkin {
        FRONT(20, 20, 8, 12);

        private final int startX;
        private final int startY;
        private final int width;
        private final int height;

        BodySkin(int startX, int startY, int width, int height) {
            this.startX = startX;
            this.startY = startY;
            this.width = width;
            this.height = height;
        }

        public int getStartX() {
            return startX;
        }

        public int getStartY() {
            return startY;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /** The player's left leg, box at (16,48). */
    public enum LeftLegSkin {
        FRONT(20, 52, 4, 12);

        private final int startX;
        private final int startY;
        private final int width;
        private final int height;

        LeftLegSkin(int startX, int startY, int width, int height) {
            this.startX = startX;
            this.startY = startY;
            this.width = width;
            this.height = height;
        }

        public int getStartX() {
            return startX;
        }

        public int getStartY() {
            return startY;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /** The player's right leg, box at (0,16). */
    public enum RightLegSkin {
        FRONT(4, 20, 4, 12);

        private final int startX;
        private final int startY;
        private final int width;
        private final int height;

        RightLegSkin(int startX, int startY, int width, int height) {
            this.startX = startX;
            this.startY = startY;
            this.width = width;
            this.height = height;
        }

        public int getStartX() {
            return startX;
        }

        public int getStartY() {
            return startY;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
