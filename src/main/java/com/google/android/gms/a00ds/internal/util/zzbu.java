/*
 * An empty implementation of the zzbv interface that adds no members.
 */
package com.google.android.gms.a00ds.internal.util;

final class zzbu implements zzbv
{
}
