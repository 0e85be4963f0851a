/*
 * Signals a failed parse in zzfeg.zza, passing 1, the message and the cause to zzdxn.
 */
package com.google.android.gms.internal.ads;

public final class zzfdz extends zzdxn {
    public zzfdz(String reason, Throwable cause) {
        super(1, reason, cause);
    }
}
