/*
 * Builds a new zzavm session whose id is a random UUID string, with the config from the first
 * provider, the signals JSON from the second, and the format string from the third.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import java.util.UUID;

import org.json.JSONObject;

public final class zzcqp implements zzhdp {
	private final zzhec zza;
	private final zzhec zzb;
	private final zzhec zzc;

	public zzcqp(zzhec configProvider, zzhec signalJsonProvider,
			zzhec adFormatProvider) {
		this.zza = configProvider;
		this.zzb = signalJsonProvider;
		this.zzc = adFormatProvider;
	}

	@Override
	public final Object zzb() {
		zzcbt adConfig = ((zzcji) this.zza).zza();
		JSONObject json = (JSONObject)this.zzb.zzb();
		String adFormat = (String) this.zzc.zzb();
		// The final zzavm flag is true only when the format equals one fixed string; calling
		// equals on the constant gives false, not an exception, when adFormat is null.
		boolean enabled = decrypt_string.decrypt(new int[] { 58229, 27, 20, 1, 28, 3, 16 }).equals(adFormat);
		com.google.android.gms.a00ds.internal.zzt.zzp();
		zzavm adSession = new zzavm(UUID.randomUUID().toString(), adConfig, adFormat, json, false, enabled);

		return adSession;
	}
}
