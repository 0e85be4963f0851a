package com.google.android.gms.internal.ads;

/**
 * Implements zzgwp and declares no members of its own.
 */
final class zzbab implements zzgwp {
}
