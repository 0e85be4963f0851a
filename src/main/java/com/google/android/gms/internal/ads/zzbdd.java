/*
 * zza sets the flag to true at most once, under the object's lock, and only while zzbew.zza.zze()
 * yields true; in every other case it does nothing.
 */
package com.google.android.gms.internal.ads;

public final class zzbdd {
    private boolean zza = false;

    zzbdd() {
    }

    public final void zza() {
        synchronized (this) {
            if (!((Boolean) zzbew.zza.zze()).booleanValue()) {
            } else if (this.zza) {
            } else {
                this.zza = true;
            }
        }
    }
}
