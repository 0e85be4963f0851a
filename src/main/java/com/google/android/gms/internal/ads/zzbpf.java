package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/**
 * Reply callback for zzbpg. It completes the task with the raw JSON or a SessionException error; unlike
 * zzbox, it neither decodes nor releases a session.
 */
final class zzbpf implements zzbkr {
    final zzbpg zza;
    private final zzccf zzb;

    public zzbpf(zzbpg request, zzccf task) {
        this.zza = request;
        this.zzb = task;
    }

    @Override // com.google.android.gms.internal.ads.zzbkr
    public final void zza(String str) {
        try {
            // A null message yields a SessionException built with no message.
            if (str == null) {
                this.zzb.zzd(new SessionException());
                return;
            }
            this.zzb.zzd(new SessionException(str));
        } catch (IllegalStateException unused) {
        }
    }

    @Override // com.google.android.gms.internal.ads.zzbkr
    public final void zzb(JSONObject jSONObject) {
        try {
            JSONObject jSONObject2 = jSONObject;
            this.zzb.zzc(jSONObject2);
        } catch (IllegalStateException unused) {
        }
    }
}
