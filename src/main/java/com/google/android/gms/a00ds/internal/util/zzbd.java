/*
 * An empty marker interface that declares no methods of its own.
 */
package com.google.android.gms.a00ds.internal.util;

public interface zzbd {
}
