/*
 * Combines the zzbom decoder and the zzbon encoder into one two-way converter type.
 */
package com.google.android.gms.internal.ads;

public interface zzboo extends zzbom, zzbon {
}
