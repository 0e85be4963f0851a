/*
 * Receiving side of zzbh: zzbK maps each code sent by zzbf back to its method, reading arguments
 * only for codes 2 and 8. Codes 1 to 9 all end with writeNoException and true, while any other
 * code returns false with no reply written.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavh;
import com.google.android.gms.internal.ads.zzavi;

/**
 * Binder stub for {@link zzbh}; transaction 3 is acknowledged without a call.
 * 
 */
public abstract class zzbg extends zzavh implements zzbh {

    public zzbg() {
        super(decrypt_string.decrypt(new int[]{6944, 67, 79, 77, 14, 71, 79, 79, 71, 76, 69, 14, 65, 78, 68, 82, 79, 73, 68, 14, 71, 77, 83, 14, 65, 16, 16, 68, 83, 14, 73, 78, 84, 69, 82, 78, 65, 76, 14, 67, 76, 73, 69, 78, 84, 14, 105, 97, 68, 108, 73, 83, 84, 69, 78, 69, 82}));
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            zzd();
        } else if (code == 2) {
            // Arguments are read in the order zzbf writes them, with zzavi.zzc called on data
            // after reading and before the method runs.
            int readInt = data.readInt();
            zzavi.zzc(data);
            zze(readInt);
        } else {
            // Code 3 skips this chain and goes straight to the reply, so a zzh sent by zzbf
            // reaches no method of this stub.
            if (!(code == 3)) {
                if (code == 4) {
                    zzi();
                } else if (code == 5) {
                    zzj();
                } else if (code == 6) {
                    zzc();
                } else if (code == 7) {
                    zzg();
                } else if (code == 8) {
                    zze adConfigParcel = (zze) zzavi.zza(data, zze.CREATOR);
                    zzavi.zzc(data);
                    zzf(adConfigParcel);
                } else if (code == 9) {
                    zzk();
                } else {
                    return false;
                }
            }
        }
        // An exception from a dispatched method skips this success reply.
        reply.writeNoException();
        return true;
    }
}
