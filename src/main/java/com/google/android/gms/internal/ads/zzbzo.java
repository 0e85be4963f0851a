/*
 * Command object that hands its stored Bundle, unchanged and unchecked, to session.zzr when run
 * against a session.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public final class zzbzo implements zzbzr {

    public final Bundle zza;

    public zzbzo(Bundle b) {
        this.zza = b;
    }

    @Override
    public final void zza(zzcim session) throws RemoteException {
        session.zzr(zza);
    }
}
