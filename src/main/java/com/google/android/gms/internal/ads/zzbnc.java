/*
 * Matches a registered listener against a given one, so removal can find the wrapper holding it.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.common.util.Predicate;

public final class zzbnc implements Predicate {

	public final zzbkd zza;

	public zzbnc(zzbkd listener) {
		this.zza = listener;
	}

	@Override
	public final boolean apply(Object input) {
		zzbkd candidate = (zzbkd) input;
		// Only zzbni wrappers can match; any other listener returns false.
		if (candidate instanceof zzbni) {
			return zzbni.zzb((zzbni) candidate).equals(this.zza);
		}
		return false;
	}
}
