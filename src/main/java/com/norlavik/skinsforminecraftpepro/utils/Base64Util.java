/*
 * Static helpers on both sides of an image: Base64 text to a Bitmap, and a Bitmap to its raw pixel
 * bytes, with decoding failures reported as null rather than thrown.
 */
package com.norlavik.skinsforminecraftpepro.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.nio.ByteBuffer;

/**
 * Turns Base64 image strings into bitmaps and bitmaps into raw bytes.
 */
public final class Base64Util {

    private Base64Util() {
    }

    /**
     * Decodes the whole string as Base64 image data (no "data:...;base64," prefix is cut off)
     * and returns the bitmap, or null when the string is null, is not valid Base64 or does not
     * hold an image.
     */
    public static Bitmap decodeBase64WithoutSubString(String input) {
        if (input == null) {
            return null;
        }
        final byte[] bytes;
        try {
            bytes = Base64.decode(input, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
        // Empty input decodes to no bytes, and there is nothing to hand to BitmapFactory.
        if (bytes.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * The bitmap's pixel memory as it is stored (copyPixelsToBuffer), with no image encoding, so
     * the same pixels in the same config always give the same bytes.
     */
    public static byte[] convertBitmapToByteArrayUncompressed(Bitmap bitmap) {
        // getByteCount is rowBytes times height, e.g. 64 by 64 ARGB_8888 gives 16384; the copy
        // starts at position 0, so array() holds exactly the pixels.
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        return buffer.array();
    }
}
