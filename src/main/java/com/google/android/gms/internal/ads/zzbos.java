/*
 * Empty zzbd implementation that zzbou shares as its static zza.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.a00ds.internal.util.zzbd;

final class zzbos implements zzbd {
    zzbos() {
    }
}
