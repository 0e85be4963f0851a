/*
 * Receives binder transactions: zzbK maps each transaction code from 2 to 17 to one method, reads
 * any Bundle argument from the incoming data Parcel, and writes the result into the reply.
 * Subclasses supply the methods that zzbK calls. The constructor hands a string, decoded at
 * runtime by decrypt_string, to the zzavh base.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

import java.util.List;

public abstract class zzbgy extends zzavh implements zzbgz {
    public zzbgy() {
        // The string is computed from the int array each time the constructor runs, not cached.
        super(decrypt_string.decrypt(new int[]{38427, 120, 116, 118, 53, 124, 116, 116, 124, 119, 126, 53, 122, 117, 127, 105, 116, 114, 127, 53, 124, 118, 104, 53, 122, 43, 43, 127, 104, 53, 114, 117, 111, 126, 105, 117, 122, 119, 53, 125, 116, 105, 118, 122, 111, 104, 53, 120, 119, 114, 126, 117, 111, 53, 82, 85, 122, 111, 114, 109, 126, 88, 116, 117, 111, 126, 117, 111, 90, 127}));
    }

    // Dispatches an incoming binder transaction by its code.
    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Cases that return an interface only set binderInterface and break, so the shared tail
        // after the switch writes it; every other case writes its own reply and returns.
        IInterface binderInterface;
        String value;
        // Each code reaches exactly one method; for example code 9 calls zzb and writes its Bundle
        // through zzavi.zze. Renumbering a code changes which method a remote caller reaches.
        switch (code) {
            case 2:
                binderInterface = zzg();
                break;
            case 3:
                value = zzk();
                // writeNoException always goes before the payload, because the reading side
                // expects the exception header first; swapping the order would make it misread the
                // reply.
                reply.writeNoException();
                reply.writeString(value);
                return true;
            case 4:
                List list = zzm();
                reply.writeNoException();
                reply.writeList(list);
                return true;
            case 5:
                value = zzi();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            case 6:
                binderInterface = zze();
                break;
            case 7:
                value = zzj();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            case 8:
                value = zzh();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            case 9:
                Bundle result = zzb();
                reply.writeNoException();
                zzavi.zze(reply, result);
                return true;
            case 10:
                zzn();
                reply.writeNoException();
                return true;
            case 11:
                binderInterface = zzc();
                break;
            case 12:
                // The Bundle is read with Bundle.CREATOR, then zzavi.zzc(data) runs before the
                // handler, so the argument is fully consumed before any work happens.
                Bundle bundle = (Bundle) zzavi.zza(data, Bundle.CREATOR);
                zzavi.zzc(data);
                zzo(bundle);
                reply.writeNoException();
                return true;
            case 13:
                Bundle bundle2 = (Bundle) zzavi.zza(data, Bundle.CREATOR);
                zzavi.zzc(data);
                boolean handled = zzq(bundle2);
                reply.writeNoException();
                // A true result travels as int 1 and false as 0.
                reply.writeInt(handled ? 1 : 0);
                return true;
            case 14:
                Bundle bundle3 = (Bundle) zzavi.zza(data, Bundle.CREATOR);
                zzavi.zzc(data);
                zzp(bundle3);
                reply.writeNoException();
                return true;
            case 15:
                binderInterface = zzd();
                break;
            case 16:
                binderInterface = zzf();
                break;
            case 17:
                value = zzl();
                reply.writeNoException();
                reply.writeString(value);
                return true;
            default:
                // Unknown codes return false without touching reply, leaving the transaction
                // unhandled here.
                return false;
        }
        // Reached only from codes 2, 6, 11, 15 and 16.
        reply.writeNoException();
        zzavi.zzf(reply, binderInterface);
        return true;
    }
}
