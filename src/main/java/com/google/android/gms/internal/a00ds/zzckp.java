package com.google.android.gms.internal.a00ds;

/**
 * Empty type, accepted only as the zzckq constructor marker.
 */
public final class zzckp {}
