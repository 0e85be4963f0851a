package com.google.android.gms.internal.ads;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.util.zze;

/**
 * Failure callback for session acquisition. It fails the task with a SessionException and releases the
 * session. The processor argument is not kept.
 */
final class zzbow implements zzcch {
    final zzccf zza;
    final SessionHandle zzb;

    zzbow(zzboy processor, zzccf task, SessionHandle session) {
        this.zza = task;
        this.zzb = session;
    }

    @Override // com.google.android.gms.internal.ads.zzcch
    public final void zza() {
        String decrypt1 = decrypt_string.decrypt(new int[]{
                49690, 121, 123, 118, 118, 80, 105, 58, 36, 58, 125, 127, 110, 95, 116, 125, 115, 116, 127, 32, 58, 74, 104, 117, 119, 115, 105, 127, 58, 104, 127, 112, 127, 121, 110, 127, 126
        });
        zze.zza(decrypt1);
        String decrypt2 = decrypt_string.decrypt(new int[]{
                53068, 25, 34, 45, 46, 32, 41, 108, 56, 35, 108, 35, 46, 56, 45, 37, 34, 108, 45, 108, 6, 45, 58, 45, 63, 47, 62, 37, 60, 56, 9, 34, 43, 37, 34, 41, 98
        });
        SessionException exception = new SessionException(decrypt2);
        zza.zzd(exception);
        // The session is released only after the task has been failed.
        zzb.start();
    }
}
