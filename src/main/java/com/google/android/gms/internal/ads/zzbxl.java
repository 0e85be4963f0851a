/*
 * Receiving side of the zzbxm callback: zzbK maps transaction codes 1 to 7 onto the abstract zzbxm
 * methods that a subclass implements. Codes without arguments call straight through. The others
 * read their single argument, call zzavi.zzc on data, and then call the method. Each handled code
 * ends by writing the no-exception header to reply and returning true; any other code returns
 * false without touching reply.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zze;

public abstract class zzbxl extends zzavh implements zzbxm {

    public zzbxl() {
        super(decrypt_string.decrypt(new int[]{19789, 46, 34, 32, 99, 42, 34, 34, 42, 33, 40, 99, 44, 35, 41, 63, 34, 36, 41, 99, 42, 32, 62, 99, 44, 125, 125, 41, 62, 99, 36, 35, 57, 40, 63, 35, 44, 33, 99, 63, 40, 58, 44, 63, 41, 40, 41, 99, 46, 33, 36, 40, 35, 57, 99, 4, 31, 40, 58, 44, 63, 41, 40, 41, 12, 41, 14, 44, 33, 33, 47, 44, 46, 38}));
    }

    /**
     * Code 1 goes to zzj, 2 to zzg, 3 to zzk, 4 to zzh, 5 to zzi, 6 to zzf and 7 to zze, the same
     * codes zzbxk sends.
     */
    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                zzj();
                break;
            case 2:
                zzg();
                break;
            case 3:
                IBinder readStrongBinder = data.readStrongBinder();
                zzbxg valueService;
                // A null binder yields a null zzbxg, which zzk must accept.
                if (readStrongBinder == null) {
                    valueService = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{33355, 40, 36, 38, 101, 44, 36, 36, 44, 39, 46, 101, 42, 37, 47, 57, 36, 34, 47, 101, 44, 38, 56, 101, 42, 123, 123, 47, 56, 101, 34, 37, 63, 46, 57, 37, 42, 39, 101, 57, 46, 60, 42, 57, 47, 46, 47, 101, 40, 39, 34, 46, 37, 63, 101, 2, 25, 46, 60, 42, 57, 47, 2, 63, 46, 38}));
                    // A zzbxg in this process is used directly; otherwise a zzbxe proxy wraps the
                    // binder.
                    valueService = queryLocalInterface instanceof zzbxg ? (zzbxg) queryLocalInterface : new zzbxe(readStrongBinder);
                }
                zzavi.zzc(data);
                zzk(valueService);
                break;
            case 4:
                int readInt = data.readInt();
                zzavi.zzc(data);
                zzh(readInt);
                break;
            case 5:
                // The error arrives as a zze parcelable built through its CREATOR.
                zze error = (zze) zzavi.zza(data, zze.CREATOR);
                zzavi.zzc(data);
                zzi(error);
                break;
            case 6:
                zzf();
                break;
            case 7:
                zze();
                break;
            // Returning here skips writeNoException, so reply stays empty for unknown codes.
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
