/*
 * Abstract zzdkn subtype that declares no members of its own.
 */
package com.google.android.gms.internal.ads;

public abstract class zzdkm extends zzdkn {
}
