/*
 * Receiving-side dispatcher for zzcim. zzbK takes a transaction code with its data and reply
 * parcels, reads that code's arguments in a fixed order, calls the matching abstract zzcim method,
 * and writes any result back. Codes 1 to 19 each map to one method, which concrete subclasses
 * supply. Void calls break out of the switch to a shared writeNoException, while calls that return
 * a value write the no-exception header and their result themselves and return early. Parcel reads
 * are positional, so the sending side must write each code's arguments in exactly the order its
 * case reads them.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;
import java.util.Map;

public abstract class zzcil extends zzavh implements zzcim {
    public zzcil() {
        super(decrypt_string.decrypt(new int[]{11608, 59, 55, 53, 118, 63, 55, 55, 63, 52, 61, 118, 57, 54, 60, 42, 55, 49, 60, 118, 63, 53, 43, 118, 57, 104, 104, 60, 43, 118, 53, 61, 57, 43, 45, 42, 61, 53, 61, 54, 44, 118, 17, 25, 40, 40, 21, 61, 57, 43, 45, 42, 61, 53, 61, 54, 44, 8, 42, 55, 32, 33}));
    }

    /**
     * Reads the arguments for the given transaction code, calls the matching
     * method and writes its result to the reply. Unknown codes return false.
     */
    @Override
    protected final boolean zzbK(int request, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Each case that reads arguments calls zzavi.zzc on the data parcel after the last read
        // and before the method call; codes 10, 11, 12, 16, 17 and 18 read nothing and skip it.
        switch (request) {
            case 1: {
                // Codes 1, 7 and 19 share this shape: one Bundle in, nothing out, so they end at
                // the shared reply after the switch.
                Bundle bundle = (Bundle) zzavi.zza(data, Bundle.CREATOR);
                zzavi.zzc(data);
                zzp(bundle);
                break;
            }
            case 2: {
                Bundle bundle = (Bundle) zzavi.zza(data, Bundle.CREATOR);
                zzavi.zzc(data);
                // Code 2 is the only call that both takes and returns a Bundle; the result goes
                // out through zzavi.zze after the no-exception header, so the caller reads them in
                // that order.
                Bundle result = zzd(bundle);
                reply.writeNoException();
                zzavi.zze(reply, result);
                return true;
            }
            case 3: {
                // Codes 3 and 8 read two strings and then a Bundle; swapping the reads would
                // misalign them with the caller's writes.
                String first = data.readString();
                String second = data.readString();
                Bundle bundle = (Bundle) zzavi.zza(data, Bundle.CREATOR);
                zzavi.zzc(data);
                zzo(first, second, bundle);
                break;
            }
            case 4: {
                String first = data.readString();
                String second = data.readString();
                // Stub.asInterface yields null for a null binder, so zzt can receive a null
                // wrapper.
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzavi.zzc(data);
                zzt(first, second, wrapper);
                break;
            }
            case 5: {
                String first = data.readString();
                String second = data.readString();
                // Code 5 returns a Map through Parcel.writeMap, which throws for values Parcel
                // cannot write.
                boolean flag = zzavi.zzg(data);
                zzavi.zzc(data);
                Map map = zzk(first, second, flag);
                reply.writeNoException();
                reply.writeMap(map);
                return true;
            }
            case 6: {
                String name = data.readString();
                zzavi.zzc(data);
                // Code 6 takes one string and returns an int.
                int count = zzb(name);
                reply.writeNoException();
                reply.writeInt(count);
                return true;
            }
            case 7: {
                Bundle bundle = (Bundle) zzavi.zza(data, Bundle.CREATOR);
                zzavi.zzc(data);
                zzq(bundle);
                break;
            }
            case 8: {
                String first = data.readString();
                String second = data.readString();
                Bundle bundle = (Bundle) zzavi.zza(data, Bundle.CREATOR);
                zzavi.zzc(data);
                zzm(first, second, bundle);
                break;
            }
            case 9: {
                String first = data.readString();
                String second = data.readString();
                zzavi.zzc(data);
                // Code 9 returns a List through writeList, under the same limit on element types
                // as the Map in code 5.
                List list = zzj(first, second);
                reply.writeNoException();
                reply.writeList(list);
                return true;
            }
            case 10: {
                // Codes 10, 11, 16, 17 and 18 take no arguments and each return one string; code
                // 12 returns a long.
                String result = zzf();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 11: {
                String result = zzi();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 12: {
                long id = zzc();
                reply.writeNoException();
                reply.writeLong(id);
                return true;
            }
            case 13: {
                String name = data.readString();
                zzavi.zzc(data);
                zzl(name);
                break;
            }
            case 14: {
                String name = data.readString();
                zzavi.zzc(data);
                zzn(name);
                break;
            }
            case 15: {
                // Code 15 reads the wrapper before the two strings, the reverse of code 4, so the
                // two cases cannot share one reading order.
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String first = data.readString();
                String second = data.readString();
                zzavi.zzc(data);
                zzs(wrapper, first, second);
                break;
            }
            case 16: {
                String result = zzh();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 17: {
                String result = zzg();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 18: {
                String result = zze();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 19: {
                Bundle bundle = (Bundle) zzavi.zza(data, Bundle.CREATOR);
                zzavi.zzc(data);
                zzr(bundle);
                break;
            }
            // Unknown codes return false and leave the reply parcel untouched.
            default:
                return false;
        }
        // Reached only by the void cases; the no-exception header tells the caller the call
        // finished normally.
        reply.writeNoException();
        return true;
    }
}
