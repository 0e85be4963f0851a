package com.google.android.gms.internal.ads;

/**
 * Receiving side of zzbgs, the delegate of a native ad image tracker. zzfa is the fallback used when no
 * delegate loads; it serves no transaction codes.
 */
public abstract class zzbgr extends zzavh implements zzbgs {
    public zzbgr() {
        super(zzbgs.class.getName());
    }

    @Override
    protected boolean zzbK(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
        return false;
    }
}
