package com.google.android.gms.internal.ads;

/**
 * Stand-in for the renamed media library's type of the metadata renderer's output (not in the build); the
 * player's renderers (zzcgi.zzac) would take it, and nothing calls its members.
 */
public interface zztk {
}
