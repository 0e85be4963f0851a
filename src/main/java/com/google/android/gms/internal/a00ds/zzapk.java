package com.google.android.gms.internal.a00ds;

/**
 * Has no members; it only carries the zzgwp type.
 */
final class zzapk implements zzgwp {
}
