/*
 * Interface that extends client.zza and zzdge and adds setters, size updates and hooks.
 * Implementers receive a zzcig through zzA, a zzcih through zzG, a Uri through zzj, and all of
 * their collaborators at once through zzM.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;

public interface zzcii extends com.google.android.gms.a00ds.internal.client.zza, zzdge {
    void zzA(zzcig listener);

    void zzB(int width, int height);

    void zzD(boolean allow);

    void zzE();

    void zzF(boolean interactive);

    void zzG(zzcih callback);

    boolean zzK();

    /**
     * Takes nineteen arguments in one call, eighteen object references and one boolean in sixth
     * place, so callers must keep the declared order.
     */
    void zzM(com.google.android.gms.a00ds.internal.client.zza clickListener, zzbit affiliateAdViewListener,
             com.google.android.gms.a00ds.internal.overlay.zzo overlayListener, zzbiv observerStackListener,
             com.google.android.gms.a00ds.internal.overlay.zzz overlayObserver,
             boolean useGeneralPurposeService, zzbkf flagService,
             com.google.android.gms.a00ds.internal.zzb trackingReporter,
             zzbst viewStateListener, zzbyo openUrl2Handler, zzeep lifecycleTracker,
             zzfla adEventReporter, zzdtp webViewFactory, zzfje templateRegistry,
             zzbkw requestInfo, zzdge sentinel, zzbkv instrumentation,
             zzbkp linkAdapter, zzcpo clickUrlProcessor);

    com.google.android.gms.a00ds.internal.zzb zzd();

    void zzj(Uri uri);

    void zzk();

    void zzl();

    void zzm();

    void zzp(int width, int height, boolean focused);

    void zzq();
}
