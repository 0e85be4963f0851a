package com.google.android.gms.internal.a00ds;

/**
 * Declares no members of its own.
 */
final class zzayx implements zzgwp {
}
