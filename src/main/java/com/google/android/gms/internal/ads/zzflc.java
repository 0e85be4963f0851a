package com.google.android.gms.internal.ads;

/**
 * The measurement library's debug switch (zzfmr reads it before it logs; errors are logged
 * either way). Off: this is not a debug build.
 */
final class zzflc {
    static final Boolean zza = Boolean.FALSE;

    private zzflc() {
    }
}
