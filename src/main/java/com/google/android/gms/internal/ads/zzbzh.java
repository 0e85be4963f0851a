/*
 * Command object that, when run against a zzcim session, forwards its stored name and Bundle to
 * session.zzo after a fixed first argument from decrypt_string.decrypt.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

import com.common.decrypt_string;

public final class zzbzh implements zzbzr {
    public final Bundle zzb;
    public final String zza;

    public zzbzh(String name, Bundle bundle) {
        this.zza = name;
        this.zzb = bundle;
    }

    @Override
    public final void zza(zzcim session) throws RemoteException {
        String name = this.zza;
        Bundle bundle = this.zzb;
        session.zzo(decrypt_string.decrypt(new int[]{43355, 58, 54}), name, bundle);
    }
}
