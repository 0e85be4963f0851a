/*
 * Callable that configures a WebSettings object and returns true. It points the database path at a
 * file under the app's database directory and enables database and DOM storage. It turns on
 * built-in zoom with the on-screen controls hidden, sets text zoom to 100 only when a flag allows,
 * and disables content access.
 */
package com.google.android.gms.a00ds.internal.util;

import android.content.Context;
import android.webkit.WebSettings;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzbcu;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzfqv;

import java.util.concurrent.Callable;

public final class zzk implements Callable
{
	public final WebSettings zza;
	public final Context zzb;

	public zzk(WebSettings webSettings, Context context)
	{
		this.zza = webSettings;
		this.zzb = context;
	}

	@Override
	public final Object call()
	{
		zzfqv handler = zzt.zza;

		String databasePath = this.zzb
			.getDatabasePath(decrypt_string.decrypt(new int [] {59248, 19, 31, 29, 94, 23, 31, 31, 23, 28, 21, 94, 17, 30, 20, 2, 31, 25, 20, 94, 23, 29, 3, 94, 17, 64, 64, 20, 3, 94, 20, 18}))
			.getAbsolutePath();

		this.zza.setDatabasePath(databasePath);
		this.zza.setDatabaseEnabled(true);
		this.zza.setDomStorageEnabled(true);

		// With built-in zoom on and the display controls off, pinch zoom works without zoom
		// buttons appearing.
		this.zza.setDisplayZoomControls(false);
		this.zza.setBuiltInZoomControls(true);
		this.zza.setSupportZoom(true);

		zzbcu textZoomFlag = zzbdc.zzaJ;

		// Text zoom is fixed at 100 percent only when the zzbdc.zzaJ flag read through zzba.zzc()
		// is true. Otherwise the WebView keeps its current text zoom.
		if (((Boolean)com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(textZoomFlag)).booleanValue())
		{
			this.zza.setTextZoom(100);
		}

		this.zza.setAllowContentAccess(false);

		return Boolean.valueOf(true);
	}
}
