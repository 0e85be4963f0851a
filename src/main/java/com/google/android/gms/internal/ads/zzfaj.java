/*
 * Contract with one method that returns a zzems.
 */
package com.google.android.gms.internal.ads;

public interface zzfaj {
    zzems zza();
}
