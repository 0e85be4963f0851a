/*
 * Empty class; zzcxr's constructor takes one, and zzcxp passes null.
 */
package com.google.android.gms.internal.ads;

public final class zzcxq {
}
