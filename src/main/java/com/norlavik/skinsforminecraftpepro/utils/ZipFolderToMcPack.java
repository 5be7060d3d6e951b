/*
 * Builds a .mcpack archive from a directory tree. zipFolder picks the output path beside the
 * folder and owns the stream. addChildren walks the tree depth first, writing a directory entry
 * before its contents and copying each file through a buffer.
 */
package com.norlavik.skinsforminecraftpepro.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs a folder into a Minecraft ".mcpack" file (a zip with the folder's contents at its root).
 */
public final class ZipFolderToMcPack {

    private static final String TAG = "ZipFolderToMcPack";
    private static final String EXTENSION = ".mcpack";

    private ZipFolderToMcPack() {
    }

    /**
     * Zips everything inside folder, recursively, with entry names relative to it and "/"
     * separators, into "<folder name>.mcpack" beside the folder (not inside it, so the folder can
     * be deleted afterwards). An older file of that name is replaced. Returns the file, or null
     * when folder is not a directory or writing fails; a partly written file is deleted.
     */
    public static File zipFolder(File folder) {
        if (folder == null || !folder.isDirectory()) {
            return null;
        }
        // getAbsoluteFile comes first because a bare relative name such as "pack" has no parent of
        // its own; "skins/pack" gives "skins/pack.mcpack".
        final File zipFile = new File(folder.getAbsoluteFile().getParentFile(),
                folder.getName() + EXTENSION);
        if (zipFile.exists() && !zipFile.delete()) {
            Log.e(TAG, "Can't replace " + zipFile);
            return null;
        }
        // Closing the stream writes the zip's central directory, so the file is only complete once
        // this block ends; on IOException it is closed before the catch deletes it.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile))) {
            addChildren(zip, folder, "");
        } catch (IOException e) {
            e.printStackTrace();
            zipFile.delete();
            return null;
        }
        return zipFile;
    }

    /** Adds the children of directory under prefix, sorted by name so the order is stable. */
    private static void addChildren(ZipOutputStream zip, File directory, String prefix)
            throws IOException {
        final File[] children = directory.listFiles();
        if (children == null) {
            throw new IOException("Can't list " + directory);
        }
        // Files compare by path name, so the same tree gives its entries in the same order on
        // every run.
        Arrays.sort(children);
        final byte[] buffer = new byte[8192];
        for (File child : children) {
            final String name = prefix + child.getName();
            if (child.isDirectory()) {
                // A trailing "/" marks a directory entry, which keeps empty folders in the
                // archive.
                zip.putNextEntry(new ZipEntry(name + "/"));
                zip.closeEntry();
                addChildren(zip, child, name + "/");
            } else {
                zip.putNextEntry(new ZipEntry(name));
                try (InputStream in = new FileInputStream(child)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        zip.write(buffer, 0, read);
                    }
                }
                zip.closeEntry();
            }
        }
    }
}
