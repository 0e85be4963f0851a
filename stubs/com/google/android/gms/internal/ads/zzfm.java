package com.google.android.gms.internal.ads;

/**
 * Stand-in for the renamed media library's constructor marker of its pooled messages (zzfn); it has
 * no members.
 */
public final class zzfm {
    private zzfm() {
    }
}
