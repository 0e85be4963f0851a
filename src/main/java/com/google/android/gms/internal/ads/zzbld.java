package com.google.android.gms.internal.ads;

/**
 * Receiving side of zzble, the H5 ad manager. Its implementations here live in this process
 * (zzbll is the fallback when none loads), so it serves no transaction codes.
 */
public abstract class zzbld extends zzavh implements zzble {
    public zzbld() {
        super(zzble.class.getName());
    }

    @Override
    protected boolean zzbK(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
        return false;
    }
}
