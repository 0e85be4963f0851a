package com.google.android.gms.internal.a00ds;

/**
 * Another empty final class that declares no members.
 */
public final class zzbna {}
