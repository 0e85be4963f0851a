package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

/**
 * Fails the task with a SessionException when the session cannot be obtained. Unlike zzbow, it releases
 * nothing.
 */
public final class zzbpb implements zzcch {
    public final zzccf zza;

    public zzbpb(zzccf task) {
        this.zza = task;
    }

    @Override // com.google.android.gms.internal.ads.zzcch
    public final void zza() {
        String msg = decrypt_string.decrypt(new int[]{
                3216, 211, 241, 254, 254, 255, 228, 176, 247, 245, 228, 176, 218, 241, 230, 241, 227, 243, 226, 249, 224, 228, 176, 213, 254, 247, 249, 254, 245
        });
        SessionException ex = new SessionException(msg);
        this.zza.zzd(ex);
    }
}
