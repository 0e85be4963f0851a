/*
 * Empty class; zzq's constructor accepts one without storing it.
 */
package com.google.android.gms.a00ds.internal;

public final class zzp {
}
