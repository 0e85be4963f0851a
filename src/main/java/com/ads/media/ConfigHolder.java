/*
 * Holds one AppConfig in a final field; the constructor throws when given null, so config is never
 * null afterwards.
 */
package com.ads.media;

import com.common.decrypt_string;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigHolder {
    public final AppConfig config;

    public ConfigHolder(AppConfig appConfig) {
        Intrinsics.checkNotNullParameter(appConfig, decrypt_string.decrypt(new int[]{32108, 1, 47, 3, 2, 10, 5, 11, 37, 2, 15, 0, 25, 8, 9, 37, 8, 33, 13, 31, 7, 33, 13, 28}));
        this.config = appConfig;
    }
}
