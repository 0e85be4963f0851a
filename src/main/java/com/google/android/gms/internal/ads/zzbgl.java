package com.google.android.gms.internal.ads;

/**
 * Receiving side of zzbgm, the delegate of a native ad view. zzez is the fallback used when no
 * delegate loads; it serves no transaction codes.
 */
public abstract class zzbgl extends zzavh implements zzbgm {
    public zzbgl() {
        super(zzbgm.class.getName());
    }

    @Override
    protected boolean zzbK(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
        return false;
    }
}
