/*
 * Declares an empty public final class with no members.
 */
package com.google.android.gms.internal.ads;

public final class zzfmu {
}
