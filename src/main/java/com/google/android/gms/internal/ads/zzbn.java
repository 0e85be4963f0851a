package com.google.android.gms.internal.ads;

/**
 * An empty final class with no fields or methods.
 */
public final class zzbn {}
