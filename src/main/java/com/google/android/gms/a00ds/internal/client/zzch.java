/*
 * Receives zzci transactions and calls the matching abstract method, which a subclass implements.
 * Only code 1 carries an argument, a zze parcelable; codes 2 to 5 call zzf, zzc, zze and zzb with
 * no data. Every handled code replies with just the no-exception header, and other codes return
 * false.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavh;
import com.google.android.gms.internal.ads.zzavi;

public abstract class zzch extends zzavh implements zzci {
    public zzch() {
        super(decrypt_string.decrypt(new int[]{64297, 74, 70, 68, 7, 78, 70, 70, 78, 69, 76, 7, 72, 71, 77, 91, 70, 64, 77, 7, 78, 68, 90, 7, 72, 25, 25, 77, 90, 7, 64, 71, 93, 76, 91, 71, 72, 69, 7, 74, 69, 64, 76, 71, 93, 7, 96, 111, 92, 69, 69, 122, 74, 91, 76, 76, 71, 106, 70, 71, 93, 76, 71, 93, 106, 72, 69, 69, 75, 72, 74, 66}));
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                // The parcelable is read first, then zzavi.zzc is applied to data before zzd is
                // called.
                zze adConfigParcel = (zze) zzavi.zza(data, zze.CREATOR);
                zzavi.zzc(data);
                zzd(adConfigParcel);
                break;
            }
            case 2:
                zzf();
                break;
            case 3:
                zzc();
                break;
            case 4:
                zze();
                break;
            case 5:
                zzb();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
