/*
 * Sends a JSON request through a session listener once the pending listener future resolves, and
 * returns a future of the raw JSON reply. zzb chains an async step onto the stored future. That
 * step registers a zzbpf reply callback under a random UUID, wraps the id and the input JSONObject
 * into an envelope, and sends it under a fixed event name. Unlike zzboy, it does not apply the
 * stored encoder or decoder and releases no session.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.zzt;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

import org.json.JSONObject;

public final class zzbpg implements zzgai {
    private final ListenableFuture zzd;
    private final String zzc;
    private final zzbon zzb;
    private final zzbom zza;

    zzbpg(ListenableFuture future, String eventName, zzbon encoder, zzbom decoder) {
        this.zzd = future;
        // The event name is fixed; the eventName argument is not used.
        this.zzc = decrypt_string.decrypt(new int[]{
                52704, 135, 143, 143, 135, 140, 133, 206, 129, 134, 141, 129, 206, 129, 131, 148, 137, 150, 133, 182, 137, 133, 151, 206, 136, 129, 142, 132, 140, 133, 181, 144, 132, 129, 148, 133
        });
        this.zzb = encoder;
        this.zza = decoder;
    }

    @Override // com.google.android.gms.internal.ads.zzgai
    public final ListenableFuture zza(Object obj) throws Exception {
        return zzb(obj);
    }

    public final ListenableFuture zzb(Object obj) {
        ListenableFuture future = this.zzd;
        zzgai dynamicFunc = input -> {
            SessionListener sessionListener = (SessionListener) input;
            zzccf task = new zzccf();
            zzt.zzp();

            String n = UUID.randomUUID().toString();
            zzbkr cb = new zzbpf(this, task);
            // The reply callback is registered under the id before zzl sends the envelope.
            zzbkc.zzo.zzc(n, cb);
            JSONObject jSONObject1 = new JSONObject();
            String decrypt1 = decrypt_string.decrypt(new int[]{
                    45463, 254, 243
            });
            jSONObject1.put(decrypt1, n);
            String decrypt2 = decrypt_string.decrypt(new int[]{
                    6403, 98, 113, 100, 112
            });
            // The input must be a JSONObject; any other type throws ClassCastException inside the
            // chained step.
            JSONObject jSONObject2 = (JSONObject) obj;
            jSONObject1.put(decrypt2, jSONObject2);
            String k = zzc;
            sessionListener.zzl(k, jSONObject1);

            // This task settles only when zzbpf receives the reply or error for this id.
            return task;
        };
        return zzgbb.zzn(future, dynamicFunc, zzcca.zzf);
    }
}
