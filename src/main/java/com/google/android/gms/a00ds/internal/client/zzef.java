package com.google.android.gms.a00ds.internal.client;

// Marker type for the package-private constructor of zzeg
public final class zzef {
}
