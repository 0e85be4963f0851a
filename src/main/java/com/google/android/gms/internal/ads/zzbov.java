/*
 * Success callback for session acquisition in zzboy.zzb. It receives the acquired SessionListener,
 * logs a fixed message, and passes control to zzboy.zzd. It keeps the processor, handle, input and
 * task so that zzd can send the request and later release the handle and settle the task.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.util.zze;

final class zzbov implements zzccj {
    final zzboy zzd;
    final SessionHandle zza;
    final Object zzb;
    final zzccf zzc;

    zzbov(zzboy processor, SessionHandle session, Object input, zzccf task) {
        this.zzd = processor;
        this.zza = session;
        this.zzb = input;
        this.zzc = task;
    }

    @Override // com.google.android.gms.internal.ads.zzccj
    public final void zza(Object result) {
        // The result must be a SessionListener; any other type throws ClassCastException here.
        SessionListener listener = (SessionListener) result;
        String decrypt1 = decrypt_string.decrypt(new int[]{
                41248, 67, 65, 76, 76, 106, 83, 0, 30, 0, 71, 69, 84, 101, 78, 71, 73, 78, 69, 26, 0, 112, 82, 79, 77, 73, 83, 69, 0, 70, 85, 76, 70, 73, 76, 76, 69, 68
        });
        zze.zza(decrypt1);
        // zzd releases the handle itself if sending fails; on success the release happens in the
        // zzbox reply callback instead.
        zzboy.zzd(this.zzd, this.zza, listener, this.zzb, this.zzc);
    }
}
