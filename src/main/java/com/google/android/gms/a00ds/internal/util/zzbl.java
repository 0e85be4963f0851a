/*
 * An empty interface, marked deprecated. zzbq exposes its deprecated constant through this type.
 */
package com.google.android.gms.a00ds.internal.util;

@Deprecated
public interface zzbl {
}
