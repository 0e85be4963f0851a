/*
 * Declares an empty public final class with no declared members.
 */
package com.google.android.gms.internal.ads;

public final class zzhc {
}
