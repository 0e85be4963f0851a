/*
 * Wraps a zzcw as a MuteThisAdReason, fetching the description once in the constructor and keeping
 * it.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.MuteThisAdReason;
import com.google.android.gms.internal.ads.zzcbn;

public final class zzcx implements MuteThisAdReason {
    private final zzcw zzb;
    private final String zza;

    public zzcx(zzcw delegate) {
        String str;
        this.zzb = delegate;
        // On RemoteException the error is logged through zzcbn.zzh and the stored description
        // becomes null, so getDescription and toString return null instead of throwing.
        try {
            str = delegate.zze();
        } catch (RemoteException e) {
            zzcbn.zzh(decrypt_string.decrypt(new int[]{26701}), e);
            str = null;
        }
        this.zza = str;
    }

    @Override
    public final String getDescription() {
        return this.zza;
    }

    @Override
    public final String toString() {
        return this.zza;
    }

    /**
     * Exposes the wrapped zzcw as it was passed in.
     */
    public final zzcw zza() {
        return this.zzb;
    }
}
