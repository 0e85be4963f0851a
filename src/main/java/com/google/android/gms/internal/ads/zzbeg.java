/*
 * Empty class with no state; zzbef passes a new instance into each zzbee it creates.
 */
package com.google.android.gms.internal.ads;

public final class zzbeg {}
