package com.google.android.gms.a00ds.mediation;

import com.google.android.gms.a00ds.nativead.NativeAdOptions;

/** A legacy native request: the targeting plus the app's native ad options (zzbqw). */
public interface NativeMediationAdRequest extends MediationAdRequest {
    NativeAdOptions getNativeAdRequestOptions();
}
