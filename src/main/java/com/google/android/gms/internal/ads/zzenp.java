package com.google.android.gms.internal.ads;

/**
 * Listener that the provider zzdla pairs with the default executor (zzdfw), one per zzdkz call.
 * The sets that call it are not in this build, so it has no members yet.
 */
public final class zzenp {
}
