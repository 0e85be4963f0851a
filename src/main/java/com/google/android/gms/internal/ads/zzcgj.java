package com.google.android.gms.internal.ads;

/**
 * zzcgl's response had no byte range that it could read.
 */
final class zzcgj extends zzhj {
    public zzcgj(String contentRange, zzgv dataSpec) {
        super("Invalid content range: " + contentRange, dataSpec, 2000, 1);
    }
}
