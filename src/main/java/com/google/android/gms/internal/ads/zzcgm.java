/*
 * Interface with a single accessor, zzD, that returns a zzfdu.
 */
package com.google.android.gms.internal.ads;

public interface zzcgm {
    zzfdu zzD();
}
