/*
 * An empty implementation of zzbl. zzbq keeps one instance in its static field zza.
 */
package com.google.android.gms.a00ds.internal.util;

final class zzbi implements zzbl
{
}
