/*
 * Empty class; zzq's constructor accepts an instance and ignores it.
 */
package com.google.android.gms.a00ds.internal.util;

public final class zzp {
}
