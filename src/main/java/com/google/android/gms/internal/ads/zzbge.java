/*
 * Server-side base for zzbgf: a subclass implements the nine methods, and zzbK maps each incoming
 * transaction code to one of them. For calls that take arguments, it reads them from the request
 * parcel first, then calls the method, then writes the no-exception header and any result to the
 * reply. Codes 2 to 10 are handled, and zzbgd is the matching client.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class zzbge extends zzavh implements zzbgf {
    public zzbge() {
        super(decrypt_string.decrypt(new int[]{37098, 137, 133, 135, 196, 141, 133, 133, 141, 134, 143, 196, 139, 132, 142, 152, 133, 131, 142, 196, 141, 135, 153, 196, 139, 218, 218, 142, 153, 196, 131, 132, 158, 143, 152, 132, 139, 134, 196, 140, 133, 152, 135, 139, 158, 153, 196, 137, 134, 131, 143, 132, 158, 196, 163, 167, 143, 142, 131, 139, 169, 133, 132, 158, 143, 132, 158}));
    }

    @Override
    protected final boolean zzbK(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        IInterface iInterface;
        zzbhq asInterface;
        switch (i) {
            case 2:
                float aspectRatio = zze();
                parcel2.writeNoException();
                parcel2.writeFloat(aspectRatio);
                break;
            case 3:
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                // The wrapper is read from the request, zzavi.zzc then runs on the request, and
                // only after that is zzj called; case 9 follows the same order.
                zzavi.zzc(parcel);
                zzj(wrapper);
                parcel2.writeNoException();
                break;
            case 4:
                iInterface = zzi();
                parcel2.writeNoException();
                // Interface results are written through zzavi.zzf. Codes 4 and 7 share the
                // iInterface local, which each case assigns before use.
                zzavi.zzf(parcel2, iInterface);
                break;
            case 5:
                float duration = zzg();
                parcel2.writeNoException();
                parcel2.writeFloat(duration);
                break;
            case 6:
                float currentTime = zzf();
                parcel2.writeNoException();
                parcel2.writeFloat(currentTime);
                break;
            case 7:
                iInterface = zzh();
                parcel2.writeNoException();
                zzavi.zzf(parcel2, iInterface);
                break;
            case 8:
                boolean hasVideoContent = zzl();
                parcel2.writeNoException();
                // Booleans go over the wire as the int 1 or 0, which the proxy in zzbgd reads back
                // through zzavi.zzg.
                parcel2.writeInt(hasVideoContent ? 1 : 0);
                break;
            case 9:
                IBinder readStrongBinder = parcel.readStrongBinder();
                // A null binder yields a null callback. Otherwise, a binder from this process that
                // matches the descriptor is used as a zzbhq directly, and any other binder is
                // wrapped in a new zzbhq.
                if (readStrongBinder == null) {
                    asInterface = null;
                } else {
                    iInterface = readStrongBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{36297, 170, 166, 164, 231, 174, 166, 166, 174, 165, 172, 231, 168, 167, 173, 187, 166, 160, 173, 231, 174, 164, 186, 231, 168, 249, 249, 173, 186, 231, 160, 167, 189, 172, 187, 167, 168, 165, 231, 175, 166, 187, 164, 168, 189, 186, 231, 170, 165, 160, 172, 167, 189, 231, 128, 134, 167, 132, 172, 173, 160, 168, 138, 166, 167, 189, 172, 167, 189, 138, 161, 168, 167, 174, 172, 173, 133, 160, 186, 189, 172, 167, 172, 187}));
                    if (iInterface instanceof zzbhq) {
                        asInterface = (zzbhq) iInterface;
                    } else {
                        asInterface = new zzbhq(readStrongBinder);
                    }
                }
                zzavi.zzc(parcel);
                zzm(asInterface);
                parcel2.writeNoException();
                break;
            case 10:
                boolean muted = zzk();
                parcel2.writeNoException();
                parcel2.writeInt(muted ? 1 : 0);
                break;
            default:
                // Unrecognised codes return false and leave the reply untouched.
                return false;
        }
        return true;
    }
}
