package com.google.android.gms.internal.ads;

/**
 * Listener that the providers zzedb and zzedc pair with the default executor (zzdfw) for the
 * graph's listener sets. The sets that call it are not in this build, so it has no members yet.
 */
public final class zzedk {
}
