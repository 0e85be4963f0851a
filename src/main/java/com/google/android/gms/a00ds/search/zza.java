/*
 * Declares a final class with no members, so it holds no state and no behaviour.
 */
package com.google.android.gms.a00ds.search;

public final class zza {
}
