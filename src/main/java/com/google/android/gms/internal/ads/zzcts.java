package com.google.android.gms.internal.ads;

/**
 * Base of a format's ad sub-component (zzcra, zzdkn): the objects one loaded ad is made of.
 */
public abstract class zzcts {
}
