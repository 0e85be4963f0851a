/*
 * Declares no members. An instance is passed to the zzfed constructor.
 */
package com.google.android.gms.internal.ads;

public final class zzfec {
}
