package com.google.android.gms.internal.ads;

import java.io.IOException;

/**
 * An HTTP data source failed: the data it was opening (zzb), an error code (zza) and the step
 * (zzc: 1 opening, 2 reading, 3 closing).
 */
public class zzhj extends IOException {
    public final zzgv zzb;
    public final int zza;
    public final int zzc;

    public zzhj(IOException cause, zzgv dataSpec, int code, int step) {
        super(cause);
        this.zzb = dataSpec;
        this.zza = code;
        this.zzc = step;
    }

    public zzhj(String message, IOException cause, zzgv dataSpec, int code, int step) {
        super(message, cause);
        this.zzb = dataSpec;
        this.zza = code;
        this.zzc = step;
    }

    public zzhj(String message, zzgv dataSpec, int code, int step) {
        super(message);
        this.zzb = dataSpec;
        this.zza = code;
        this.zzc = step;
    }
}
