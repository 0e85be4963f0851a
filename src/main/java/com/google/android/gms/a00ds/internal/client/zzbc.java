/*
 * Client-side proxy whose single call, zzb, sends transaction 1 with the Parcel prepared by zza(),
 * which is the code zzbd dispatches to its zzb.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavg;

/**
 * Binder proxy for {@link zzbe}.
 *
 */
public final class zzbc extends zzavg implements zzbe {
    zzbc(IBinder binder) {
        super(binder, decrypt_string.decrypt(new int[]{38434, 65, 77, 79, 12, 69, 77, 77, 69, 78, 71, 12, 67, 76, 70, 80, 77, 75, 70, 12, 69, 79, 81, 12, 67, 18, 18, 70, 81, 12, 75, 76, 86, 71, 80, 76, 67, 78, 12, 65, 78, 75, 71, 76, 86, 12, 107, 99, 70, 97, 78, 75, 65, 73, 110, 75, 81, 86, 71, 76, 71, 80}));
    }

    @Override
    public final void zzb() throws RemoteException {
        // Nothing is added to the Parcel from zza() before sending.
        zzbi(1, zza());
    }
}
