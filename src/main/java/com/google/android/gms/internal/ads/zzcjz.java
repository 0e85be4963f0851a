package com.google.android.gms.internal.ads;

/** Marker argument of zzcka's constructor (always null): it only tells the constructors apart. */
final class zzcjz {
    private zzcjz() {
    }
}
