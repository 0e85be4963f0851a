/*
 * Empty class; zzbtc passes a null of this type as the second zzbsz constructor argument.
 */
package com.google.android.gms.internal.ads;

public final class zzbsy {}
