/*
 * Server-side Binder stub for zzbti. Incoming transactions reach zzbK, which decodes the arguments
 * for codes 1 to 5 and calls the matching abstract method that a subclass implements. zzb turns an
 * IBinder into a zzbti and prefers an in-process implementation over a proxy. For each code the
 * read order mirrors what zzbtg writes.
 */
package com.google.android.gms.internal.ads;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class zzbth extends zzavh implements zzbti {
    public zzbth() {
        super(decrypt_string.decrypt(new int[]{37517, 238, 226, 224, 163, 234, 226, 226, 234, 225, 232, 163, 236, 227, 233, 255, 226, 228, 233, 163, 234, 224, 254, 163, 236, 189, 189, 233, 254, 163, 228, 227, 249, 232, 255, 227, 236, 225, 163, 226, 235, 235, 225, 228, 227, 232, 163, 196, 194, 235, 235, 225, 228, 227, 232, 216, 249, 228, 225, 254}));
    }

    public static zzbti zzb(IBinder binder) {
        // A null binder gives null instead of a proxy.
        if(binder == null) {
            return null;
        }else {
            IInterface localInterface = binder.queryLocalInterface(decrypt_string.decrypt(new int[]{31628, 239, 227, 225, 162, 235, 227, 227, 235, 224, 233, 162, 237, 226, 232, 254, 227, 229, 232, 162, 235, 225, 255, 162, 237, 188, 188, 232, 255, 162, 229, 226, 248, 233, 254, 226, 237, 224, 162, 227, 234, 234, 224, 229, 226, 233, 162, 197, 195, 234, 234, 224, 229, 226, 233, 217, 248, 229, 224, 255}));
            // queryLocalInterface returns the local object when the binder lives in this process,
            // so calls skip parceling; otherwise a zzbtg proxy is made.
            return (zzbti)((localInterface instanceof zzbti) ? (zzbti)localInterface : new zzbtg(binder));
        }

    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch(code) {
            case 1:
                Intent intent = (Intent) zzavi.zza(data, Intent.CREATOR);
                zzavi.zzc(data);
                zze(intent);
                break;
            case 2:
                // Code 2 reads the wrapper binder, then two strings, matching the order zzbtg.zzi
                // writes.
                IObjectWrapper iObjectWrapperParcel =IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String firstString =data.readString();
                String secondString =data.readString();
                zzavi.zzc(data);
                zzi(iObjectWrapperParcel,firstString,secondString);
                break;
            case 3:
                zzh();
                break;
            case 4:
                IObjectWrapper iObjectWrapperParcel2 =IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzavi.zzc(data);
                zzg(iObjectWrapperParcel2);
                break;
            case 5:
                // Code 5 reads string array, int array, then binder. For example, zzbtg.zzf(names,
                // values, wrapper) arrives here as those same three values.
                String[] numsParcel =data.createStringArray();
                Object arrParcel = data.createIntArray();
                IObjectWrapper iObjectWrapperParcel3 =IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzavi.zzc(data);
                zzf(numsParcel,(int[])arrParcel,iObjectWrapperParcel3);
                break;
            // An unknown code returns false without writing to the reply, so the transaction
            // counts as unhandled.
            default:
                return false;
        }

        // Only handled codes reach this point; an exception thrown by a handler propagates before
        // the no-exception marker is written.
        reply.writeNoException();
        return true;
    }
}
