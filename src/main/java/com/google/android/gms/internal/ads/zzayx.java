package com.google.android.gms.internal.ads;

/**
 * Declares no members of its own.
 */
final class zzayx implements zzgwp {
}
