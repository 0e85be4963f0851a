/*
 * A client-side proxy for the zzbt binder interface. Each call fills a Parcel obtained from zza
 * and sends it under a transaction code. zze sends code 2 through zzbi and reads no reply. zzf
 * sends code 1 through zzbh, reads a boolean from the reply and recycles the reply.
 */
package com.google.android.gms.a00ds.internal.util;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzavg;
import com.google.android.gms.internal.ads.zzavi;

public final class zzbr extends zzavg implements zzbt
{
    zzbr(final IBinder binder) {
        super(binder, decrypt_string.decrypt(new int[] { 16491, 8, 4, 6, 69, 12, 4, 4, 12, 7, 14, 69, 10, 5, 15, 25, 4, 2, 15, 69, 12, 6, 24, 69, 10, 91, 91, 15, 24, 69, 2, 5, 31, 14, 25, 5, 10, 7, 69, 30, 31, 2, 7, 69, 34, 60, 4, 25, 0, 38, 10, 5, 10, 12, 14, 25, 62, 31, 2, 7 }));
    }
    
    @Override
    public final void zze(final IObjectWrapper objectWrapper) throws RemoteException {
        final Parcel data = this.zza();
        zzavi.zzf(data, objectWrapper);
        // Code 2 must match the zze case in zzbs.zzbK.
        this.zzbi(2, data);
    }
    
    @Override
    public final boolean zzf(final IObjectWrapper objectWrapper, final String first, final String second) throws RemoteException {
        final Parcel data = this.zza();
        zzavi.zzf(data, objectWrapper);
        // The order (wrapper, then first, then second) must match the order in which zzbs reads
        // them for code 1.
        data.writeString(first);
        data.writeString(second);
        final Parcel reply = this.zzbh(1, data);
        final boolean result = zzavi.zzg(reply);
        reply.recycle();
        return result;
    }
}
