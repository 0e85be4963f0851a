/*
 * Receives Binder transactions for zzdq and maps codes 1 to 13 onto the subclass's methods. Each
 * branch reads the arguments the code needs from data, calls the method and writes the
 * no-exception header. It then adds any result to the reply and returns true. Code 3 carries a
 * boolean and code 8 carries a zzdt callback binder. Codes 4, 10 and 12 return booleans as 1 or 0
 * ints, code 5 returns an int, codes 6, 7 and 9 return floats, and code 11 returns a callback
 * binder. zzb turns a raw IBinder into a zzdq, using the local object when it implements zzdq and
 * otherwise the zzdo proxy.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavh;
import com.google.android.gms.internal.ads.zzavi;

public abstract class zzdp extends zzavh implements zzdq {
    public zzdp() {
        super(decrypt_string.decrypt(new int[]{62916, 167, 171, 169, 234, 163, 171, 171, 163, 168, 161, 234, 165, 170, 160, 182, 171, 173, 160, 234, 163, 169, 183, 234, 165, 244, 244, 160, 183, 234, 173, 170, 176, 161, 182, 170, 165, 168, 234, 167, 168, 173, 161, 170, 176, 234, 141, 146, 173, 160, 161, 171, 135, 171, 170, 176, 182, 171, 168, 168, 161, 182}));
    }

    public static zzdq zzb(IBinder iBinder) {
        // A null binder gives a null interface rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{34422, 21, 25, 27, 88, 17, 25, 25, 17, 26, 19, 88, 23, 24, 18, 4, 25, 31, 18, 88, 17, 27, 5, 88, 23, 70, 70, 18, 5, 88, 31, 24, 2, 19, 4, 24, 23, 26, 88, 21, 26, 31, 19, 24, 2, 88, 63, 32, 31, 18, 19, 25, 53, 25, 24, 2, 4, 25, 26, 26, 19, 4}));
        // Any local interface that does not implement zzdq, null included, falls back to a new
        // zzdo proxy.
        return queryLocalInterface instanceof zzdq ? (zzdq) queryLocalInterface : new zzdo(iBinder);
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            zzl();
            reply.writeNoException();
            return true;
        } else if (code == 2) {
            zzk();
            reply.writeNoException();
            return true;
        } else if (code == 3) {
            // The boolean is read through zzavi.zzg, matching the 1 or 0 int that zzdo.zzj writes.
            boolean readBoolean = zzavi.zzg(data);
            zzavi.zzc(data);
            zzj(readBoolean);
            reply.writeNoException();
            return true;
        } else if (code == 4) {
            boolean result = zzq();
            reply.writeNoException();
            int ignored = zzavi.zza;
            // Results are sent as ints, 1 for true and 0 for false, which zzavi.zzg reads on the
            // proxy side.
            reply.writeInt(result ? 1 : 0);
            return true;
        } else if (code == 5) {
            int state = zzh();
            reply.writeNoException();
            reply.writeInt(state);
            return true;
        } else if (code == 6) {
            // Codes 6, 7 and 9 each write one float, coming from zzg, zzf and zze respectively.
            float value = zzg();
            reply.writeNoException();
            reply.writeFloat(value);
            return true;
        } else if (code == 7) {
            float value = zzf();
            reply.writeNoException();
            reply.writeFloat(value);
            return true;
        } else if (code == 8) {
            IBinder readStrongBinder = data.readStrongBinder();
            zzdt playerCallback;
            // A null binder is passed on as a null callback instead of being wrapped.
            if (readStrongBinder == null) {
                playerCallback = null;
            } else {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{29479, 68, 72, 74, 9, 64, 72, 72, 64, 75, 66, 9, 70, 73, 67, 85, 72, 78, 67, 9, 64, 74, 84, 9, 70, 23, 23, 67, 84, 9, 78, 73, 83, 66, 85, 73, 70, 75, 9, 68, 75, 78, 66, 73, 83, 9, 110, 113, 78, 67, 66, 72, 107, 78, 65, 66, 68, 94, 68, 75, 66, 100, 70, 75, 75, 69, 70, 68, 76, 84}));
                // The callback is used directly only when the local interface implements zzdt;
                // otherwise it is wrapped in the zzdr proxy.
                if (queryLocalInterface instanceof zzdt) {
                    playerCallback = (zzdt) queryLocalInterface;
                } else {
                    playerCallback = new zzdr(readStrongBinder);
                }
            }
            // zzavi.zzc runs on data after the binder is read and before zzm is called, the same
            // order as code 3.
            zzavi.zzc(data);
            zzm(playerCallback);
            reply.writeNoException();
            return true;
        } else if (code == 9) {
            float value = zze();
            reply.writeNoException();
            reply.writeFloat(value);
            return true;
        } else if (code == 10) {
            boolean result = zzp();
            reply.writeNoException();
            int ignored = zzavi.zza;
            reply.writeInt(result ? 1 : 0);
            return true;
        } else if (code == 11) {
            zzdt playerCallback = zzi();
            reply.writeNoException();
            // The returned callback goes into the reply through zzavi.zzf, and zzdo.zzi reads it
            // back as a strong binder.
            zzavi.zzf(reply, playerCallback);
            return true;
        } else if (code == 12) {
            boolean result = zzo();
            reply.writeNoException();
            int ignored = zzavi.zza;
            reply.writeInt(result ? 1 : 0);
            return true;
        } else if (code == 13) {
            zzn();
            reply.writeNoException();
            return true;
        } else {
            // Codes outside 1 to 13 return false as unhandled.
            return false;
        }
    }
}
