package com.norrezo.metrica.impl.core;

import android.content.Context;

/**
 * The app's standby bucket and background restriction (AppStandbyBucketHelper), read only from
 * API 28, where the platform has them; below it both are unknown.
 */
public class SdkGatedProvider {

    private final Context context;

    public SdkGatedProvider(Context context) {
        this.context = context;
    }

    public InfoHolder getInfo() {
        return CommonUtils.isSdkAtLeast(28)
                ? AppStandbyBucketHelper.create(context, new PlaceholderHolder())
                : new InfoHolder(null, null);
    }
}
