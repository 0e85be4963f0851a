/*
 * Loads an ad into a FrameLayout container it owns. zzb builds the request configuration and a
 * component graph whose listeners point at the stored event listeners and executor. It then starts
 * the component's load future and attaches a zzfaf callback that places the result or reports the
 * error. Only one load may be in flight: zza reports whether the stored future is pending, and zzb
 * refuses new work while it is. The static accessors give zzfaf the private state, and zzl clears
 * the future when a load ends. The zzbdc.zzhY flag chooses between a reduced listener set, which
 * zzfaf completes from the result, and a full set registered up front.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.common.decrypt_string;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class zzfag implements zzeoc {
    private final Context zza;
    private final Executor zzb;
    private final ViewGroup zzf;
    private final zzenm zzd;
    private final zzenq zze;
    private final zzfkk zzi;
    private final zzciq zzc;
    private final zzfeo zzk;
    private final zzdaw zzh;
    private final zzddd zzj;
    /**
     * Set by zzq and passed into each new component graph by zzb; reassigning it later does not
     * change graphs already built.
     */
    private zzbea zzg;
    /**
     * Future of the load in flight; null when idle. zzb writes it and zzl clears it.
     */
    private ListenableFuture zzl;

    public zzfag(Context context, Executor executor, com.google.android.gms.a00ds.internal.client.zzq adSize, zzciq adComponentFactory, zzenm adEventListener, zzenq appEventListener, zzfeo requestBuilder, zzddd signalsProvider) {
        this.zza = context;
        this.zzb = executor;
        this.zzc = adComponentFactory;
        this.zzd = adEventListener;
        this.zze = appEventListener;
        this.zzk = requestBuilder;
        this.zzh = adComponentFactory.zzf();
        this.zzi = adComponentFactory.zzz();
        // Created once and reused for every load; zzfaf empties it before adding each new view.
        this.zzf = new FrameLayout(context);
        this.zzj = signalsProvider;
        // The ad size is fixed on the request builder here; zzb sets only the unit id and the
        // request on each load.
        requestBuilder.zzr(adSize);
    }

    static ViewGroup zzc(zzfag loader) {
        return loader.zzf;
    }

    static zzdaw zze(zzfag loader) {
        return loader.zzh;
    }

    static zzddd zzf(zzfag loader) {
        return loader.zzj;
    }

    static zzenm zzg(zzfag loader) {
        return loader.zzd;
    }

    static zzenq zzh(zzfag loader) {
        return loader.zze;
    }

    static zzfkk zzj(zzfag loader) {
        return loader.zzi;
    }

    static Executor zzk(zzfag loader) {
        return loader.zzb;
    }

    /**
     * Always stores null, so zza returns false afterwards and a new load is accepted.
     */
    static void zzl(zzfag loader, ListenableFuture future) {
        loader.zzl = null;
    }

    @Override
    public final boolean zza() {
        Future loadFuture = this.zzl;
        // True only while a future exists and is not done: null gives false, pending gives true,
        // done gives false.
        return !(loadFuture == null || loadFuture.isDone());
    }

    @Override
    public final boolean zzb(com.google.android.gms.a00ds.internal.client.zzl adRequest, String adUnitId, zzeoa adLoaderListener, zzeob resultCallback) throws RemoteException {
        // A null unit id skips all setup: an error is logged, error code 6 is posted to the
        // listener on the executor, and false is returned.
        if (adUnitId != null) {
            // An overlapping load is rejected, not queued.
            if (zza()) {
                return false;
            }
            if (((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zziJ)).booleanValue() && adRequest.zzf) {
                this.zzc.zzk().zzn(true);
            }
            zzfeo requestBuilder = this.zzk;
            requestBuilder.zzs(adUnitId);
            requestBuilder.zzE(adRequest);
            zzfeq requestConfig = requestBuilder.zzG();
            Context context = this.zza;
            // The constant 3 here matches the value later passed to the logger's zzh.
            zzfjw eventBuilder = zzfjv.zzb(context, zzfkg.zzf(requestConfig), 3, adRequest);
            // When the zzbfb.zze flag is on and the built config's zzk is set, the load is refused
            // with error code 7, delivered on the calling thread, unlike the code-6 path.
            if (((Boolean) zzbfb.zze.zze()).booleanValue() && this.zzk.zzg().zzk) {
                zzenm adEventListener = this.zzd;
                if (adEventListener != null) {
                    adEventListener.zzbG(zzffr.zzd(7, null, null));
                }
                return false;
            }
            zzcsl componentBuilder;
            zzcrm viewModule;
            // Both branches build the same graph except for listener registration: with the flag
            // on, only two are registered here and zzfaf adds the rest from the result.
            if (((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzhY)).booleanValue()) {
                componentBuilder = this.zzc.zze();
                zzcxp configBuilder = new zzcxp();
                configBuilder.zze(this.zza);
                configBuilder.zzi(requestConfig);
                componentBuilder.zzi(configBuilder.zzj());

                zzddw listenerBuilder = new zzddw();
                listenerBuilder.zzj(this.zzd, this.zzb);
                listenerBuilder.zzk(this.zzd, this.zzb);
                componentBuilder.zzf(listenerBuilder.zzn());
                componentBuilder.zze(new zzelv(this.zzg));
                componentBuilder.zzd(new zzdip(zzdkv.zza, null));
                componentBuilder.zzg(new zzctj(this.zzh, this.zzj));
                viewModule = new zzcrm(this.zzf);
            } else {
                componentBuilder = this.zzc.zze();
                zzcxp configBuilder = new zzcxp();
                configBuilder.zze(this.zza);
                configBuilder.zzi(requestConfig);
                componentBuilder.zzi(configBuilder.zzj());

                zzddw listenerBuilder = new zzddw();
                listenerBuilder.zzj(this.zzd, this.zzb);
                listenerBuilder.zza(this.zzd, this.zzb);
                // The only registration that uses the app event listener instead of the ad event
                // listener.
                listenerBuilder.zza(this.zze, this.zzb);
                listenerBuilder.zzl(this.zzd, this.zzb);
                listenerBuilder.zzd(this.zzd, this.zzb);
                listenerBuilder.zze(this.zzd, this.zzb);
                listenerBuilder.zzf(this.zzd, this.zzb);
                listenerBuilder.zzb(this.zzd, this.zzb);
                listenerBuilder.zzk(this.zzd, this.zzb);
                listenerBuilder.zzi(this.zzd, this.zzb);
                componentBuilder.zzf(listenerBuilder.zzn());
                componentBuilder.zze(new zzelv(this.zzg));
                componentBuilder.zzd(new zzdip(zzdkv.zza, null));
                componentBuilder.zzg(new zzctj(this.zzh, this.zzj));
                viewModule = new zzcrm(this.zzf);
            }
            componentBuilder.zzc(viewModule);
            zzcsm components = componentBuilder.zzh();
            zzfkh eventLogger;
            // A per-load logger exists only under the zzbeo.zzc flag; null makes zzfaf report
            // through the uploader.
            if (((Boolean) zzbeo.zzc.zze()).booleanValue()) {
                eventLogger = components.zzj();
                eventLogger.zzh(3);
                eventLogger.zzb(adRequest.zzp);
            } else {
                eventLogger = null;
            }
            zzcuz adLoader = components.zzd();
            ListenableFuture future = adLoader.zzi(adLoader.zzj());
            // Stored before the callback is attached, so zza reports the loader as busy from this
            // point on.
            this.zzl = future;
            // The callback runs on the loader's executor.
            zzgbb.zzr(future, new zzfaf(this, resultCallback, eventLogger, eventBuilder, components), this.zzb);
            return true;
        }
        String message = decrypt_string.decrypt(new int[]{32642, 195, 230, 162, 247, 236, 235, 246, 162, 203, 198, 162, 241, 234, 237, 247, 238, 230, 162, 236, 237, 246, 162, 224, 231, 162, 236, 247, 238, 238, 162, 228, 237, 240, 162, 224, 227, 236, 236, 231, 240, 162, 227, 230, 172});
        zzcbn.zzg(message);
        this.zzb.execute(() -> this.zzd.zzbG(zzffr.zzd(6, null, null)));
        return false;
    }

    public final ViewGroup zzd() {
        return this.zzf;
    }

    public final zzfeo zzi() {
        return this.zzk;
    }

    public final void zzn() {
        // Reports the signals provider's current zzc value to zzdaw's zzd, the same call zzfaf
        // makes on failure.
        this.zzh.zzd(this.zzj.zzc());
    }

    public final void zzo(com.google.android.gms.a00ds.internal.client.zzbe listener) {
        this.zze.zza(listener);
    }

    public final void zzp(zzdax listener) {
        // The listener is registered with zzdaw together with the loader's executor.
        this.zzh.zzo(listener, this.zzb);
    }

    public final void zzq(zzbea listener) {
        this.zzg = listener;
    }

    /**
     * Returns false when the container is unattached or its parent is not a View; otherwise the
     * parent and its context are passed to zzV.
     */
    public final boolean zzr() {
        ViewParent parent = this.zzf.getParent();
        if (!(parent instanceof View)) {
            return false;
        }
        View view = (View) parent;
        com.google.android.gms.a00ds.internal.zzt.zzp();
        return com.google.android.gms.a00ds.internal.util.zzt.zzV(view, view.getContext());
    }
}
