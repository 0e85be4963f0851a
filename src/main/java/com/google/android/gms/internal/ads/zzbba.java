package com.google.android.gms.internal.ads;

/**
 * Declares no members of its own beyond the zzgwp type.
 */
final class zzbba implements zzgwp {
}
