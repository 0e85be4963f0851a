package com.google.android.gms.a00ds.internal.overlay;

/**
 * Empty class; an instance is a parameter of zzk's constructor.
 */
public final class zzj {
}
