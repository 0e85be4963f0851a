package com.google.android.gms.internal.ads;

/**
 * A product of the native sub-component zzdkl (its zzh); the files read none of its members.
 */
public class zzdov {
}
