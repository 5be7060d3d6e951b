/*
 * Saves a skin bitmap as a full-quality PNG in a subfolder of the shared Pictures directory on a
 * background AsyncTask, with notifications around the save. onPreExecute posts a "Downloading..."
 * notification, doInBackground writes the file through MediaStore on Android 10 and later or as a
 * plain file plus FileProvider URI and media scan before that, and onPostExecute replaces the
 * notification with one that opens the saved image. The URI is kept in a task field between the
 * background step and the UI-thread step.
 */
package com.norlavik.skinsforminecraftpepro.utils;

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
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.norlavik.skinsforminecraftpepro.R;
import com.norlavik.skinsforminecraftpepro.minecraftskinrender.SkinRender;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DownloadBitmapToGallery {
    /**
     * Used both as the Pictures subfolder name and as the MediaStore description.
     */
    public static final String FOLDER_NAME = "Skins Pro(Nordlight)";
    public static final String CHANNEL = "skins_for_minecraft_2";
    /**
     * Progress and finished notifications share this id, so the finished one replaces the progress
     * one, and any newer download replaces an older one's notification.
     */
    public static final int NOTIFICATION_ID = 4332;

    public static void downloaderSkin(String nameSkin, Context context, Bitmap skinBitmap) {
        downloadTask task = new downloadTask(nameSkin,context);
        // The thread-pool executor lets several downloads run in parallel instead of queueing on
        // AsyncTask's default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,skinBitmap);
    }

    /**
     * Posts the finished notification whose tap opens uri with a viewer app; the read-permission
     * flag lets that app read the content or FileProvider URI.
     */
    private static void setNotificationDownload(Bitmap skinBitmap, String nameSkin, Uri uri, Context context) {
        Intent viewIntent = new Intent();
        viewIntent.setAction(Intent.ACTION_VIEW);
        viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        viewIntent.setAction(Intent.ACTION_VIEW);
        viewIntent.setData(uri);
        // FLAG_CANCEL_CURRENT drops any earlier pending intent with request code 0, so the tap
        // opens this download's URI rather than a previous one.
        PendingIntent pendingNotificationIntent = PendingIntent.getActivity(context, 0,
                viewIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        NotificationManager mNotifyManager =
                (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8; creating one again with the same id is allowed, so
        // both this method and onPreExecute can do it. Sound is turned off for the channel.
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL, context.getString(R.string.app_name), importance);
            notificationChannel.setSound(null, null);
            mNotifyManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL);
        mBuilder.setContentIntent(pendingNotificationIntent)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setLargeIcon(skinBitmap)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle("Skin: "+nameSkin)
                .setContentText("Downloaded.");
        // Runs from onPostExecute, so the toast and notification are created on the UI thread.
        Toast.makeText(context, R.string.download_skin, Toast.LENGTH_SHORT).show();
        mNotifyManager.notify(NOTIFICATION_ID, mBuilder.build());
    }



    /**
     * Bitmap in is the skin to save; Bitmap out is the preview used as the notification's large
     * icon, or null when the output could not be opened.
     */
    static class downloadTask extends AsyncTask<Bitmap, Void, Bitmap> {
        private String name;
        private Context mContext;
        /**
         * Set in doInBackground and read in onPostExecute, which AsyncTask runs after the
         * background step has finished.
         */
        private Uri uri;

        downloadTask(String nameSkin, Context context) {
            this.name=nameSkin;
            this.mContext=context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the save starts; shows a placeholder large icon until
            // the finished notification supplies the rendered preview.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, CHANNEL);
            NotificationManager mNotifyManager =
                    (NotificationManager) mContext.getSystemService(mContext.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;

                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL, mContext.getString(R.string.app_name), importance);

                notificationChannel.setSound(null, null);
                mNotifyManager.createNotificationChannel(notificationChannel);
            }
            mBuilder.setSmallIcon(android.R.drawable.stat_sys_download)
                    .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(),
                            R.drawable.placeholder))
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setContentTitle("Skin: "+name)
                    .setContentText("Downloading...");
            mNotifyManager.notify(NOTIFICATION_ID, mBuilder.build());
        }

        @Override
        protected Bitmap doInBackground(Bitmap... bitmaps) {
            String fileFormat = "png";
            // Milliseconds in the timestamp keep two saves of the same skin within one second from
            // getting the same file name, e.g. name "Steve" becomes
            // "Steve_<date>_<time>_<ms>.png".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US);
            String currentDateAndTime = sdf.format(new Date());
            String mimeType = "image/png";
            // Android 10 and later write through MediaStore with a relative path; older versions
            // write directly into the public Pictures directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String descriptionString = FOLDER_NAME;
                long timestamp = System.currentTimeMillis();

                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.ImageColumns.TITLE, "SKIN: " + name);
                values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, name + "_" + currentDateAndTime + "." + fileFormat);
                values.put(MediaStore.Images.ImageColumns.DESCRIPTION, descriptionString);
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType);
                // DATE_ADDED and DATE_MODIFIED are in seconds while DATE_TAKEN is in milliseconds,
                // hence the division: 5000 ms becomes 5.
                values.put(MediaStore.Images.ImageColumns.DATE_ADDED, timestamp / 1000);
                values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, timestamp / 1000);
                values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, timestamp);
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + FOLDER_NAME);
                // IS_PENDING 1 hides the new row from other apps while the bytes are written; the
                // finally block below resets it to 0 even when compressing throws.
                values.put(MediaStore.Images.Media.IS_PENDING, 1);

                ContentResolver resolver = mContext.getContentResolver();
                uri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);

                OutputStream imageOutStream;
                try {
                    // If the stream cannot be opened the task returns null before any rendering,
                    // which onPostExecute treats as an error.
                    imageOutStream = resolver.openOutputStream(uri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return null;
                }
                try {
                    // An IOException during compress or close is only logged; the task still
                    // continues and returns a preview.
                    bitmaps[0].compress(Bitmap.CompressFormat.PNG, 100, imageOutStream);
                    imageOutStream.flush();
                    imageOutStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    values.clear();
                    values.put(MediaStore.Images.Media.IS_PENDING, 0);
                    resolver.update(uri, values, null, null);
                }

            } else {
                // mkdir creates one level only, so the Pictures directory and the app subfolder
                // are created in two separate steps.
                File direct = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES).getAbsolutePath());
                if (!direct.exists()) {
                    direct.mkdir();
                }
                File mainDirectory = new File(direct, FOLDER_NAME);
                if (!mainDirectory.exists()) {
                    mainDirectory.mkdir();
                }
                File file = new File(mainDirectory, name + "_" + currentDateAndTime + "." + fileFormat);

                try {
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        bitmaps[0].compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.flush();
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // In finally so a URI exists even after a write error; the authority
                        // string must match a FileProvider the app declares, or getUriForFile
                        // throws.
                        uri = FileProvider.getUriForFile(mContext, "com.norlavik.skinsforminecraftpepro.provider", file);

                    }
                    // Asks the media scanner to index the new file so gallery apps see it; the
                    // callback only logs the path and URI.
                    MediaScannerConnection.scanFile(mContext, new String[]{file.getAbsolutePath()}, null,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri uri) {
                                    Log.i("ExternalStorage", "Scanned " + path + ":");
                                    Log.i("ExternalStorage", "-> uri=" + uri);

                                }
                            });
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return null;
                }
            }
            // Preview built from the SkinRender helpers on this background thread; it becomes the
            // finished notification's large icon.
            Bitmap newBitmap= SkinRender.renderBackFront(bitmaps[0]);
            Bitmap newbodyBitmap = SkinRender.overlay(SkinRender.renderBodyFront(bitmaps[0]),newBitmap);
            return newbodyBitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // No bitmap means the image file could not be opened.
            if (bitmap == null) {
                ((NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
                Toast.makeText(mContext, "Error!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Passes the URI stored by doInBackground so tapping the notification opens the saved
            // image.
            setNotificationDownload(bitmap, name, uri, mContext);
        }
    }
}
