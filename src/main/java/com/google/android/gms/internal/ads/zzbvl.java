package com.google.android.gms.internal.ads;

import android.os.Parcel;

/**
 * The request service's binder (zzebw): a full request (zzg), one for signals only (zzf), one for
 * the JavaScript engine's answer kept for a later call (zze), and the drop of a kept answer by
 * request id (zzh). Each answers through the caller's zzbvw. The parcel forms of zzbwa and zzbvw
 * are not in the files, so no transaction is read from a parcel: the service is called in process.
 */
public abstract class zzbvl extends zzavh {
    public zzbvl() {
        super("com.google.android.gms.internal.ads.zzbvl");
    }

    public abstract void zze(zzbwa params, zzbvw callback);

    public abstract void zzf(zzbwa params, zzbvw callback);

    public abstract void zzg(zzbwa params, zzbvw callback);

    public abstract void zzh(String requestId, zzbvw callback);

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
