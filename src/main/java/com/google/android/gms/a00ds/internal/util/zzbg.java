/*
 * An empty class. zzbh's constructor takes one as a parameter, and zzbf passes null.
 */
package com.google.android.gms.a00ds.internal.util;

public final class zzbg
{
}
