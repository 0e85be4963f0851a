/*
 * Extends the shared request zzbqj with native-only data. The options are converted to the public
 * NativeAdOptions each time getNativeAdRequestOptions is called, and the asset list is stored as
 * passed.
 */
package com.google.android.gms.internal.ads;

import android.location.Location;

import com.google.android.gms.a00ds.mediation.NativeMediationAdRequest;
import com.google.android.gms.a00ds.nativead.NativeAdOptions;

import java.util.Date;
import java.util.List;
import java.util.Set;

/** A legacy native request (zzbqs.zzz): the targeting, the app's native options and the asset list. */
public final class zzbqw extends zzbqj implements NativeMediationAdRequest {
    private final zzbfw zza;
    private final List zzb;

    public zzbqw(Date birthday, int gender, Set keywords, Location location, boolean isTesting, int taggedForChildDirectedTreatment, zzbfw nativeAdOptions, List assets, boolean isDesignedForFamilies, int taggedForUnderAgeTreatment, String contentUrl) {
        super(birthday, gender, keywords, location, isTesting, taggedForChildDirectedTreatment, isDesignedForFamilies, taggedForUnderAgeTreatment, contentUrl);
        this.zza = nativeAdOptions;
        this.zzb = assets;
    }

    @Override
    public final NativeAdOptions getNativeAdRequestOptions() {
        // zzbfw.zza does the conversion on every call, not once in the constructor.
        return zzbfw.zza(this.zza);
    }
}
