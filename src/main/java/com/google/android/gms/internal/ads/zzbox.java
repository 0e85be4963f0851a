package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply callback registered under a per-request id. It completes the task with an error or a
 * decoded result, and the finally blocks always release the session.
 */
final class zzbox implements zzbkr {
    final zzboy zza;
    private final zzboa zzb;
    private final zzccf zzc;

    public zzbox(zzboy processor, zzboa session, zzccf task) {
        this.zza = processor;
        this.zzb = session;
        this.zzc = task;
    }

    @Override // com.google.android.gms.internal.ads.zzbkr
    public final void zza(String message) {
        try {
            // A null message yields a zzboj built with no message.
            if (message == null) {
                zzc.zzd(new zzboj());
            } else {
                zzc.zzd(new zzboj(message));
            }
        } catch (IllegalStateException e) {
        } finally {
            // Still runs when completing the task throws IllegalStateException, so the session is
            // released either way.
            zzb.zzb();
        }
    }

    @Override // com.google.android.gms.internal.ads.zzbkr
    public final void zzb(JSONObject result) {
        try {
            zzbom decoder = zzboy.zzc(zza);
            Object decoded = decoder.zza(result);
            zzc.zzc(decoded);
        } catch (IllegalStateException e) {
        } catch (JSONException e) {
            // A decode failure fails the task instead of propagating to the caller.
            zzc.zzd(e);
        } finally {
            zzb.zzb();
        }
    }
}
