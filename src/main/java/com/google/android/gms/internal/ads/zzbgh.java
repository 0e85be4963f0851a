/*
 * Server-side base for zzbgi: a subclass supplies the five getters, and zzbK answers transaction
 * codes 1 to 5 by calling the matching getter and writing its value after the no-exception header.
 * The static zzg turns an IBinder into a zzbgi, reusing the local object when there is one and
 * otherwise creating a zzbgg proxy.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class zzbgh extends zzavh implements zzbgi {
    public zzbgh() {
        super(decrypt_string.decrypt(new int[]{1944, 251, 247, 245, 182, 255, 247, 247, 255, 244, 253, 182, 249, 246, 252, 234, 247, 241, 252, 182, 255, 245, 235, 182, 249, 168, 168, 252, 235, 182, 241, 246, 236, 253, 234, 246, 249, 244, 182, 254, 247, 234, 245, 249, 236, 235, 182, 251, 244, 241, 253, 246, 236, 182, 209, 214, 249, 236, 241, 238, 253, 217, 252, 209, 245, 249, 255, 253}));
    }

    /**
     * Returns null for a null binder. queryLocalInterface returns null for a binder from another
     * process, which fails the instanceof test and leads to a new zzbgg. zzbgb repeats this same
     * logic inline.
     */
    public static zzbgi zzg(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{6394, 153, 149, 151, 212, 157, 149, 149, 157, 150, 159, 212, 155, 148, 158, 136, 149, 147, 158, 212, 157, 151, 137, 212, 155, 202, 202, 158, 137, 212, 147, 148, 142, 159, 136, 148, 155, 150, 212, 156, 149, 136, 151, 155, 142, 137, 212, 153, 150, 147, 159, 148, 142, 212, 179, 180, 155, 142, 147, 140, 159, 187, 158, 179, 151, 155, 157, 159}));
        return queryLocalInterface instanceof zzbgi ? (zzbgi) queryLocalInterface : new zzbgg(iBinder);
    }

    @Override
    protected final boolean zzbK(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // The height local is shared by cases 4 and 5, which both write an int; each case assigns
        // it before use.
        int height;
        double scale;
        switch (i) {
            case 1:
                IObjectWrapper drawable = zzf();
                parcel2.writeNoException();
                zzavi.zzf(parcel2, drawable);
                break;
            case 2:
                Uri uri = zze();
                parcel2.writeNoException();
                // Cases 1 and 2 write through zzavi helpers, the interface for code 1 and the Uri
                // for code 2. zzbgg reads them back with IObjectWrapper.Stub.asInterface and
                // zzavi.zza.
                zzavi.zze(parcel2, uri);
                break;
            case 3:
                scale = zzb();
                parcel2.writeNoException();
                parcel2.writeDouble(scale);
                break;
            case 4:
                height = zzd();
                parcel2.writeNoException();
                parcel2.writeInt(height);
                break;
            case 5:
                height = zzc();
                parcel2.writeNoException();
                parcel2.writeInt(height);
                break;
            default:
                // Any other code returns false with nothing written to the reply.
                return false;
        }
        return true;
    }
}
