package com.google.android.gms.internal.ads;

/** Receiving side of zzbic (the app's unconfirmed-click listener, zzbtf). */
public abstract class zzbib extends zzavh implements zzbic {
    public zzbib() {
        super(zzbic.class.getName());
    }

    @Override
    protected boolean zzbK(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
        return false;
    }
}
