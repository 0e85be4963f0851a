package com.google.android.gms.internal.a00ds;

/**
 * Empty type with no members.
 */
public final class zzckn {}
