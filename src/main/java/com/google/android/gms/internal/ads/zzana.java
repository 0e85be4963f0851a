package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Map;

/**
 * A request of the request queue (zzand): method (0 GET, 1 POST, 2 PUT, 3 DELETE), URL, headers
 * and body to send; a subclass parses the raw response (zzh) and delivers the result (zzo).
 * Failures go to the error listener.
 */
public abstract class zzana {
    private final int zza;
    private final String zzb;
    private final zzane zzc;
    private boolean zzd;

    public zzana(int method, String url, zzane errorListener) {
        this.zza = method;
        this.zzb = url;
        this.zzc = errorListener;
    }

    public final int zzb() {
        return this.zza;
    }

    public final String zzk() {
        return this.zzb;
    }

    public Map zzl() throws zzami {
        return Collections.emptyMap();
    }

    public byte[] zzx() throws zzami {
        return null;
    }

    protected abstract zzang zzh(zzamw response);

    protected abstract void zzo(Object result);

    public final void zzt(zzanj error) {
        if (this.zzc != null) {
            this.zzc.zza(error);
        }
    }

    /**
     * Marks the request as cancelled: the queue then delivers nothing for it.
     */
    public final void zzu() {
        this.zzd = true;
    }

    public final boolean zzv() {
        return this.zzd;
    }
}
