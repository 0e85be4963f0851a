package com.google.android.gms.internal.ads;

/**
 * Graph module of the SDK-wide services (zzcno, zzcob); its providers take nothing from it.
 */
public final class zzcnh {
}
