package com.google.android.gms.internal.ads;

/**
 * Sub-graph builder handed out by the component graph (zzciq); its members come in with the format
 * that uses it.
 */
public interface zzfbz {
}
