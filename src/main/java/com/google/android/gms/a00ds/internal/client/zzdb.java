/*
 * Proxy for zzdd that forwards its single no-argument zze call as transaction 1 over the wrapped
 * IBinder, with an empty request and no reply read.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavg;

public final class zzdb extends zzavg implements zzdd {
    zzdb(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{20472, 155, 151, 149, 214, 159, 151, 151, 159, 148, 157, 214, 153, 150, 156, 138, 151, 145, 156, 214, 159, 149, 139, 214, 153, 200, 200, 156, 139, 214, 145, 150, 140, 157, 138, 150, 153, 148, 214, 155, 148, 145, 157, 150, 140, 214, 177, 183, 150, 185, 156, 181, 157, 140, 153, 156, 153, 140, 153, 187, 144, 153, 150, 159, 157, 156, 180, 145, 139, 140, 157, 150, 157, 138}));
    }

    /**
     * Same shape as zzcq.zze; only the string given to the base constructor differs.
     */
    @Override
    public final void zze() throws RemoteException {
        zzbi(1, zza());
    }
}
