package com.google.android.gms.internal.a00ds;

/**
 * Has no members.
 */
public interface zzdr {}
