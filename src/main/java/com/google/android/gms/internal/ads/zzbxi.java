/*
 * Receives incoming binder transactions and turns each transaction code into a call on the zzbxj
 * methods that a subclass implements. zzq is the entry point for a client holding a binder: it
 * returns the object in this process when queryLocalInterface finds a zzbxj, and otherwise a zzbxh
 * proxy over the binder. zzbK reads arguments from the data parcel in the order the sender wrote
 * them and turns each callback binder into a local object or a proxy. It then calls the abstract
 * method and writes the no-exception header and any result into reply.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzdc;
import com.google.android.gms.a00ds.internal.client.zzdd;
import com.google.android.gms.a00ds.internal.client.zzdf;
import com.google.android.gms.a00ds.internal.client.zzdg;
import com.google.android.gms.a00ds.internal.client.zzdn;
import com.google.android.gms.a00ds.internal.client.zzl;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class zzbxi extends zzavh implements zzbxj {

    /**
     * Subclasses supply the zzbxj implementation; this constructor only passes a fixed string to
     * zzavh.
     */
    public zzbxi() {
        super(decrypt_string.decrypt(new int[]{57743, 236, 224, 226, 161, 232, 224, 224, 232, 227, 234, 161, 238, 225, 235, 253, 224, 230, 235, 161, 232, 226, 252, 161, 238, 191, 191, 235, 252, 161, 230, 225, 251, 234, 253, 225, 238, 227, 161, 253, 234, 248, 238, 253, 235, 234, 235, 161, 236, 227, 230, 234, 225, 251, 161, 198, 221, 234, 248, 238, 253, 235, 234, 235, 206, 235}));
    }

    /**
     * Returns null for a null binder. When the binder belongs to this process, queryLocalInterface
     * yields the implementing object and calls stay direct; otherwise every call goes through a
     * zzbxh proxy wrapping the binder.
     */
    public static zzbxj zzq(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{4594, 145, 157, 159, 220, 149, 157, 157, 149, 158, 151, 220, 147, 156, 150, 128, 157, 155, 150, 220, 149, 159, 129, 220, 147, 194, 194, 150, 129, 220, 155, 156, 134, 151, 128, 156, 147, 158, 220, 128, 151, 133, 147, 128, 150, 151, 150, 220, 145, 158, 155, 151, 156, 134, 220, 187, 160, 151, 133, 147, 128, 150, 151, 150, 179, 150}));
        return queryLocalInterface instanceof zzbxj ? (zzbxj) queryLocalInterface : new zzbxh(iBinder);
    }

    /**
     * Returns true for codes 1 to 15 and false for any other code, so the caller can tell the code
     * was not handled. Arguments must be read in exactly the order the sending proxy wrote them,
     * or the parcel is misread. Every case that reads arguments calls zzavi.zzc on data after the
     * last read and before calling the target method.
     */
    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // These slots stay null when the sender passes a null binder, and the target method then
        // receives null.
        zzbxr rewardedAdEventProxy = null;
        zzbxm iRewardedAdCallback = null;
        zzbxq iFullScreenCallback = null;
        // Cases 1 and 14 use this descriptor to look up a local zzbxq. It is built on every
        // transaction, even for codes that never use it.
        String callbackDescriptor = decrypt_string.decrypt(new int[]{52177, 178, 190, 188, 255, 182, 190, 190, 182, 189, 180, 255, 176, 191, 181, 163, 190, 184, 181, 255, 182, 188, 162, 255, 176, 225, 225, 181, 162, 255, 184, 191, 165, 180, 163, 191, 176, 189, 255, 163, 180, 166, 176, 163, 181, 180, 181, 255, 178, 189, 184, 180, 191, 165, 255, 152, 131, 180, 166, 176, 163, 181, 180, 181, 144, 181, 157, 190, 176, 181, 146, 176, 189, 189, 179, 176, 178, 186});
        zzl adRequestParcel;
        IInterface iInterface;
        switch (code) {
            // Reads a zzl parcelable and then a callback binder. A local zzbxq is used directly
            // and a remote one is wrapped in a zzbxo proxy, and either is passed to zzf.
            case 1:
                adRequestParcel = (zzl) zzavi.zza(data, zzl.CREATOR);
                IBinder readStrongBinder = data.readStrongBinder();
                if (readStrongBinder != null) {
                    iInterface = readStrongBinder.queryLocalInterface(callbackDescriptor);
                    if (iInterface instanceof zzbxq) {
                        iFullScreenCallback = (zzbxq) iInterface;
                    } else {
                        iFullScreenCallback = new zzbxo(readStrongBinder);
                    }
                }
                zzavi.zzc(data);
                zzf(adRequestParcel, iFullScreenCallback);
                reply.writeNoException();
                return true;
            // Turns the binder into a zzbxm, wrapping a remote one in zzbxk, and passes it to zzk.
            case 2:
                IBinder callbackBinder = data.readStrongBinder();
                if (callbackBinder != null) {
                    iInterface = callbackBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{30781, 94, 82, 80, 19, 90, 82, 82, 90, 81, 88, 19, 92, 83, 89, 79, 82, 84, 89, 19, 90, 80, 78, 19, 92, 13, 13, 89, 78, 19, 84, 83, 73, 88, 79, 83, 92, 81, 19, 79, 88, 74, 92, 79, 89, 88, 89, 19, 94, 81, 84, 88, 83, 73, 19, 116, 111, 88, 74, 92, 79, 89, 88, 89, 124, 89, 126, 92, 81, 81, 95, 92, 94, 86}));
                    if (iInterface instanceof zzbxm) {
                        iRewardedAdCallback = (zzbxm) iInterface;
                    } else {
                        iRewardedAdCallback = new zzbxk(callbackBinder);
                    }
                }
                zzavi.zzc(data);
                zzk(iRewardedAdCallback);
                reply.writeNoException();
                return true;
            // The boolean from zzo is sent as an int, 1 for true and 0 for false, after the
            // no-exception header.
            case 3:
                boolean isLoaded = zzo();
                reply.writeNoException();
                int ignored = zzavi.zza;
                reply.writeInt(isLoaded ? 1 : 0);
                return true;
            // The string may be null; writeString encodes null so that the reader gets null back.
            case 4:
                String result = zze();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            // Converts the binder with IObjectWrapper.Stub.asInterface before calling zzm.
            case 5:
                IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzavi.zzc(data);
                zzm(asInterface);
                reply.writeNoException();
                return true;
            // Unlike the other callback cases, both branches produce a zzbxr: either the object
            // found in this process or a new zzbxr proxy around the binder.
            case 6:
                IBinder eventBinder = data.readStrongBinder();
                if (eventBinder != null) {
                    iInterface = eventBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{37088, 131, 143, 141, 206, 135, 143, 143, 135, 140, 133, 206, 129, 142, 132, 146, 143, 137, 132, 206, 135, 141, 147, 206, 129, 208, 208, 132, 147, 206, 137, 142, 148, 133, 146, 142, 129, 140, 206, 146, 133, 151, 129, 146, 132, 133, 132, 206, 131, 140, 137, 133, 142, 148, 206, 169, 178, 133, 151, 129, 146, 132, 133, 132, 161, 132, 179, 139, 149, 172, 137, 147, 148, 133, 142, 133, 146}));
                    if (iInterface instanceof zzbxr) {
                        rewardedAdEventProxy = (zzbxr) iInterface;
                    } else {
                        rewardedAdEventProxy = new zzbxr(eventBinder);
                    }
                }
                zzavi.zzc(data);
                zzp(rewardedAdEventProxy);
                reply.writeNoException();
                return true;
            // Reads a zzbxx through its CREATOR and forwards it to zzl.
            case 7:
                zzbxx options = (zzbxx) zzavi.zza(data, zzbxx.CREATOR);
                zzavi.zzc(data);
                zzl(options);
                reply.writeNoException();
                return true;
            // Turns the binder into a zzdd with zzdc.zzb and passes it to zzi.
            case 8:
                zzdd contentCallback = zzdc.zzb(data.readStrongBinder());
                zzavi.zzc(data);
                zzi(contentCallback);
                reply.writeNoException();
                return true;
            // Results are written only after writeNoException, because the reading side checks the
            // exception header first.
            case 9:
                Bundle adMetadata = zzb();
                reply.writeNoException();
                zzavi.zze(reply, adMetadata);
                return true;
            // Reads the wrapper first and the boolean second, which matches the parameter order of
            // zzn.
            case 10:
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                boolean readBoolean = zzavi.zzg(data);
                zzavi.zzc(data);
                zzn(wrapper, readBoolean);
                reply.writeNoException();
                return true;
            // The zzbxg returned by zzd is written into reply with zzavi.zzf.
            case 11:
                zzbxg rewardItem = zzd();
                reply.writeNoException();
                zzavi.zzf(reply, rewardItem);
                return true;
            case 12:
                zzdn responseInfo = zzc();
                reply.writeNoException();
                zzavi.zzf(reply, responseInfo);
                return true;
            // Turns the binder into a zzdg with zzdf.zzb before calling zzj.
            case 13:
                zzdg paidListener = zzdf.zzb(data.readStrongBinder());
                zzavi.zzc(data);
                zzj(paidListener);
                reply.writeNoException();
                return true;
            // Same argument layout as case 1, but the call goes to zzg instead of zzf, so these
            // two codes must not be swapped.
            case 14:
                adRequestParcel = (zzl) zzavi.zza(data, zzl.CREATOR);
                IBinder listenerBinder = data.readStrongBinder();
                if (listenerBinder != null) {
                    iInterface = listenerBinder.queryLocalInterface(callbackDescriptor);
                    if (iInterface instanceof zzbxq) {
                        iFullScreenCallback = (zzbxq) iInterface;
                    } else {
                        iFullScreenCallback = new zzbxo(listenerBinder);
                    }
                }
                zzavi.zzc(data);
                zzg(adRequestParcel, iFullScreenCallback);
                reply.writeNoException();
                return true;
            // Reads one boolean and forwards it to zzh.
            case 15:
                boolean enabled = zzavi.zzg(data);
                zzavi.zzc(data);
                zzh(enabled);
                reply.writeNoException();
                return true;
            // Unrecognised codes write nothing to reply.
            default:
                return false;
        }
    }
}
