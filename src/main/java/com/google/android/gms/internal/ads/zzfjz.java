/*
 * Empty type; zzfjy passes null for it when it constructs zzfka.
 */
package com.google.android.gms.internal.ads;

public final class zzfjz {}
