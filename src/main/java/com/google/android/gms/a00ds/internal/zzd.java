package com.google.android.gms.a00ds.internal;

import com.google.android.gms.internal.ads.zzfjw;
import com.google.android.gms.internal.ads.zzfkk;
import com.google.android.gms.internal.ads.zzgai;
import com.google.android.gms.internal.ads.zzgbb;
import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONObject;

/**
 * Takes the answer of a settings request (zze): the app settings, which the SDK's settings store
 * keeps (util.zzg.zzu). The request's record is marked as succeeded or failed and uploaded.
 */
final class zzd implements zzgai {
    private final zzfkk zza;
    private final zzfjw zzb;

    zzd(zzfkk eventUploader, zzfjw requestRecord) {
        this.zza = eventUploader;
        this.zzb = requestRecord;
    }

    @Override
    public final ListenableFuture zza(Object input) {
        JSONObject settings = (JSONObject) input;
        boolean received = settings != null && settings.length() > 0;
        if (received) {
            zzt.zzo().zzi().zzu(settings.toString());
        }
        this.zzb.zzf(received);
        this.zza.zzb(this.zzb.zzl());
        return zzgbb.zzh(null);
    }
}
