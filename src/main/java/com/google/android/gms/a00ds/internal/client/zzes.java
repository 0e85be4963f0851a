/*
 * An empty type whose only use here is as zzet's ignored constructor argument.
 */
package com.google.android.gms.a00ds.internal.client;

public final class zzes {
}
