/*
 * Builds a zipped skin pack from a list of bitmaps in two stages. makePack runs on a one-off
 * background thread: it writes each bitmap as skin_N.png into an id-named folder under the app's
 * external Downloads files directory, then enqueues this worker with the id, name and skin count
 * as input. doWork reads those PNGs back from the same folder and writes manifest.json, the .lang
 * files and skins.json, then zips the folder and deletes it. It posts the file-provider Uri,
 * paired with the numeric id, to a shared LiveData. A static flag, set through setJobDoing and
 * cleared by doWork, tells callers whether a build is running.
 */
package com.norlavik.skinsforminecraftpepro.data.jobs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.norlavik.skinsforminecraftpepro.ui.views.minecraftskinrender.SkinRender;
import com.norlavik.skinsforminecraftpepro.utils.ZipFolderToMcPack;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class MakeSkinPack extends Worker {

    public static final String MIME_TYPE_PACK = ".mcpack";
    public static final String TAG = "make_skin_packs";
    public static final String SHOW_ONCE = "show_once_install_pack";

    /**
     * Shared by the static API and every worker run. It holds the finished pack's Uri with the id
     * parsed as an int, or null while a build is pending or after a reset. postValue lets the
     * worker thread set it.
     */
    private static final MutableLiveData<Pair<Uri, Integer>> sSendUriAfterEnd = new MutableLiveData<>();
    /**
     * Set by setJobDoing on the caller's thread and cleared by jobIsDone on the worker's thread.
     */
    private static boolean sJob = false;

    /**
     * Clears any earlier result along with raising the flag, so observers of getUriAfterCreatePack
     * do not take the previous pack's Uri for the new one; makePack itself never sets the flag.
     */
    public static void setJobDoing() {
        sJob = true;
        sSendUriAfterEnd.postValue(null);
    }

    public static boolean isJobDoing() {
        return sJob;
    }

    /**
     * Called from doWork on its success path and after a failed manifest or skins.json write.
     */
    private void jobIsDone() {
        sJob = false;
    }

    public static LiveData<Pair<Uri, Integer>> getUriAfterCreatePack() {
        return sSendUriAfterEnd;
    }

    /**
     * Clears the posted result without touching the job flag, so an observer attached later does
     * not receive the same Uri again.
     */
    public static void resetUriAfterCreatePack() {
        sSendUriAfterEnd.postValue(null);
    }

    public MakeSkinPack(@NonNull Context context,
                        @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Returns at once, because the PNG writing and the enqueueing run on a new single-thread
     * executor. A null or empty list does nothing: no files, no work request and no preference
     * change. The id must name the folder that doWork later reads and must be numeric for the
     * final result. The list is read on the background thread.
     */
    public static void makePack(String name,
                                String id,
                                Context context,
                                ArrayList<Bitmap> skins) {
        ExecutorService es = Executors.newSingleThreadExecutor();
        es.execute(() -> {
            if(skins == null) return;
            if(skins.size() == 0) return;

            // The PNGs must be on disk before the request is enqueued, since the bitmaps reach
            // doWork only as files that it reads back by index, not through the input Data.
            uploadSkinsToCache(context, skins, id);

            final Data.Builder builder = new Data.Builder();
            // size tells doWork how many files to look for, skin_0.png up to skin_(size-1).png.
            builder.putString("id", id)
                    .putString("tag", name)
                    .putInt("size", skins.size());

            final OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(MakeSkinPack.class)
                    .setInputData(builder.build())
                    .addTag(TAG)
                    .keepResultsForAtLeast(1L, TimeUnit.MILLISECONDS)
                    .build();

            // SHOW_ONCE is set to true for every queued pack, before the work is enqueued.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(SHOW_ONCE, true).apply();

            // REPLACE cancels any pending or running work under the same unique name, so only the
            // latest request builds, even when two requests have different ids.
            WorkManager.getInstance(context)
                    .beginUniqueWork(TAG, ExistingWorkPolicy.REPLACE, request).enqueue();
        });
        // shutdown accepts no further tasks but lets the one already submitted finish, after which
        // the thread ends.
        es.shutdown();

    }

    @NonNull
    @Override
    public Result doWork() {
        // Keys match those that makePack puts. A missing size reads as 0, which still yields a
        // manifest, the lang files and a skins.json with an empty skins array.
        final String id = getInputData().getString("id");
        final String tag = getInputData().getString("tag");
        final int size = getInputData().getInt("size", 0);

        // 34 is the double-quote character, used to wrap the manifest's string values.
        final char quote = 34;
        final StringBuilder listOfSkins = new StringBuilder();

        // Same path that uploadSkinsToCache builds, so the PNGs written there are found by index.
        final File folder = new File(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), id + "_pack");

        if(!folder.exists()) {
            folder.mkdir();
        }

        // Pack manifest with fresh header and module UUIDs
        String manifest = "{\n" +
                "    \"format_version\": 1,\n" +
                "    \"header\": {\n" +
                "        \"description\":  " + quote + id + " Packs by Skinwright " + quote + ",\n" +
                "        \"name\": " + quote + tag + " " + id + " Skins by Skinwright" + quote + ",\n" +
                "        \"uuid\": " + quote + UUID.randomUUID().toString() + quote + ",\n" +
                "            \"version\": [\n" +
                "1,\n" +
                " 0,\n" +
                " 0\n" +
                "]\n" +
                "    },\n" +
                "    \"modules\": [\n" +
                "        {\n" +
                "        \"description\":  " + quote + id + " Packs by Skinwright " + quote + ",\n" +
                "            \"type\": \"skin_pack\",\n" +
                "        \"uuid\": " + quote + UUID.randomUUID().toString() + quote + ",\n" +
                "            \"version\": [\n" +
                "1,\n" +
                " 0,\n" +
                " 0\n" +
                "]" +
                "}]" +
                "}";


        // A pack without its manifest is not built.
        try {
            // createNewFile does nothing when the file exists, and FileWriter then truncates it,
            // so a rerun for the same id overwrites the old manifest.
            File manifestFile = new File(folder, "manifest.json");
            manifestFile.createNewFile();
            FileWriter writer = new FileWriter(manifestFile);

            writer.append(manifest);

            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Clears the flag before failing so isJobDoing does not stay true; the folder and its
            // PNGs are left in place.
            jobIsDone();
            return Result.failure();
        }

        File texts = new File(folder, "texts");
        texts.mkdirs();

        StringBuilder idOfSkins = new StringBuilder();
        // For id 7 and size 2 this gives skin.7.skin0=7 skin 1 and skin.7.skin1=7 skin 2; the
        // shown number is the index plus one.
        for (int i = 0; i < size; i++) {
            idOfSkins.append("skin." + id + ".skin" + String.valueOf(i) + "=" + id + " skin " + (i + 1) + "\n");
        }
        // The pack title line is written last and has no trailing newline.
        idOfSkins.append("skinpack." + id + "=" + tag + " Skins by Skinwright: " + id);

        try {
            // The first file is named after the device locale, such as de_DE.lang, or de_.lang
            // when the locale has no country. On an en_US device both writes hit the same file
            // with identical text.
            final String language = Locale.getDefault().getLanguage();
            final String country = Locale.getDefault().getCountry();

            File langFile = new File(texts, language + "_" + country + ".lang");
            langFile.createNewFile();
            FileWriter writer = new FileWriter(langFile);

            writer.append(idOfSkins);

            writer.flush();
            writer.close();

            // Written on every device with the same text, so a file of this name always exists.
            File langFile2 = new File(texts, "en_US" + ".lang");
            langFile2.createNewFile();

            writer = new FileWriter(langFile2);

            writer.append(idOfSkins);

            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Entries are built from the PNGs on disk, not the original bitmaps. A file that fails to
        // decode is skipped with only a log line, so skins.json can list fewer entries than size
        // while the lang files still name every index.
        for (int i = 0; i < size; i++) {
            File pngFile = new File(folder, "skin_" + String.valueOf(i) + ".png");
            Bitmap skin = BitmapFactory.decodeFile(pngFile.getPath());
            if(skin != null) {
                // Older-format skins are converted before the arm-model test, so isSteveSkin sees
                // the converted bitmap; the PNG on disk is not rewritten.
                if(SkinRender.isOldSkin(skin)) {
                    skin = SkinRender.convertSkin(skin);
                }
                // The last entry has no trailing comma
                if(i == size - 1) {
                    // isSteveSkin selects geometry.humanoid.custom, otherwise the slim geometry is
                    // used; the two branches differ only in that name.
                    if (SkinRender.isSteveSkin(skin)) {
                        listOfSkins.append("\t{\n" + "      \"localization_name\": \""
                                + "skin" + i + "\",\n" + "      \"geometry\": \""
                                + "geometry.humanoid.custom" + "\",\n" + "      \"texture\": \""
                                + "skin_" + i + ".png" + "\",\n" + "      \"type\": \""
                                + "free" + "\"\n"
                                + "    }\n");
                    } else {
                        listOfSkins.append("\t{\n" + "      \"localization_name\": \""
                                + "skin" + i + "\",\n" + "      \"geometry\": \""
                                + "geometry.humanoid.customSlim" + "\",\n" + "      \"texture\": \""
                                + "skin_" + i + ".png" + "\",\n" + "      \"type\": \""
                                + "free" + "\"\n"
                                + "    }\n");
                    }
                } else {
                    if (SkinRender.isSteveSkin(skin)) {
                        listOfSkins.append("\t{\n" + "      \"localization_name\": \""
                                + "skin" + i + "\",\n" + "      \"geometry\": \""
                                + "geometry.humanoid.custom" + "\",\n" + "      \"texture\": \""
                                + "skin_" + i + ".png" + "\",\n" + "      \"type\": \""
                                + "free" + "\"\n"
                                + "    },\n");
                    } else {
                        listOfSkins.append("\t{\n" + "      \"localization_name\": \""
                                + "skin" + i + "\",\n" + "      \"geometry\": \""
                                + "geometry.humanoid.customSlim" + "\",\n" + "      \"texture\": \""
                                + "skin_" + i + ".png" + "\",\n" + "      \"type\": \""
                                + "free" + "\"\n"
                                + "    },\n");
                    }
                }
            } else {
                Log.e("UPLOAD PACK:", "Error");
            }
        }
        // When the last files were missing, the entry before them still ends with a comma.
        if (listOfSkins.toString().endsWith("},\n")) listOfSkins.deleteCharAt(listOfSkins.length() - 2);

        // Example: with size 3 and an undecodable skin_2.png, entries 0 and 1 both end in a comma,
        // and the trim above drops the comma before the final newline. tag and id are inserted
        // unescaped, so quotes or backslashes in them would break the JSON.
        final String skins = "{\n" +
                "  \"geometry\": \"skinpacks/skins.json\",\n" +
                "  \"skins\": [\n" +
                listOfSkins.toString() +
                "  ],\n" +
                "  \"serialize_name\": \"" + tag + " " + id + " Skins\",\n" +
                "  \"localization_name\": \"" + id + "\"\n" +
                "}";

        try {
            // Written after the decode loop, because only then is the final entry list known.
            File skinsFile = new File(folder, "skins.json");
            skinsFile.createNewFile();
            FileWriter writer = new FileWriter(skinsFile);

            writer.append(skins);

            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A manifest or skins.json write failure ends the work as a failure; a lang file
            // error is just logged.
            jobIsDone();
            return Result.failure();
        }


        // Zips the whole folder: the PNGs, manifest.json, the texts directory and skins.json.
        final File zipFile = ZipFolderToMcPack.zipFolder(folder);

        // The authority must match the app's declared FileProvider, and the zip must lie under a
        // path it exposes, or getUriForFile throws IllegalArgumentException.
        final Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.norlavik.skinsforminecraftpepro.provider", zipFile);

        // Runs only after zipping, since the zip is built from this folder's contents.
        deleteFolder(folder);

        // parseInt requires id to be a numeric string.
        sSendUriAfterEnd.postValue(new Pair<>(uri, Integer.parseInt(id)));

        jobIsDone();

        return Result.success();
    }

    /**
     * Writes each bitmap as a PNG named by its list index. A failed write is only logged and the
     * loop goes on, so doWork later skips that index.
     */
    private static void uploadSkinsToCache(Context context,
                                           ArrayList<Bitmap> skins,
                                           String id) {
        final File folder = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), id + "_pack");

        if(!folder.exists()) {
            folder.mkdir();
        }

        for (int i = 0; i < skins.size(); i++) {
            final File file = new File(folder, "skin_" + String.valueOf(i) + ".png");
            final FileOutputStream outputStream;

            try {
                outputStream = new FileOutputStream(file);

                skins.get(i).compress(Bitmap.CompressFormat.PNG, 100, outputStream);

                outputStream.flush();
                outputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes depth first, since File.delete fails on a non-empty directory. It stops and returns
     * false at the first child that cannot be deleted, leaving the rest. For a plain file
     * listFiles returns null, so only the file itself is deleted.
     */
    public static boolean deleteFolder(File fileOrDirectory) {
        File[] children = fileOrDirectory.listFiles();
        if (children != null && children.length > 0) {
            for (File child : children) {
                boolean success = child.isDirectory() ? deleteFolder(child) : child.delete();
                if (!success) {
                    return false;
                }
            }
        }
        return fileOrDirectory.delete();
    }

}
