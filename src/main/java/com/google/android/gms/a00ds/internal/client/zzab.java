package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.IInterface;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzcbp;

/**
 * Stateless singleton that turns an IBinder into a zzdk; zzac passes it to zzcbr.zzb.
 */
public final class zzab implements zzcbp {
    public static final zzab zza = new zzab();

    private zzab() {
    }

    @Override
    public final Object zza(Object obj) {
        IBinder iBinder = (IBinder) obj;
        // A null binder gives null. A local zzdk is returned as is; any other binder is wrapped in
        // a new zzdk.
        if (iBinder != null) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{1192, 203, 199, 197, 134, 207, 199, 199, 207, 196, 205, 134, 201, 198, 204, 218, 199, 193, 204, 134, 207, 197, 219, 134, 201, 152, 152, 204, 219, 134, 193, 198, 220, 205, 218, 198, 201, 196, 134, 203, 196, 193, 205, 198, 220, 134, 225, 231, 221, 220, 231, 206, 235, 199, 198, 220, 205, 208, 220, 252, 205, 219, 220, 205, 218, 235, 218, 205, 201, 220, 199, 218}));
            return queryLocalInterface instanceof zzdk ? (zzdk) queryLocalInterface : new zzdk(iBinder);
        }
        return null;
    }
}
