package com.google.android.gms.internal.ads;

/**
 * Listener of a rewarded ad that the provider zzdqf pairs with the direct executor (zzdfw). The
 * sets that call it are not in this build, so it has no members yet.
 */
public interface zzdfk {
}
