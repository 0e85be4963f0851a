package com.google.android.gms.internal.ads;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

/**
 * The response info of a loaded ad (zzctr.zzl) as the client reads it (client.zzdn): its response
 * id (zzg), the id of the request item it came from; the ad came from the server itself, so no
 * mediation adapter stands behind it (zzf, zzh, zzi none, no adapter responses).
 */
public final class zzctp extends com.google.android.gms.a00ds.internal.client.zzdm {
    private final String zza;
    private final Bundle zzb;

    public zzctp(zzfdu item, zzfeh answer) {
        this.zza = item == null ? null : item.zzx;
        Bundle extras = answer == null || answer.zzb == null || answer.zzb.zzb == null ? null : answer.zzb.zzb.zzj;
        this.zzb = extras == null ? new Bundle() : new Bundle(extras);
    }

    @Override
    public final Bundle zze() {
        return new Bundle(this.zzb);
    }

    @Override
    public final com.google.android.gms.a00ds.internal.client.zzu zzf() {
        return null;
    }

    @Override
    public final String zzg() {
        return this.zza;
    }

    @Override
    public final String zzh() {
        return null;
    }

    @Override
    public final String zzi() {
        return null;
    }

    @Override
    public final List zzj() {
        return Collections.emptyList();
    }
}
