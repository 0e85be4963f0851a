package com.google.android.gms.internal.pla00y_billing;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Service-side base of the billing service's binder, and the client's way from the binder it is
 * handed to the service interface.
 */
public abstract class zzd extends Binder implements zze {
    private static final String zza = zze.class.getName();

    protected zzd() {
        this.attachInterface(this, zza);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Returns the service behind the binder, or null. Only a service in this process is reached:
     * the files hold no wire form of the device's service, so a remote binder gives null, and the
     * handshake that uses it then fails and reports billing unavailable.
     */
    public static zze zzo(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zza);
        return local instanceof zze ? (zze) local : null;
    }
}
