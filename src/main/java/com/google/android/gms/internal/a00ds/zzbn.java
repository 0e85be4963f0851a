package com.google.android.gms.internal.a00ds;

/**
 * An empty final class with no fields or methods.
 */
public final class zzbn {}
