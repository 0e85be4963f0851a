/*
 * Owns one non-drawing web view built in the constructor and forwards loads, destruction and
 * listener changes to it. Loads and raw messages pass through zzs, and every event method is
 * formatted by zzbmy and ends in zza(String). Listeners are added wrapped in zzbni and removed by
 * matching with zzbnc.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

import com.common.decrypt_string;

import com.google.android.gms.a00ds.internal.client.zzay;
import com.google.android.gms.a00ds.internal.util.zzt;

import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONObject;

/**
 * Implements {@link zzbnb} and {@link zzbmz} with a web view that does not draw itself.
 */
@ParametersAreNonnullByDefault
public final class zzbnj implements zzbnb, zzbmz {

	private final zzcgv zza;

	public zzbnj(final Context context, zzcbt adConfig,
			final zzasi systemOptionsProvider,
			final com.google.android.gms.a00ds.internal.zza additionalConfig)
			throws zzchg {
		com.google.android.gms.a00ds.internal.zzt.zzz();
		zzcik appContext = zzcik.zza();
		zzayp diagnosticLogger = zzayp.zza();
		// A zzchg thrown by the factory propagates out of the constructor.
		this.zza =
				zzchh.zza(context,
						appContext,
						decrypt_string.decrypt(new int[]{2248}),
						false,
						false,
						null,
						null,
						adConfig,
						null,
						null,
						null,
						diagnosticLogger,
						null,
						null,
						null);
		((View) this.zza).setWillNotDraw(true);
	}

	// Runs the task right away when allowed, otherwise posts it to the shared handler.
	private final static void zzs(final Runnable runnable) {
		zzay.zzb();
		// When zzcbg.zzu() is false the task runs later on the handler, so the load or message may
		// not be done when the caller returns.
		if (zzcbg.zzu()) {
			runnable.run();
		} else {
			zzt.zza.post(runnable);
		}
	}

	@Override
	public final void zza(final String message) {
		zzs(
				new Runnable() {
					@Override
					public final void run() {
						zza.zza(message);
					}
				});
	}

	@Override
	public final void zzb(String id, final String message) {
		// zzbmy.zzc joins id and message into one string and calls zza(String).
		zzbmy.zzc(this, id, message);
	}

	@Override
	public final void zzc() {
		zza.destroy();
	}

	@Override
	public final void zzd(String id, final Map dataMap) {
		// If JSON conversion fails, zzbmy.zza logs and sends nothing; otherwise it continues
		// through zze.
		zzbmy.zza(this, id, dataMap);
	}

	@Override
	public final void zze(String id, final JSONObject message) {
		zzbmy.zzb(this, id, message);
	}

	@Override
	public final void zzf(final String data) {
		zzs(
				new Runnable() {
					@Override
					public final void run() {
						zzcgv adWebView = zza;
						// Loads the data inline with fixed MIME type and encoding arguments.
						adWebView.loadData(data, decrypt_string.decrypt(new int[]{29268,32,49,44,32,123,60,32,57,56}), decrypt_string.decrypt(new int[]{64966,147,146,128,235,254}));
					}
				});
	}

	@Override
	public final void zzg(final String url) {
		zzs(
				new Runnable() {
					@Override
					public final void run() {
						zza.loadUrl(url);
					}
				});
	}

	@Override
	public final void zzh(final String html) {
		// The template is filled on the caller's thread; only the load itself is scheduled.
		final String formattedHtml =
				String.format(
						decrypt_string.decrypt(new int[]{10223,211,206,171,160,172,187,182,191,170,207,135,155,130,131,209,211,135,155,130,131,209,211,135,138,142,139,209,211,156,140,157,134,159,155,207,156,157,140,210,205,202,156,205,209,211,192,156,140,157,134,159,155,209,211,192,135,138,142,139,209,211,141,128,139,150,209,211,192,141,128,139,150,209,211,192,135,155,130,131,209}),
						html);
		zzs(
				new Runnable() {
					@Override
					public final void run() {
						zzcgv webView = zzbnj.this.zza;
						String formattedHtml2 = formattedHtml;
						webView.loadData(formattedHtml2, decrypt_string.decrypt(new int[]{64402,230,247,234,230,189,250,230,255,254}), decrypt_string.decrypt(new int[]{8382,235,234,248,147,134}));
					}
				});
	}

	@Override
	public final boolean zzi() {
		return this.zza.zzaz();
	}

	@Override
	public final SubscriptionTracker zzj() {
		return new SubscriptionTracker(this);
	}

	@Override
	public final void zzk(final zzbnp listener) {
		// The zzbne appends a timing to the zzbnp and schedules its engine whenever its zza runs.
		this.zza.zzN().zzG(new zzbne(listener));
	}

	@Override
	public final void zzl(String message, JSONObject data) {
		zzbmy.zzd(this, message, data);
	}

	@Override
	public final void zzq(String string, zzbkd listener) {
		// The wrapper keeps the original listener for zzr to match, and passes this object instead
		// of the web view to it.
		zzbni listenerWrapper = new zzbni(this, listener);
		this.zza.zzad(string, listenerWrapper);
	}

	@Override
	public final void zzr(String string, zzbkd listener) {
		zzbnc predicate = new zzbnc(listener);
		// Matching is on the wrapped listener, so the same instance given to zzq is found.
		this.zza.zzav(string, predicate);
	}
}
