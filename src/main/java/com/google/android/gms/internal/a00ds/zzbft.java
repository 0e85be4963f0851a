package com.google.android.gms.internal.a00ds;

/**
 * Marker interface with no members; it serves only as a type.
 */
public interface zzbft {
}
