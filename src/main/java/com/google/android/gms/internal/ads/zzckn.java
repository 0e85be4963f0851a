/*
 * An empty final class with no members; nothing shown here refers to it.
 */
package com.google.android.gms.internal.ads;

public final class zzckn {}
