package com.google.android.gms.internal.ads;

/**
 * The context a load of the chain runs in (zzfgy.zza); the files read none of its values.
 */
public final class zzfgn {
}
