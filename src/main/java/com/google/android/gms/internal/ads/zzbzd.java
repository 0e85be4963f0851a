/*
 * Singleton strategy that reads a string from a zzcim session: it returns zzh() when non-null,
 * otherwise zzg() when non-null, otherwise a fixed string from decrypt_string.decrypt.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.common.decrypt_string;

public final class zzbzd implements zzbzq {
    public static final zzbzd zza = new zzbzd();

    private zzbzd() {

    }

    @Override
    public final Object zza(zzcim session) throws RemoteException {
        String primary = session.zzh();
        if (primary != null) {
            return primary;
        }
        String secondary = session.zzg();
        return secondary != null ? secondary : decrypt_string.decrypt(new int[]{43429});
    }
}
