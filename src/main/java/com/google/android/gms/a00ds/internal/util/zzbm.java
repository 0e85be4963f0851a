/*
 * An empty class. zzbn's package constructor takes one, and zzbq passes null.
 */
package com.google.android.gms.a00ds.internal.util;

public final class zzbm
{
}
