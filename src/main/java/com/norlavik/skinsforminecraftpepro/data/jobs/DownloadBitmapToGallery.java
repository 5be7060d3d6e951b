/*
 * Saves a skin image to the device gallery in two stages and keeps the user notified.
 * startDownload runs on a background thread: it posts a "Downloading..." notification, writes the
 * bitmap as a PNG into the app cache under a timestamp-based name, and enqueues a unique
 * WorkManager job that carries the name and timestamp. doWork later rebuilds that cache path and
 * decodes the image. It then stores a PNG in shared Pictures storage, through MediaStore on API
 * 29+ or as a plain file below that. Finally it replaces the progress notification with one that
 * opens the saved image.
 */
package com.norlavik.skinsforminecraftpepro.data.jobs;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.norlavik.skinsforminecraftpepro.R;
import com.norlavik.skinsforminecraftpepro.ui.views.minecraftskinrender.SkinRender;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadBitmapToGallery extends Worker {
    /**
     * Gallery subfolder for saved skins in both API branches; the MediaStore description repeats
     * the same text as a literal.
     */
    public static final String FOLDER_NAME = "Premium Skins(Skinmaker)";
    /**
     * Both the progress and the finished notification use this id, so the second replaces the
     * first instead of adding another.
     */
    public static final int NOTIFICATION_ID = 4241;
    /**
     * Serves as the notification channel id and as the prefix of each job's tag and unique work
     * name.
     */
    public static final String CHANNEL = "premium_skins_for_minecraft";
    /**
     * Suffix of the cache file, with the timestamp in front: timestamp "42" gives
     * "42cachesoruce.png" in the cache directory.
     */
    private static final String NAME_SOURCE = "cachesoruce.png";

    public DownloadBitmapToGallery(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Writes the bitmap as a PNG to the cache directory and overwrites any file with that name;
     * quality 100 has no effect on lossless PNG. Failures are only printed, and startDownload
     * enqueues the job either way.
     */
    private static void uploadFileToCache(Context context, Bitmap bitmap, String nameSource) {
        File cachePath = new File(context.getCacheDir(), nameSource);
        try {
            OutputStream outputStream = new FileOutputStream(cachePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the "Downloading..." notification under NOTIFICATION_ID before any file work starts.
     */
    private static void preNotification(Context context, String name) {
        final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating a channel whose id is already registered keeps
        // the user's settings, so calling this every time is allowed. The null sound makes these
        // notifications silent.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL, context.getString(R.string.app_name), importance);
            notificationChannel.setSound(null, null);
            mNotificationManager.createNotificationChannel(
                    notificationChannel
            );
        }
        mBuilder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.placeholder))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle("Skin: " + name)
                .setContentText("Downloading...");
        mNotificationManager.notify(
                NOTIFICATION_ID,
                mBuilder.build()
        );
    }


    /**
     * Runs on a fresh single-thread executor, so the PNG encoding and file write happen off the
     * caller's thread. timestamp becomes part of the work name, the tag and the saved file name.
     */
    public static void startDownload(String name, Context context, Bitmap skinBitmap, String timestamp) {

        ExecutorService executor;
        // Each call creates its own executor, so several downloads started together run on
        // separate threads.
        executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The order matters: the cache file must be written before the job is enqueued,
                // because doWork reads it back under the same timestamp-derived name.
                preNotification(context, name);
                uploadFileToCache(context, skinBitmap, timestamp + NAME_SOURCE);
                Data.Builder dataBuilder = new Data.Builder();
                // These keys must match the ones doWork reads.
                dataBuilder.putString("name", name);
                dataBuilder.putString("timestamp", timestamp);
                OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(DownloadBitmapToGallery.class)
                        .addTag(CHANNEL + timestamp)
                        .setInputData(dataBuilder.build())
                        .build();
                // REPLACE means a second request with the same timestamp cancels the pending one
                // and takes its place.
                WorkManager.getInstance(context).enqueueUniqueWork(
                        CHANNEL + timestamp, ExistingWorkPolicy.REPLACE, workRequest);
            }
        });
        // shutdown lets the task already submitted finish and then ends the thread; the executor
        // accepts no further tasks.
        executor.shutdown();
    }

    /**
     * Fails when the cached file can't be decoded or, below API 29, the image file can't be
     * opened. Otherwise it succeeds and returns the saved image's URI as "uriString".
     */
    @NonNull
    @Override
    public Result doWork() {
        Bitmap finalSkinBitmap;
        String name = getInputData().getString("name");
        String timestamp = getInputData().getString("timestamp");
        // Rebuilds the path startDownload wrote: timestamp "42" gives cacheDir/42cachesoruce.png.
        // decodeFile returns null if the file is missing or isn't an image.
        Bitmap skinBitmap = BitmapFactory.decodeFile(new File(getApplicationContext().getCacheDir(), timestamp + NAME_SOURCE).getPath());
        Uri uri = null;
        if (skinBitmap == null) {
            return Result.failure();
        } else {
            // SkinRender builds this from the skin, and it is used only as the notification's
            // large icon, not as the saved image.
            finalSkinBitmap = SkinRender.overlay(SkinRender.renderBodyFront(skinBitmap), SkinRender.renderBackFront(skinBitmap));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // DATE_ADDED and DATE_MODIFIED are in seconds and DATE_TAKEN is in milliseconds,
                // so 1,234,567 ms is stored as 1234 and 1234567.
                long currentTime = System.currentTimeMillis();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "SKIN: " + name);
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name + "_" + timestamp + ".png");
                values.put(MediaStore.Images.Media.DESCRIPTION, "Premium Skins(Skinmaker)");
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.ImageColumns.DATE_ADDED, currentTime / 1000);
                values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, currentTime / 1000);
                values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, currentTime);
                // With RELATIVE_PATH, MediaStore places the file under Pictures/FOLDER_NAME
                // without needing a direct file path.
                String relativePath = Environment.DIRECTORY_PICTURES + File.separator
                        + DownloadBitmapToGallery.FOLDER_NAME;
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
                // IS_PENDING 1 keeps the new entry hidden from other apps until its bytes are
                // written; it is set back to 0 below.
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);

                ContentResolver resolver = getApplicationContext().getContentResolver();
                uri = resolver.insert(
                        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                        values
                );

                try {
                    OutputStream outputStream = resolver.openOutputStream(uri);
                    skinBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Clearing first means the update sends only IS_PENDING, which publishes the
                // finished image.
                values.clear();
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(uri, values, null, null);
            } else {
                // Below API 29 the image goes straight to public storage: into Pictures if that
                // folder exists, otherwise DCIM, inside a FOLDER_NAME subfolder created with a
                // single mkdir.
                File bitmapFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
                if (!bitmapFolder.exists()) {
                    bitmapFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath());
                }
                File bitmapDirectory = new File(bitmapFolder, DownloadBitmapToGallery.FOLDER_NAME);
                if (!bitmapDirectory.exists()) {
                    bitmapDirectory.mkdir();
                }
                // This is the same display name as the MediaStore branch, so name "hero" and
                // timestamp "42" give hero_42.png; an existing file with that name is overwritten.
                File imageFile = new File(bitmapDirectory, name + "_" + timestamp + ".png");
                try {
                    OutputStream fileOutputStream = new FileOutputStream(imageFile);
                    try {
                        skinBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // A content URI is used instead of a file URI so the viewer opened from the
                    // notification can read the file; the authority must equal the one declared
                    // for this FileProvider.
                    uri = FileProvider.getUriForFile(getApplicationContext(),
                            "com.norlavik.skinsforminecraftpepro.provider",
                            imageFile);
                    // Scanning adds the file to the media index so galleries show it; the callback
                    // only logs the result.
                    MediaScannerConnection.scanFile(getApplicationContext(), new String[]{
                            imageFile.getAbsolutePath()}, null,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                public void onScanCompleted(String path, Uri uri) {
                                    Log.i("ExternalStorage", "Scanned " + path + ":");
                                    Log.i("ExternalStorage", "-> uri=" + uri);
                                }
                            });
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return Result.failure();
                }
            }
        }
        // Runs only on the success path, after the image is stored, and replaces the progress
        // notification.
        setNotificationDownload(finalSkinBitmap, name, uri, getApplicationContext());
        return Result.success(
                createOutputData(uri)
        );
    }

    /**
     * Packs the saved image's content URI as a string for whoever observes the work result.
     */
    private Data createOutputData(Uri uri) {
        return new Data.Builder()
                .putString("uriString", uri.toString())
                .build();
    }

    /**
     * Builds the finished notification: tapping it opens the saved image with ACTION_VIEW, and the
     * read-URI grant lets the viewing app open the content URI.
     */
    private static void setNotificationDownload(Bitmap bitmap, String name, Uri uri, Context context) {
        // FLAG_IMMUTABLE exists only from API 23, so older versions pass no mutability flag.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setData(uri);
        // FLAG_CANCEL_CURRENT drops any existing matching PendingIntent with request code 0, so
        // the notification carries the new URI.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, flags | PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL, context.getString(R.string.app_name), importance);
            notificationChannel.setSound(null, null);
            mNotificationManager.createNotificationChannel(
                    notificationChannel
            );
        }
        // Uses the same channel and NOTIFICATION_ID as preNotification; auto-cancel removes the
        // notification once it is tapped.
        final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL);
        mBuilder.setContentIntent(contentIntent)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setLargeIcon(bitmap)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle(context.getString(R.string.notify_skin_downloaded) + " " + name)
                .setContentText(context.getString(R.string.skin_downloaded_notify));
        mNotificationManager.notify(
                NOTIFICATION_ID,
                mBuilder.build()
        );
    }
}
