package com.google.android.gms.internal.a00ds;

/**
 * Empty type, used only as a zzcki constructor marker; callers pass null.
 */
public final class zzckh {}
