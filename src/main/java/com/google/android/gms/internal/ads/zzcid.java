/*
 * Single-method interface exposing a zzasi object through zzI.
 */
package com.google.android.gms.internal.ads;

public interface zzcid {
    zzasi zzI();
}
