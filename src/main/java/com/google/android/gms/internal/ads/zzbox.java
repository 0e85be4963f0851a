/*
 * Reply callback that zzboy.zzd registers under a request id. An error message fails the task with
 * a SessionException, while a JSON reply is decoded with the processor's decoder and completes the
 * task. Both paths call start() on the session handle in finally, so the handle is released on
 * every reply.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

final class zzbox implements zzbkr {
    final zzboy zza;
    private final SessionHandle zzb;
    private final zzccf zzc;

    public zzbox(zzboy processor, SessionHandle session, zzccf task) {
        this.zza = processor;
        this.zzb = session;
        this.zzc = task;
    }

    @Override // com.google.android.gms.internal.ads.zzbkr
    public final void zza(String message) {
        try {
            // A null message yields a SessionException built with no message.
            if (message == null) {
                zzc.zzd(new SessionException());
            } else {
                zzc.zzd(new SessionException(message));
            }
        } catch (IllegalStateException e) {
        } finally {
            zzb.start();
        }
    }

    @Override // com.google.android.gms.internal.ads.zzbkr
    public final void zzb(JSONObject result) {
        try {
            // The decoder is the one the owning zzboy was built with, reached through the static
            // accessor zzboy.zzc.
            zzbom decoder = zzboy.zzc(zza);
            Object decoded = decoder.zza(result);
            zzc.zzc(decoded);
        } catch (IllegalStateException e) {
        } catch (JSONException e) {
            // A decode failure fails the task with the JSONException itself rather than a
            // SessionException.
            zzc.zzd(e);
        } finally {
            zzb.start();
        }
    }
}
