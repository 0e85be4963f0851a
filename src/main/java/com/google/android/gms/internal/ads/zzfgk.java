package com.google.android.gms.internal.ads;

/**
 * An ad's size in the request's signals parcel (zzbwa.zzi): width (zzc) and height (zzd). The
 * request service (zzebw.zzb) refuses a size with a zero side.
 */
public final class zzfgk {
    public final int zzc;
    public final int zzd;

    public zzfgk(int width, int height) {
        this.zzc = width;
        this.zzd = height;
    }
}
