/*
 * Runs once a day as a WorkManager job and compares a count read from the server with the count
 * stored in default SharedPreferences. When the "notify_new_skins" preference is on (true by
 * default) and the server count is higher, it posts a notification showing the difference. It also
 * stores the new count, raises a badge flag, posts a sticky EventBus event and sets the launcher
 * badge. startSchedule enqueues the unique periodic request named by TAG, and each path through
 * doWork calls it again, so every run re-enqueues itself with a freshly computed flex.
 */
package com.norlavik.skinsforminecraftpepro.jobs;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.norlavik.skinsforminecraftpepro.R;
import com.norlavik.skinsforminecraftpepro.activities.MainActivity;
import com.norlavik.skinsforminecraftpepro.eventsbuscallbacks.NotifyToMainFragment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

public class CheckSkins extends Worker {

    /**
     * Serves both as the unique work name in startSchedule and as the notification channel id, so
     * the channel created on Android O and later matches the one the builder posts to.
     */
    private static final String TAG = "daily_job_check_premium_skins_2";

    public CheckSkins(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static void startSchedule(Context c) {
        // Flex is the time from today's 18:00 to now, rolled forward a day if 18:00 is still
        // ahead; the value is traced in calculateFlex.
        long flex = calculateFlex(18, 1);
        PeriodicWorkRequest periodicWorkRequest =
                new PeriodicWorkRequest.Builder(CheckSkins.class, 1, TimeUnit.DAYS, flex, TimeUnit.MILLISECONDS)
                        .build();
        // REPLACE cancels any already enqueued request under this name, so calling this from
        // inside doWork restarts the period from the current run.
        WorkManager.getInstance(c).enqueueUniquePeriodicWork(CheckSkins.TAG, ExistingPeriodicWorkPolicy.REPLACE, periodicWorkRequest);
    }

    @NonNull
    @Override
    public Result doWork() {
        final SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        if (sPref.getBoolean("notify_new_skins", true)) {
            try {
                URL source = new URL("https://www.app-server.example/uploadcore/premium/getcountsource.php");
                HttpURLConnection connect = (HttpURLConnection) source.openConnection();

                BufferedReader in = new BufferedReader(
                        new InputStreamReader(connect.getInputStream()));
                // Only the first line of the response is parsed; a missing or non-numeric line
                // throws, which lands in the catch, reschedules and returns failure.
                int currentCountSkins = Integer.valueOf(in.readLine());
                // 760 is the baseline until a count has been stored, so a server value of 780 on
                // the first run reports 20 new skins.
                int countSkins = sPref.getInt("count_all_skins", 760);

                Log.e("CURRENT PREMIUM SKINS", String.valueOf(currentCountSkins));

                // Only a strict increase notifies; an equal or lower server count leaves the
                // stored count untouched.
                if (currentCountSkins > countSkins) {

                    Intent notifyIntent = new Intent(getApplicationContext(), MainActivity.class);
                    notifyIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    android.app.PendingIntent pIntent =
                            android.app.PendingIntent.getActivity(
                                    getApplicationContext(),
                                    0, notifyIntent,
                                    android.app.PendingIntent.FLAG_ONE_SHOT);

                    // The flag is written before the notification is built, so it is set even if a
                    // later step throws.
                    sPref.edit().putBoolean("shortcut_badger_message", true).apply();

                    NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel notificationChannel = new NotificationChannel(TAG, getApplicationContext().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                        notificationChannel.setSound(null, null);
                        manager.createNotificationChannel(notificationChannel);
                    }

                    Notification notify = new NotificationCompat.Builder(getApplicationContext(), TAG)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(getApplicationContext().getString(R.string.app_name))
                            .setContentText("NEW SKINS: " + String.valueOf(currentCountSkins - countSkins))
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setWhen(System.currentTimeMillis())
                            .setAutoCancel(true)
                            .setContentIntent(pIntent)
                            .build();
                    // The fixed id makes each new notification replace the previous one instead of
                    // stacking.
                    manager.notify(1571, notify);

                    // Storing the new count makes the next run compare against it, so the same
                    // skins are not reported twice.
                    sPref.edit().putInt("count_all_skins", currentCountSkins).apply();
                    // Sticky posting keeps the event for a subscriber that registers after the
                    // worker has finished.
                    EventBus.getDefault().postSticky(new NotifyToMainFragment(2));

                    if (ShortcutBadger.isBadgeCounterSupported(getApplicationContext())) {
                        // The badge is set to 1 whatever the number of new skins.
                        ShortcutBadger.applyCount(getApplicationContext(), 1);
                    }

                    startSchedule(getApplicationContext());
                } else {
                    startSchedule(getApplicationContext());
                }
                return Result.success();
            } catch (Exception e) {
                e.printStackTrace();

                startSchedule(getApplicationContext());
            }
        } else {
            startSchedule(getApplicationContext());
        }
        // Reached after an exception or when notifications are turned off; the job is already
        // rescheduled at this point.
        return Result.failure();
    }

    /**
     * Example at 20:30 with atHour 18: now is past 18:00:00 today, so diff is 2.5 h = 9,000,000
     * ms. At 10:00, now is shifted to tomorrow 10:00, so diff is 16 h. Milliseconds are not zeroed
     * on the target, so diff can differ by up to a second.
     */
    private static long calculateFlex(int atHour, int afterDays) {

        Calendar dateWithHour = Calendar.getInstance();
        dateWithHour.set(Calendar.HOUR_OF_DAY, atHour);
        dateWithHour.set(Calendar.MINUTE, 0);
        dateWithHour.set(Calendar.SECOND, 0);

        Calendar now = Calendar.getInstance();
        if (now.getTimeInMillis() < dateWithHour.getTimeInMillis()) {
            now.setTimeInMillis(now.getTimeInMillis() + TimeUnit.DAYS.toMillis(afterDays));
        }

        long diff = now.getTimeInMillis() - dateWithHour.getTimeInMillis();

        // Results at or below WorkManager's minimum flex are raised to that minimum, for example a
        // run started exactly at 18:00.
        if (diff <= PeriodicWorkRequest.MIN_PERIODIC_FLEX_MILLIS)
            return PeriodicWorkRequest.MIN_PERIODIC_FLEX_MILLIS;

        return diff;
    }

}
