/*
 * Callback that appends the milliseconds elapsed since the zzbnp's start time to its shared list
 * and logs the first entry. After a configured delay, it hands the session manager, web view, list
 * and start time to the engine.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;

import com.common.decrypt_string;

import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.a00ds.internal.util.zze;
import com.google.android.gms.a00ds.internal.util.zzt;

import java.util.ArrayList;

/** Records the elapsed time since the start and posts the delayed callback to the engine. */
public final class zzbne implements zzcih {

	public final zzbnp zza;

	public zzbne(zzbnp state) {
		super();
		this.zza = state;
	}

	@Override
	public final void zza() {
		long now = com.google.android.gms.a00ds.internal.zzt.zzB().currentTimeMillis();
		zzbnp state = this.zza;
		final long startTime = state.zzc;
		final ArrayList elapsedTimes = state.zzb;
		// The list belongs to the zzbnp, so each call adds one more entry, while the log always
		// shows entry zero.
		elapsedTimes.add(now - startTime);
		String firstElapsed = String.valueOf(elapsedTimes.get(0));
		zze.zza(decrypt_string.decrypt(new int[]{34424,52,23,25,28,54,29,15,50,25,14,25,11,27,10,17,8,12,61,22,31,17,22,29,80,23,22,61,22,31,52,23,25,28,29,28,81,88,20,25,12,29,22,27,1,88,17,11,88}).concat(firstElapsed).concat(decrypt_string.decrypt(new int[]{16813,141,192,222,131})));
		Handler handler = zzt.zza;
		final zzbog engine = state.zza;
		final SessionManager manager = state.zzd;
		final zzbnb webView = state.zze;
		// The fields are read into final locals now, so the delayed task uses the references held
		// at this moment.
		handler.postDelayed(new Runnable() {
			@Override
			public final void run() {
				engine.zzi(manager, webView, elapsedTimes, startTime);
			}
		}, ((Integer) zzba.zzc().zza(zzbdc.zzc)).intValue());
	}
}
