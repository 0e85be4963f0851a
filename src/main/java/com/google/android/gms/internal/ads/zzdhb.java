package com.google.android.gms.internal.ads;

/**
 * The event module of an app-open sub-component (zzcrd.zza): the listeners of one ad's events.
 */
public final class zzdhb {
}
