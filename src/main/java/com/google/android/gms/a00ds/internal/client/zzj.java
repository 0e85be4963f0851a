/*
 * Singleton function that converts an object, expected to be an IBinder, into a zzbv. It returns
 * the local implementation when queryLocalInterface finds one and otherwise wraps the binder in a
 * new zzbv. Null input gives null.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.IInterface;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzcbp;

public final class zzj implements zzcbp {
    public static final zzj zza = new zzj();

    /**
     * The private constructor keeps zza as the only instance.
     */
    private zzj() {
    }

    @Override
    public final Object zza(Object obj) {
        zzbv client = null;
        if (obj != null) {
            // An argument that is not an IBinder fails here with ClassCastException.
            IInterface queryLocalInterface = ((IBinder) obj).queryLocalInterface(decrypt_string.decrypt(new int[]{19699, 144, 156, 158, 221, 148, 156, 156, 148, 159, 150, 221, 146, 157, 151, 129, 156, 154, 151, 221, 148, 158, 128, 221, 146, 195, 195, 151, 128, 221, 154, 157, 135, 150, 129, 157, 146, 159, 221, 144, 159, 154, 150, 157, 135, 221, 186, 178, 151, 190, 146, 157, 146, 148, 150, 129, 176, 129, 150, 146, 135, 156, 129}));
            client = queryLocalInterface instanceof zzbv ? (zzbv) queryLocalInterface : new zzbv((IBinder) obj);
        }
        return client;
    }
}
