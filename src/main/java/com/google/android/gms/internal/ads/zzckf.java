/*
 * An empty final class, used here only as the type of the ignored zzckg constructor parameter.
 */
package com.google.android.gms.internal.ads;

public final class zzckf {}
