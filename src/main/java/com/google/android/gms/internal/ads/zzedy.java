package com.google.android.gms.internal.ads;

/**
 * Listener that the provider zzedd pairs with the default executor (zzdfw), made by zzedz. The
 * sets that call it are not in this build, so it has no members yet.
 */
public final class zzedy {
}
