package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Loads the ad of one response item through a format's component (zzejf app-open, zzejl, zzejh,
 * zzejj): zzc builds the component for the request's settings and extras, the item and the
 * request's context, and gives its loaded ad.
 */
public abstract class zzeje {
    protected abstract ListenableFuture zzc(zzfeq config, Bundle extras, zzfdu requestInfo, zzfeh adRequestContext);
}
