/*
 * An empty interface with no methods, which zzbu implements.
 */
package com.google.android.gms.a00ds.internal.util;

public interface zzbv {
}
