package com.google.android.gms.internal.ads;

/** Names compared as zzbqs compares an adapter's class with the one it also accepts. */
final class zzbqk {
    static boolean zza(String name, String expected) {
        return name != null && name.equals(expected);
    }
}
