/*
 * Command object that forwards its one stored string to session.zzn unchanged, null included.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class zzbzk implements zzbzr {

    public final String zza;

    public zzbzk(String value) {
        this.zza = value;
    }

    @Override
    public final void zza(zzcim session) throws RemoteException {
        session.zzn(zza);
    }
}
