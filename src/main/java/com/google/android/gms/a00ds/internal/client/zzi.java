/*
 * Obtains a remote factory through RemoteCreator and uses it to create a zzbq. getRemoteCreator
 * turns the binder loaded by the base class into a zzbr, preferring an in-process implementation
 * found by queryLocalInterface. zza wraps the Context, asks that factory for a binder, passing the
 * string, the adapter provider and a fixed client version, and wraps the result as a zzbq. A null
 * binder, a RemoteException or a RemoteCreatorException all yield null, the exceptions after being
 * logged, so callers must handle null.
 */
package com.google.android.gms.a00ds.internal.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.RemoteCreator;
import com.google.android.gms.internal.ads.zzbpr;
import com.google.android.gms.internal.ads.zzcbn;

public final class zzi extends RemoteCreator {
    public zzi() {
        // The fixed name passed to the base constructor tells RemoteCreator which remote creator
        // class to load.
        super(decrypt_string.decrypt(new int[]{36846, 141, 129, 131, 192, 137, 129, 129, 137, 130, 139, 192, 143, 128, 138, 156, 129, 135, 138, 192, 137, 131, 157, 192, 143, 222, 222, 138, 157, 192, 175, 138, 162, 129, 143, 138, 139, 156, 172, 155, 135, 130, 138, 139, 156, 173, 156, 139, 143, 154, 129, 156, 167, 131, 158, 130}));
    }

    @Override
    protected final Object getRemoteCreator(IBinder iBinder) {
        zzbr creator;
        // A null binder gives a null creator rather than a proxy.
        if (iBinder == null) {
            creator = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{33554, 113, 125, 127, 60, 117, 125, 125, 117, 126, 119, 60, 115, 124, 118, 96, 125, 123, 118, 60, 117, 127, 97, 60, 115, 34, 34, 118, 97, 60, 123, 124, 102, 119, 96, 124, 115, 126, 60, 113, 126, 123, 119, 124, 102, 60, 91, 83, 118, 94, 125, 115, 118, 119, 96, 80, 103, 123, 126, 118, 119, 96, 81, 96, 119, 115, 102, 125, 96}));
            // When the binder lives in this process, the local object is used directly; otherwise
            // a zzbr wraps it so calls go across the binder.
            creator = queryLocalInterface instanceof zzbr ? (zzbr) queryLocalInterface : new zzbr(iBinder);
        }
        return creator;
    }

    public final zzbq zza(Context context, String str, zzbpr adapterProvider) {
        try {
            IObjectWrapper wrap = ObjectWrapper.wrap(context);
            // 234310000 is the client version handed to the remote creator
            IBinder binder = ((zzbr) getRemoteCreatorInstance(context)).zze(wrap, str, adapterProvider, 234310000);
            // A null binder from the factory means nothing was created, and null is passed back.
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(decrypt_string.decrypt(new int[]{17660, 159, 147, 145, 210, 155, 147, 147, 155, 144, 153, 210, 157, 146, 152, 142, 147, 149, 152, 210, 155, 145, 143, 210, 157, 204, 204, 152, 143, 210, 149, 146, 136, 153, 142, 146, 157, 144, 210, 159, 144, 149, 153, 146, 136, 210, 181, 189, 152, 176, 147, 157, 152, 153, 142, 190, 137, 149, 144, 152, 153, 142}));
            // A local zzbq is returned as is; otherwise zzbo wraps the remote binder.
            return queryLocalInterface instanceof zzbq ? (zzbq) queryLocalInterface : new zzbo(binder);
        } catch (RemoteException | RemoteCreator.RemoteCreatorException e) {
            zzcbn.zzk(decrypt_string.decrypt(new int[]{25309, 158, 178, 168, 177, 185, 253, 179, 178, 169, 253, 190, 175, 184, 188, 169, 184, 253, 175, 184, 176, 178, 169, 184, 253, 191, 168, 180, 177, 185, 184, 175, 253, 187, 178, 175, 253, 156, 185, 145, 178, 188, 185, 184, 175, 243}), e);
            return null;
        }
    }
}
