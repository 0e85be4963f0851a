/*
 * Adds query parameters to click URLs and, on one path, asynchronously fetches signals tied to an
 * input event. zzj does the work: a URL that lacks a flag-configured pattern, or any URL when
 * zzb.zzQ() is true, comes back unchanged; otherwise a random parameter is added, and a parameter
 * named by the zzjE flag records which path was taken. zzc returns the rewritten URL as a future
 * and falls back to the original URL on any failure. zzi applies a flag-configured timeout and
 * delivers either result to a zzfla callback through zzcpn. zzh holds the latest zzbus created to
 * report a failure, shared with zzcpl through the static accessors.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.InputEvent;

import com.common.decrypt_string;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

public final class zzcpo {
    /**
     * Non-final because it is replaced on each failure report, both by the lambda in zzj and by
     * zzcpl through zzg.
     */
    private zzbuu zzh;
    private final Context zza;
    private final com.google.android.gms.a00ds.internal.util.zzg zzb;
    private final zzefr zzc;
    private final zzdqz zzd;
    private final zzgbl zze;
    private final Executor zzf;
    private final ScheduledExecutorService zzg;

    zzcpo(Context context, com.google.android.gms.a00ds.internal.util.zzg gmsUtil, zzefr signals, zzdqz signalSource, zzgbl listeningExecutor, zzgbl executor, ScheduledExecutorService scheduler) {
        this.zza = context;
        this.zzb = gmsUtil;
        this.zzc = signals;
        this.zzd = signalSource;
        this.zze = listeningExecutor;
        this.zzf = executor;
        this.zzg = scheduler;
    }

    static Context zza(zzcpo processor) {
        return processor.zza;
    }

    static zzbuu zzb(zzcpo processor) {
        return processor.zzh;
    }

    static zzgbl zzf(zzcpo owner) {
        return owner.zze;
    }

    static void zzg(zzcpo owner, zzbuu pendingTask) {
        owner.zzh = pendingTask;
    }

    /**
     * A single builder parsed from rawUrl is appended to on every path, so all outcome values end
     * up in the same URL.
     */
    private final ListenableFuture zzj(String rawUrl, @Nullable InputEvent event, Random random) {
        Uri.Builder builder = Uri.parse(rawUrl).buildUpon();

        zzbcu clickMatchPatternFlag = zzbdc.zzjC;

        // Only URLs containing the configured pattern get the extra parameters
        if (rawUrl.contains((CharSequence) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(clickMatchPatternFlag)) && !this.zzb.zzQ()) {
            // nextInt(Integer.MAX_VALUE) yields 0 to 2147483646, never negative, and is widened to
            // long before it is formatted.
            long randomResult = random.nextInt(Integer.MAX_VALUE);

            zzbcu randomPattern = zzbdc.zzjD;

            builder.appendQueryParameter((String) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(randomPattern), String.valueOf(randomResult));

            // Without an InputEvent no signals are requested, and the URL completes immediately
            // with its own fixed outcome value.
            if (event == null) {
                zzbcu queryName = zzbdc.zzjE;

                builder.appendQueryParameter((String) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(queryName), decrypt_string.decrypt(new int[]{12473, 136, 136}));

                return zzgbb.zzh(builder.toString());
            }

            // The future from zzc.zza() resolves to an Integer mode, and this lambda, run on zzf,
            // picks the path from it.
            ListenableFuture transformed = zzgbb.zzn(zzgas.zzu(this.zzc.zza()), o -> {
                ListenableFuture listenableFuture;

                int signalMode = ((Integer) o).intValue();

                if (signalMode == 1) {
                    // This is a copy of the builder, so the two parameters and any authority
                    // change made below go only into the request passed to zzc.zzb; zzcpk then
                    // appends the outcome to the original builder, and the copy's changes do not
                    // appear in the returned URL.
                    Uri.Builder signals = builder.build().buildUpon();

                    zzbcu sourceParamFlag = zzbdc.zzjF;
                    signals.appendQueryParameter((String) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(sourceParamFlag), decrypt_string.decrypt(new int[]{37155, 18}));

                    zzbcu queryNameFlag = zzbdc.zzjE;
                    signals.appendQueryParameter((String) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(queryNameFlag), decrypt_string.decrypt(new int[]{64775, 54, 53}));

                    zzbcu authorityPatternFlag = zzbdc.zzjG;

                    // Replace the authority for URLs containing the configured pattern
                    if (rawUrl.contains((CharSequence) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(authorityPatternFlag))) {
                        zzbcu authorityFlag = zzbdc.zzjH;
                        signals.authority((String) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(authorityFlag));
                    }

                    // zzc.zzb receives the copied URI and the event; its result value is ignored
                    // by zzcpk.
                    listenableFuture = zzgbb.zzn(zzgas.zzu(this.zzc.zzb(signals.build(), event)), new zzcpk(builder), this.zzf);
                } else {
                    // Any mode other than 1 skips signals and records a different fixed outcome.
                    zzbcu resultParamFlag = zzbdc.zzjE;
                    builder.appendQueryParameter((String) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(resultParamFlag), decrypt_string.decrypt(new int[]{3522, 243, 242}));

                    listenableFuture = zzgbb.zzh(builder.toString());
                }

                return listenableFuture;
            }, this.zzf);

            // Any Throwable from the steps above is caught here: the error is reported on zze, and
            // the URL is still returned with a failure outcome value, so the future from zzj
            // completes normally.
            return zzgbb.zzf(transformed, Throwable.class, o -> {
                Throwable throwable = (Throwable) o;

                // Replaces zzh with a new zzbus before reporting, the same order zzcpl follows.
                Runnable runnable = () -> (zzh = zzbus.zza(this.zza))
                        .zzf(throwable, decrypt_string.decrypt(new int[]{13998, 239, 218, 218, 220, 199, 204, 219, 218, 199, 193, 192, 252, 203, 222, 193, 220, 218, 199, 192, 201}));

                this.zze.zza(runnable);

                zzbcu failurePatternFlag = zzbdc.zzjE;
                builder.appendQueryParameter((String) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(failurePatternFlag), decrypt_string.decrypt(new int[]{14216, 177}));

                return zzgbb.zzh(builder.toString());
            }, this.zze);
        }

        // Also reached when zzb.zzQ() is true, even for a matching URL.
        return zzgbb.zzh(rawUrl);
    }

    public final ListenableFuture zzc(String url, Random random) {
        // TextUtils.isEmpty covers null too, so null or "" is returned as-is without calling zzj.
        if (TextUtils.isEmpty(url)) {
            return zzgbb.zzh(url);
        }

        // zzd.zza() supplies the InputEvent, which may be null; any failure is turned into the
        // original url by zzcph.
        return zzgbb.zzf(zzj(url, this.zzd.zza(), random), Throwable.class, new zzcph(url), this.zze);
    }

    public final void zzi(String url, zzfla reporter, Random random) {
        // An empty url reports nothing, so the callback is never called.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        ListenableFuture listenableFuture = zzj(url, this.zzd.zza(), random);

        zzbcu timeoutFlag = zzbdc.zzjI;
        // The flag holds an Integer number of milliseconds, widened to long.
        long timeoutInMilliseconds = ((Integer) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(timeoutFlag)).intValue();

        // The bounded future is scheduled on zzg.
        ListenableFuture listenableFuture2 = zzgbb.zzo(listenableFuture, timeoutInMilliseconds, TimeUnit.MILLISECONDS, this.zzg);

        zzgax fallback = new zzcpn(this, reporter, url);

        // zzcpn posts the outcome to reporter on zze.
        zzgbb.zzr(listenableFuture2, fallback, this.zze);
    }
}
