/*
 * Runnable that, when run, passes one fixed event name and the stored map zzb to the sender's zzd.
 * The sender is typed zzcdw but called through zzbmx, which zzcdw must extend or implement.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import java.util.Map;

public final class zzcge implements Runnable {
    public final zzcdw zza;
    public final Map zzb;

    public zzcge(zzcdw sender, Map headers) {
        this.zza = sender;
        this.zzb = headers;
    }

    @Override
    public final void run() {
        int unusedValue = zzcgi.zza;
        zzbmx target = this.zza;
        target.zzd(decrypt_string.decrypt(new int[]{158, 241, 240, 217, 253, 255, 253, 246, 251, 215, 240, 248, 241, 219, 232, 251, 240, 234}), this.zzb);
    }
}
