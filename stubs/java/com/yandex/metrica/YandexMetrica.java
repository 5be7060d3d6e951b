/*
 * Stand-in for the Yandex AppMetrica SDK (com.yandex.metrica), written for this project's local runs and tests.
 * Only what the app calls is here; nothing is loaded, shown or sent.
 */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Accepts and keeps the settings and events it is given and sends nothing. The getters are this
 * stand-in's own, for tests.
 */
public final class YandexMetrica {

    private static YandexMetricaConfig config;
    private static boolean activityAutoTracking;
    private static boolean locationTracking = true;
    private static boolean statisticsSending = true;
    private static final List<String> reportedEvents = new ArrayList<>();

    private YandexMetrica() {
    }

    public static synchronized void activate(@NonNull Context context, @NonNull YandexMetricaConfig config) {
        YandexMetrica.config = config;
    }

    public static synchronized void enableActivityAutoTracking(@NonNull Application application) {
        activityAutoTracking = true;
    }

    public static synchronized void setLocationTracking(boolean enabled) {
        locationTracking = enabled;
    }

    public static synchronized void setStatisticsSending(@NonNull Context context, boolean enabled) {
        statisticsSending = enabled;
    }

    public static synchronized void reportEvent(@NonNull String eventName) {
        reportedEvents.add(eventName);
    }

    @Nullable
    public static synchronized YandexMetricaConfig getConfig() {
        return config;
    }

    public static synchronized boolean isActivityAutoTracking() {
        return activityAutoTracking;
    }

    public static synchronized boolean isLocationTracking() {
        return locationTracking;
    }

    public static synchronized boolean isStatisticsSending() {
        return statisticsSending;
    }

    @NonNull
    public static synchronized List<String> getReportedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(reportedEvents));
    }
}
