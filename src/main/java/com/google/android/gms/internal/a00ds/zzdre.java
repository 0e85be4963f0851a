package com.google.android.gms.internal.a00ds;

/**
 * Has no members.
 */
public final class zzdre {}
