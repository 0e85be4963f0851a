/*
 * Single-method interface returning a zzcik size descriptor through zzO.
 */
package com.google.android.gms.internal.ads;

public interface zzcic {
    zzcik zzO();
}
