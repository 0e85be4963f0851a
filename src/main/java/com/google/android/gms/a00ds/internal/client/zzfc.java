/*
 * Stands in for a zzbxi that never loads anything. Both request entry points, zzf and zzg, log a
 * fixed message and then post a zzfb, so the given callback later receives zze(1) on the zzcbg.zza
 * handler rather than inside the request call. The other setters ignore their arguments. The
 * getters return null, a new empty Bundle or a decoded fixed string, and zzo reports false. No
 * fields are kept, so call order does not matter.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Bundle;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbxg;
import com.google.android.gms.internal.ads.zzbxi;
import com.google.android.gms.internal.ads.zzbxm;
import com.google.android.gms.internal.ads.zzbxq;
import com.google.android.gms.internal.ads.zzbxr;
import com.google.android.gms.internal.ads.zzbxx;
import com.google.android.gms.internal.ads.zzcbg;
import com.google.android.gms.internal.ads.zzcbn;

public final class zzfc extends zzbxi {
    // Logs the problem and reports the failure to the callback on the posting handler.
    private static void zzr(zzbxq callback) {
        // Logging runs on the calling thread before the post, so the message appears even if the
        // posted task has not run yet.
        zzcbn.zzg(decrypt_string.decrypt(new int[]{61743, 123, 71, 70, 92, 15, 78, 95, 95, 15, 70, 92, 15, 90, 92, 70, 65, 72, 15, 78, 15, 67, 70, 72, 71, 91, 88, 74, 70, 72, 71, 91, 15, 89, 74, 93, 92, 70, 64, 65, 15, 64, 73, 15, 91, 71, 74, 15, 104, 64, 64, 72, 67, 74, 15, 98, 64, 77, 70, 67, 74, 15, 110, 75, 92, 15, 124, 107, 100, 15, 91, 71, 78, 91, 15, 93, 74, 94, 90, 70, 93, 74, 92, 15, 91, 71, 74, 15, 67, 78, 91, 74, 92, 91, 15, 104, 64, 64, 72, 67, 74, 15, 127, 67, 78, 86, 15, 92, 74, 93, 89, 70, 76, 74, 92, 15, 91, 64, 15, 77, 74, 15, 70, 65, 92, 91, 78, 67, 67, 74, 75, 3, 15, 77, 90, 91, 15, 104, 64, 64, 72, 67, 74, 15, 127, 67, 78, 86, 15, 92, 74, 93, 89, 70, 76, 74, 92, 15, 70, 92, 15, 74, 70, 91, 71, 74, 93, 15, 66, 70, 92, 92, 70, 65, 72, 15, 64, 93, 15, 64, 90, 91, 15, 64, 73, 15, 75, 78, 91, 74, 1}));
        // A fresh zzfb is built per call, so two requests produce two separate callback reports.
        zzcbg.zza.post(new zzfb(callback));
    }

    @Override
    public final zzbxg zzd() {
        // Returns null, so callers must handle the absence of a result.
        return null;
    }

    @Override
    public final void zzh(boolean z) {
    }

    @Override
    public final void zzj(zzdg listener) {
    }

    @Override
    public final void zzk(zzbxm callback) throws RemoteException {
    }

    @Override
    public final void zzl(zzbxx options) {
    }

    @Override
    public final void zzm(IObjectWrapper iObjectWrapper) throws RemoteException {
    }

    @Override
    public final void zzn(IObjectWrapper iObjectWrapper, boolean z) {
    }

    @Override
    public final zzdn zzc() {
        return null;
    }

    @Override
    public final void zzf(zzl adRequestParcel, zzbxq callback) throws RemoteException {
        // The request parcel is ignored; only the callback is used.
        zzr(callback);
    }

    @Override
    public final void zzg(zzl adRequestParcel, zzbxq callback) throws RemoteException {
        // Takes the same failure path as zzf, again ignoring the request parcel.
        zzr(callback);
    }

    @Override
    public final Bundle zzb() throws RemoteException {
        // A new empty Bundle is returned on each call rather than null.
        return new Bundle();
    }

    @Override
    public final String zze() throws RemoteException {
        return decrypt_string.decrypt(new int[]{17180});
    }

    @Override
    public final boolean zzo() throws RemoteException {
        return false;
    }

    @Override
    public final void zzi(zzdd listener) throws RemoteException {
    }

    @Override
    public final void zzp(zzbxr listener) throws RemoteException {
    }
}
