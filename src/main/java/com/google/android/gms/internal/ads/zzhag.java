package com.google.android.gms.internal.ads;

/**
 * Marker type whose null value selects a builder's package constructor.
 */
final class zzhag {
    private zzhag() {
    }
}
