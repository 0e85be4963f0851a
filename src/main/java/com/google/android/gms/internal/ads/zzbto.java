package com.google.android.gms.internal.ads;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Receiving side of zzbtp, the delegate of the full-screen overlay's host Activity: each code that
 * zzbtn writes is read back here and handed to the matching method.
 */
public abstract class zzbto extends zzavh implements zzbtp {
    public zzbto() {
        super(zzbtp.class.getName());
    }

    /**
     * A null binder gives null. A same-process delegate is returned directly, and anything else is
     * wrapped in a zzbtn proxy.
     */
    public static zzbtp zzI(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzbtp.class.getName());
        return local instanceof zzbtp ? (zzbtp) local : new zzbtn(binder);
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                Bundle bundle = (Bundle) zzavi.zza(data, Bundle.CREATOR);
                zzavi.zzc(data);
                zzl(bundle);
                break;
            }
            case 2:
                zzq();
                break;
            case 3:
                zzt();
                break;
            case 4:
                zzr();
                break;
            case 5:
                zzo();
                break;
            case 6: {
                // The caller reads the bundle back from the reply, so it is written there after
                // the delegate has filled it.
                Bundle bundle = (Bundle) zzavi.zza(data, Bundle.CREATOR);
                zzavi.zzc(data);
                zzs(bundle);
                reply.writeNoException();
                zzavi.zze(reply, bundle);
                return true;
            }
            case 7:
                zzu();
                break;
            case 8:
                zzm();
                break;
            case 9:
                zzx();
                break;
            case 10:
                zzi();
                break;
            case 11: {
                boolean result = zzH();
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 12: {
                int requestCode = data.readInt();
                int resultCode = data.readInt();
                Intent intent = (Intent) zzavi.zza(data, Intent.CREATOR);
                zzavi.zzc(data);
                zzh(requestCode, resultCode, intent);
                break;
            }
            case 13: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzavi.zzc(data);
                zzk(wrapper);
                break;
            }
            case 14:
                zzv();
                break;
            case 15: {
                int requestCode = data.readInt();
                String[] permissions = data.createStringArray();
                int[] results = data.createIntArray();
                zzavi.zzc(data);
                zzp(requestCode, permissions, results);
                break;
            }
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
