/*
 * Stand-in for the Yandex AppMetrica SDK (com.yandex.metrica), written for this project's local runs and tests.
 * Only what the app calls is here; nothing is loaded, shown or sent.
 */
package com.yandex.metrica;

import androidx.annotation.NonNull;

/** Activation settings; keeps the API key. */
public class YandexMetricaConfig {

    @NonNull
    public final String apiKey;

    private YandexMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    @NonNull
    public static Builder newConfigBuilder(@NonNull String apiKey) {
        return new Builder(apiKey);
    }

    /**
     * AppMetrica's builder also takes settings such as logging; this one keeps only the API key.
     */
    public static class Builder {

        private final String apiKey;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        @NonNull
        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(apiKey);
        }
    }
}
