/*
 * Holds one zzdkk given at construction and returns it unchanged from zza; the providers below
 * read it.
 */
package com.google.android.gms.internal.ads;

public final class zzdkw {
    private final zzdkk zza;

    public zzdkw(zzdkk nativeAdProvider) {
        this.zza = nativeAdProvider;
    }

    public final zzdkk zza() {
        return this.zza;
    }
}
