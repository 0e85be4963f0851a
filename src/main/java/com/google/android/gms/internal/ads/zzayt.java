/*
 * Empty class with no members; the zzayu constructor takes one as its third argument and ignores
 * it.
 */
package com.google.android.gms.internal.ads;

public final class zzayt {
}
