/*
 * Receives binder transactions for zzbhc and turns them into calls on the subclass's methods. zzb
 * serves callers holding an IBinder: it returns null for null, the local object when the binder
 * lives in this process, and otherwise a zzbha proxy. zzbK reads arguments in the order zzbha
 * writes them, calls the matching method, then writes writeNoException followed by the result.
 * Codes 1 to 17 are handled.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public abstract class zzbhb extends zzavh implements zzbhc {
    public zzbhb() {
        super(decrypt_string.decrypt(new int[]{48640, 99, 111, 109, 46, 103, 111, 111, 103, 108, 101, 46, 97, 110, 100, 114, 111, 105, 100, 46, 103, 109, 115, 46, 97, 48, 48, 100, 115, 46, 105, 110, 116, 101, 114, 110, 97, 108, 46, 102, 111, 114, 109, 97, 116, 115, 46, 99, 108, 105, 101, 110, 116, 46, 73, 78, 97, 116, 105, 118, 101, 67, 117, 115, 116, 111, 109, 84, 101, 109, 112, 108, 97, 116, 101, 65, 100}));
    }

    public static zzbhc zzb(IBinder iBinder) {
        // A null binder gives a null zzbhc, so callers must check before use.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{53651, 240, 252, 254, 189, 244, 252, 252, 244, 255, 246, 189, 242, 253, 247, 225, 252, 250, 247, 189, 244, 254, 224, 189, 242, 163, 163, 247, 224, 189, 250, 253, 231, 246, 225, 253, 242, 255, 189, 245, 252, 225, 254, 242, 231, 224, 189, 240, 255, 250, 246, 253, 231, 189, 218, 221, 242, 231, 250, 229, 246, 208, 230, 224, 231, 252, 254, 199, 246, 254, 227, 255, 242, 231, 246, 210, 247}));
        // The local object is used only if it also implements zzbhc; any other result, including
        // null, falls back to a new zzbha proxy.
        return queryLocalInterface instanceof zzbhc ? (zzbhc) queryLocalInterface : new zzbha(iBinder);
    }

    // Dispatches an incoming binder transaction by its code.
    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 and 4 store their String in result and break to the shared tail; every other
        // handled code writes its reply and returns inside the switch.
        String argument;
        IInterface binderInterface;
        String result;
        // i3 starts at 1 and codes 12 and 13 overwrite it, so it ends as 1 for true and 0 for
        // false; e.g. zzq() returning false writes 0.
        int i3 = 1;
        boolean z = false;
        switch (code) {
            case 1:
                // Must read exactly the single string zzbha.zzj writes for code 1.
                argument = data.readString();
                // In every case that reads data, zzavi.zzc(data) runs after the arguments are read
                // and before the method is called.
                zzavi.zzc(data);
                result = zzj(argument);
                break;
            case 2:
                argument = data.readString();
                zzavi.zzc(data);
                binderInterface = zzg(argument);
                reply.writeNoException();
                zzavi.zzf(reply, binderInterface);
                return true;
            case 3:
                List list = zzk();
                reply.writeNoException();
                // writeStringList pairs with createStringArrayList in zzbha.zzk.
                reply.writeStringList(list);
                return true;
            case 4:
                result = zzi();
                break;
            case 5:
                argument = data.readString();
                zzavi.zzc(data);
                zzn(argument);
                reply.writeNoException();
                return true;
            case 6:
                zzo();
                reply.writeNoException();
                return true;
            case 7:
                binderInterface = zze();
                reply.writeNoException();
                zzavi.zzf(reply, binderInterface);
                return true;
            case 8:
                zzl();
                reply.writeNoException();
                return true;
            case 9:
                binderInterface = zzh();
                reply.writeNoException();
                zzavi.zzf(reply, binderInterface);
                return true;
            case 10:
                // The incoming binder is wrapped by IObjectWrapper.Stub.asInterface before zzs
                // sees it.
                IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzavi.zzc(data);
                boolean flag = zzs(asInterface);
                reply.writeNoException();
                reply.writeInt(flag ? 1 : 0);
                return true;
            case 11:
                // Code 11 calls no method and always replies with a null interface.
                reply.writeNoException();
                binderInterface = null;
                zzavi.zzf(reply, binderInterface);
                return true;
            case 12:
                boolean flag2 = zzq();
                reply.writeNoException();
                int i4 = zzavi.zza;
                if (flag2) {
                    i3 = 1;
                } else {
                    i3 = 0;
                }
                reply.writeInt(i3);
                return true;
            case 13:
                boolean flag3 = zzt();
                reply.writeNoException();
                int i5 = zzavi.zza;
                if (flag3) {
                    i3 = 1;
                } else {
                    i3 = 0;
                }
                reply.writeInt(i3);
                return true;
            case 14:
                IObjectWrapper asInterface2 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzavi.zzc(data);
                zzp(asInterface2);
                reply.writeNoException();
                return true;
            case 15:
                zzm();
                reply.writeNoException();
                return true;
            case 16:
                binderInterface = zzf();
                reply.writeNoException();
                zzavi.zzf(reply, binderInterface);
                return true;
            case 17:
                IObjectWrapper asInterface3 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzavi.zzc(data);
                boolean flag4 = zzr(asInterface3);
                reply.writeNoException();
                // z starts false and becomes true only when zzr returns true, so the reply is 1 or
                // 0 as in codes 12 and 13.
                if (flag4) {
                    z = true;
                }
                reply.writeInt(z ? 1 : 0);
                return true;
            default:
                // Codes outside 1 to 17 return false with reply untouched.
                return false;
        }
        // Only codes 1 and 4 reach here; a null result is written as a null string.
        reply.writeNoException();
        reply.writeString(result);
        return true;
    }
}
