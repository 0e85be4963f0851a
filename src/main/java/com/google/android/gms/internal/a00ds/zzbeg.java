package com.google.android.gms.internal.a00ds;

/**
 * Has no state; zzbef passes a new instance to every zzbee it builds.
 */
public final class zzbeg {}
