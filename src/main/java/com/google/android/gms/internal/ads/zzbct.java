/*
 * An empty class used only as the last constructor parameter type of zzbcu, where it is always
 * passed as null.
 */
package com.google.android.gms.internal.ads;

public final class zzbct {
}
