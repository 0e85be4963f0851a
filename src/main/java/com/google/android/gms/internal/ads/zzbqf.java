package com.google.android.gms.internal.ads;

import android.os.Parcel;

/**
 * Receiving side of zzbqg, a mediated native ad (zzbqx over an adapter's mapper). The files hold
 * no proxy of it, so it is reached in process only (queryLocalInterface gives it back): a
 * transaction is not handled.
 */
public abstract class zzbqf extends zzavh implements zzbqg {
    public zzbqf() {
        super(zzbqg.class.getName());
    }

    @Override
    protected boolean zzbK(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
