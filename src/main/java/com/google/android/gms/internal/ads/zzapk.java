package com.google.android.gms.internal.ads;

/**
 * Has no members; it only carries the zzgwp type.
 */
final class zzapk implements zzgwp {
}
