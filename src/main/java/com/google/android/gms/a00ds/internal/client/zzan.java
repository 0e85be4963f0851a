/*
 * Converts an IBinder into a zzbr through one shared instance; the constructor is private.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.IInterface;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzcbp;

public final class zzan implements zzcbp {
    public static final zzan zza = new zzan();

    private zzan() {
    }

    @Override
    public final Object zza(Object obj) {
        // The cast throws ClassCastException for any non-null argument that is not an IBinder.
        IBinder iBinder = (IBinder) obj;
        if (iBinder != null) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{34982, 197, 201, 203, 136, 193, 201, 201, 193, 202, 195, 136, 199, 200, 194, 212, 201, 207, 194, 136, 193, 203, 213, 136, 199, 150, 150, 194, 213, 136, 207, 200, 210, 195, 212, 200, 199, 202, 136, 197, 202, 207, 195, 200, 210, 136, 239, 231, 194, 234, 201, 199, 194, 195, 212, 228, 211, 207, 202, 194, 195, 212, 229, 212, 195, 199, 210, 201, 212}));
            // A local object of type zzbr found under the decoded descriptor is returned as is;
            // otherwise the binder is wrapped in a new zzbr.
            return queryLocalInterface instanceof zzbr ? (zzbr) queryLocalInterface : new zzbr(iBinder);
        }
        // Null input gives null.
        return null;
    }
}
