/*
 * Dispatches incoming binder calls for a query-generation answer to the abstract zzb and zzc
 * methods that a subclass implements. The static zzb does the reverse and turns a received binder
 * into a zzcab for the sending side. Both the constructor and zzb use the same descriptor string,
 * which must match the one the proxy zzbzz writes.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

/**
 * Receiving side of zzcab, the answer of a query generation: code 2 carries a failure message,
 * code 3 the query, its JSON and extras, as zzbzz writes them (under zzbzz's descriptor).
 */
public abstract class zzcaa extends zzavh implements zzcab {
    public zzcaa() {
        super(decrypt_string.decrypt(new int[]{55939, 224, 236, 238, 173, 228, 236, 236, 228, 239, 230, 173, 226, 237, 231, 241, 236, 234, 231, 173, 228, 238, 240, 173, 226, 179, 179, 231, 240, 173, 234, 237, 247, 230, 241, 237, 226, 239, 173, 240, 234, 228, 237, 226, 239, 240, 173, 202, 208, 234, 228, 237, 226, 239, 192, 226, 239, 239, 225, 226, 224, 232}));
    }

    public static zzcab zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A stub in this process answers queryLocalInterface with itself, so the calls reach it
        // directly. Any other binder is wrapped in zzbzz, which parcels each call.
        IInterface local = binder.queryLocalInterface(decrypt_string.decrypt(new int[]{55939, 224, 236, 238, 173, 228, 236, 236, 228, 239, 230, 173, 226, 237, 231, 241, 236, 234, 231, 173, 228, 238, 240, 173, 226, 179, 179, 231, 240, 173, 234, 237, 247, 230, 241, 237, 226, 239, 173, 240, 234, 228, 237, 226, 239, 240, 173, 202, 208, 234, 228, 237, 226, 239, 192, 226, 239, 239, 225, 226, 224, 232}));
        return local instanceof zzcab ? (zzcab) local : new zzbzz(binder);
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Each field is read in the order zzbzz wrote it, since a Parcel has no field names.
        // Reading out of order would swap the query and the JSON.
        if (code == 2) {
            String message = data.readString();
            zzavi.zzc(data);
            zzb(message);
        } else if (code == 3) {
            String query = data.readString();
            String json = data.readString();
            Bundle extras = (Bundle) zzavi.zza(data, Bundle.CREATOR);
            zzavi.zzc(data);
            zzc(query, json, extras);
        } else {
            // Any code other than 2 or 3 returns false and writes nothing to the reply, so the
            // transaction counts as not handled.
            return false;
        }
        // This is written only after a handled call returns, so the caller finds no exception
        // marker ahead of an empty result.
        reply.writeNoException();
        return true;
    }
}
