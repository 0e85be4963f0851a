/*
 * Turns incoming binder transactions into calls on the zzce methods, which a subclass of this
 * abstract class must implement. For codes 1 to 17 it reads the arguments from data in a fixed
 * order, applies zzavi.zzc to data, and calls the matching method. It then writes the no-exception
 * header and the returned interface into reply and returns true. Codes 4 and 7 call no method and
 * reply with null, and any other code returns false without touching reply.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzavh;
import com.google.android.gms.internal.ads.zzavi;
import com.google.android.gms.internal.ads.zzbla;
import com.google.android.gms.internal.ads.zzblb;
import com.google.android.gms.internal.ads.zzbpq;
import com.google.android.gms.internal.ads.zzbpr;

public abstract class zzcd extends zzavh implements zzce {
    public zzcd() {
        // The string passed to the zzavh constructor is built at runtime by decrypt_string.decrypt
        // from this int array, so the array's contents are the only source of that value and must
        // be kept intact.
        super(decrypt_string.decrypt(new int[]{32737, 130, 142, 140, 207, 134, 142, 142, 134, 141, 132, 207, 128, 143, 133, 147, 142, 136, 133, 207, 134, 140, 146, 207, 128, 209, 209, 133, 146, 207, 136, 143, 149, 132, 147, 143, 128, 141, 207, 130, 141, 136, 132, 143, 149, 207, 168, 162, 141, 136, 132, 143, 149, 160, 145, 136}));
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Holds the result of whichever zzce method the code selects, and is written to reply
        // after the switch; cases that return early never assign it.
        IInterface iInterface;
        switch (code) {
            case 1: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                // The zzq argument is rebuilt through its CREATOR and cast, so it must come right
                // after the first binder in the parcel.
                zzq adSizeParcel = (zzq) zzavi.zza(data, zzq.CREATOR);
                String str = data.readString();
                // The second strong binder is converted to a zzbpr by zzbpq.zzf before it is
                // passed on.
                zzbpr adapterCreator = zzbpq.zzf(data.readStrongBinder());
                int i = data.readInt();
                zzavi.zzc(data);
                // Codes 1, 2 and 13 read identical arguments and differ only in the target method:
                // code 1 calls zzd, code 2 calls zze and code 13 calls zzc.
                iInterface = zzd(iObjectWrapper, adSizeParcel, str, adapterCreator, i);
                break;
            }
            case 2: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzq adSizeParcel = (zzq) zzavi.zza(data, zzq.CREATOR);
                String str = data.readString();
                zzbpr adapterCreator = zzbpq.zzf(data.readStrongBinder());
                int i = data.readInt();
                zzavi.zzc(data);
                iInterface = zze(iObjectWrapper, adSizeParcel, str, adapterCreator, i);
                break;
            }
            // Code 3 reads the same sequence as code 1 without the zzq parcelable and calls zzb.
            case 3: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String str = data.readString();
                zzbpr adapterCreator = zzbpq.zzf(data.readStrongBinder());
                int i = data.readInt();
                zzavi.zzc(data);
                iInterface = zzb(iObjectWrapper, str, adapterCreator, i);
                break;
            }
            case 4:
            case 7:
                // These codes only consume their argument and reply with a null binder.
                IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzavi.zzc(data);
                reply.writeNoException();
                // A null interface is written where other codes write a method result, so the
                // caller always gets an empty binder back for codes 4 and 7.
                zzavi.zzf(reply, null);
                return true;
            // With two wrappers the first binder read becomes the first argument of zzi; swapping
            // the reads would swap the parameters.
            case 5: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IObjectWrapper iObjectWrapper2 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzavi.zzc(data);
                iInterface = zzi(iObjectWrapper, iObjectWrapper2);
                break;
            }
            // Codes 6, 14, 15 and 17 share the wrapper, adapter-creator binder and int layout, and
            // dispatch to zzn, zzp, zzl and zzh respectively.
            case 6: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzbpr adapterCreator = zzbpq.zzf(data.readStrongBinder());
                int i = data.readInt();
                zzavi.zzc(data);
                iInterface = zzn(iObjectWrapper, adapterCreator, i);
                break;
            }
            case 8: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzavi.zzc(data);
                iInterface = zzm(iObjectWrapper);
                break;
            }
            case 9: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                int i = data.readInt();
                zzavi.zzc(data);
                iInterface = zzg(iObjectWrapper, i);
                break;
            }
            // Code 10 reads the zzq and string like code 1 but has no adapter-creator binder, so
            // the int follows the string directly.
            case 10: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzq adSizeParcel = (zzq) zzavi.zza(data, zzq.CREATOR);
                String str = data.readString();
                int i = data.readInt();
                zzavi.zzc(data);
                iInterface = zzf(iObjectWrapper, adSizeParcel, str, i);
                break;
            }
            // Code 11 reads three wrapper binders in order and passes them positionally to zzj.
            case 11: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IObjectWrapper iObjectWrapper2 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IObjectWrapper iObjectWrapper3 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzavi.zzc(data);
                iInterface = zzj(iObjectWrapper, iObjectWrapper2, iObjectWrapper3);
                break;
            }
            case 12: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String str = data.readString();
                zzbpr adapterCreator = zzbpq.zzf(data.readStrongBinder());
                int i = data.readInt();
                zzavi.zzc(data);
                iInterface = zzo(iObjectWrapper, str, adapterCreator, i);
                break;
            }
            case 13: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzq adSizeParcel = (zzq) zzavi.zza(data, zzq.CREATOR);
                String str = data.readString();
                zzbpr adapterCreator = zzbpq.zzf(data.readStrongBinder());
                int i = data.readInt();
                zzavi.zzc(data);
                iInterface = zzc(iObjectWrapper, adSizeParcel, str, adapterCreator, i);
                break;
            }
            case 14: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzbpr adapterCreator = zzbpq.zzf(data.readStrongBinder());
                int i = data.readInt();
                zzavi.zzc(data);
                iInterface = zzp(iObjectWrapper, adapterCreator, i);
                break;
            }
            case 15: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzbpr adapterCreator = zzbpq.zzf(data.readStrongBinder());
                int i = data.readInt();
                zzavi.zzc(data);
                iInterface = zzl(iObjectWrapper, adapterCreator, i);
                break;
            }
            // Code 16 is the only code that reads a fourth item, a binder converted by zzbla.zzc
            // into a zzblb callback, and it comes after the int.
            case 16: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzbpr adapterCreator = zzbpq.zzf(data.readStrongBinder());
                int i = data.readInt();
                zzblb callback = zzbla.zzc(data.readStrongBinder());
                zzavi.zzc(data);
                iInterface = zzk(iObjectWrapper, adapterCreator, i, callback);
                break;
            }
            case 17: {
                IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzbpr adapterCreator = zzbpq.zzf(data.readStrongBinder());
                int i = data.readInt();
                zzavi.zzc(data);
                iInterface = zzh(iObjectWrapper, adapterCreator, i);
                break;
            }
            // Any code outside the handled set returns false without writing to reply.
            default:
                return false;
        }
        // Every case that breaks out of the switch ends here. The no-exception header is written
        // before the interface, which is the order the reading side expects.
        reply.writeNoException();
        zzavi.zzf(reply, iInterface);
        return true;
    }
}
