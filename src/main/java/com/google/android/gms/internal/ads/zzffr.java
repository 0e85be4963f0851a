package com.google.android.gms.internal.ads;

import com.google.android.gms.a00ds.MobileAds;

/**
 * Maps an ad request's failure to the client's error parcel (zze): a code with its message, in
 * the SDK's domain, with the cause it came from.
 */
public final class zzffr {
    private zzffr() {
    }

    public static com.google.android.gms.a00ds.internal.client.zze zzd(int code, String message,
                                                                      com.google.android.gms.a00ds.internal.client.zze cause) {
        String text = message != null ? message : "Ad request failed with error code " + code + ".";
        return new com.google.android.gms.a00ds.internal.client.zze(code, text, MobileAds.class.getPackage().getName(), cause, null);
    }

    /** A zzefz keeps its parcel, a zzdxn gives its code; anything else is an internal error (1). */
    public static com.google.android.gms.a00ds.internal.client.zze zza(Throwable t) {
        if (t instanceof zzefz) {
            return ((zzefz) t).zzb();
        }
        if (t instanceof zzdxn) {
            return zzd(((zzdxn) t).zza(), t.getMessage(), null);
        }
        return zzd(1, t == null ? null : t.getMessage(), null);
    }
}
