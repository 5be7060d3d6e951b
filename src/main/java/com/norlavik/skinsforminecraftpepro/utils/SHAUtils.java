/*
 * Computes SHA-256 and MD5 digests and renders them as lowercase hex. Both public methods go
 * through digest, which gets a fresh MessageDigest per call so no instance is shared between
 * threads. They then go through hex, which writes two characters per byte.
 */
package com.norlavik.skinsforminecraftpepro.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Message digests as lowercase hex strings.
 */
public final class SHAUtils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private SHAUtils() {
    }

    /** SHA-256 of the bytes, 64 lowercase hex characters. */
    public static String getHash(byte[] data) {
        return hex(digest("SHA-256", data));
    }

    /**
     * MD5 of the text's UTF-8 bytes, 32 lowercase hex characters. A null text (ANDROID_ID can be
     * null) is hashed as the empty string.
     */
    public static String md5(String text) {
        final String value = text == null ? "" : text;
        return hex(digest("MD5", value.getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5 and SHA-256.
            throw new IllegalStateException(algorithm + " is not available", e);
        }
    }

    private static String hex(byte[] bytes) {
        final char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The & 0x0F drops the sign bits that a negative byte keeps after the shift: byte 0xAB
            // (-85) gives a high nibble of 10 and a low nibble of 11, written as "ab".
            chars[i * 2] = HEX[(bytes[i] >> 4) & 0x0F];
            chars[i * 2 + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(chars);
    }
}
