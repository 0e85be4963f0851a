/*
 * Wires an ad web view to the click, overlay, event and tracking listeners held here. zzi installs
 * these on the web view client and sets touch and click listeners. It also registers the view and
 * a bounds callback with the view tracker and adds a named handler that notifies the web view
 * tracker. Touches reach zzh through zzdqo. zzh may store a down event in zzs and then always runs
 * the click handler. zzj loads HTML into a web view and returns a future that zzdqk settles when
 * the load ends.
 */
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;
import android.view.View;

import com.common.decrypt_string;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class zzdqt {
  private final zzcyf zza;
  private final zzczo zzc;
  private final zzdab zzd;
  private final zzdan zze;
  private final zzddb zzf;
  private final Executor zzg;
  private final zzdfy zzh;
  private final zzcql zzi;
  private final com.google.android.gms.a00ds.internal.zzb zzj;
  private final zzbyo zzk;
  private final zzasi zzl;
  private final zzdcs zzm;
  private final zzeep zzn;
  private final zzfla zzo;
  private final zzdtp zzp;
  private final zzfje zzq;
  private final zzdgc zzb;
  private final zzcpo zzr;
  private final zzdqz zzs;

  public zzdqt(
      zzcyf adClickListener,
      zzczo adOverlayListener,
      zzdab adEventListener,
      zzdan appEventListener,
      zzddb eventReporter,
      Executor executor,
      zzdfy viewTracker,
      zzcql webViewTracker,
      com.google.android.gms.a00ds.internal.zzb clickHandler,
      zzbyo renderingHelper,
      zzasi signalCollector,
      zzdcs adLifecycleListener,
      zzeep eventLogger,
      zzfla tracker,
      zzdtp metricsReporter,
      zzfje requestTracker,
      zzdgc extraHandler,
      zzcpo webViewConfig,
      zzdqz inputEventHolder) {
    this.zza = adClickListener;
    this.zzc = adOverlayListener;
    this.zzd = adEventListener;
    this.zze = appEventListener;
    this.zzf = eventReporter;
    this.zzg = executor;
    this.zzh = viewTracker;
    this.zzi = webViewTracker;
    this.zzj = clickHandler;
    this.zzk = renderingHelper;
    this.zzl = signalCollector;
    this.zzm = adLifecycleListener;
    this.zzn = eventLogger;
    this.zzo = tracker;
    this.zzp = metricsReporter;
    this.zzq = requestTracker;
    this.zzb = extraHandler;
    this.zzr = webViewConfig;
    this.zzs = inputEventHolder;
  }

  /**
   * Static accessors let zzdqs reach the private overlay and lifecycle listeners.
   */
  static zzczo zza(zzdqt presenter) {
    return presenter.zzc;
  }

  static zzdcs zzb(zzdqt presenter) {
    return presenter.zzm;
  }

  /**
   * The zzdqk listener is attached to the client before zzab loads the HTML. The future then
   * resolves null on success, or fails with the status details.
   */
  public static final ListenableFuture zzj(zzcgv webView, String baseUrl, String html) {
    zzccf task = new zzccf();
    webView.zzN().zzA(new zzdqk(task));
    webView.zzab(baseUrl, html, null);
    return task;
  }

  final boolean zzh(View view, MotionEvent event) {
    // Action 0 is MotionEvent.ACTION_DOWN. Only down events are stored, and only while the zzjB
    // flag is on, so zzs holds the latest press.
    if ((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzjB)
        && event != null
        && event.getAction() == 0) {
      zzs.zzb(event);
    }
    // The click handler runs for every touch, stored or not. performClick is skipped for a null
    // view, and returning false leaves the event unconsumed.
    zzj.zza();
    if (view != null) {
      view.performClick();
    }
    return false;
  }

  public final void zzi(zzcgv webView, boolean isOverlay, zzbkf callbacks) {
    zzcii webViewClient = webView.zzN();
    // The three lambdas look up their listener when invoked. The null arguments leave those slots
    // of zzM without a handler.
    webViewClient.zzM(
        () -> zza.onAdClicked(),
        zzd,
        zze,
        (name, value) -> zzf.zzb(name, value),
        () -> zzc.zzb(),
        isOverlay,
        callbacks,
        zzj,
        new zzdqs(this),
        zzk,
        zzn,
        zzo,
        zzp,
        zzq,
        null,
        zzb,
        null,
        null,
        zzr);
    webView.setOnTouchListener(new zzdqo(this));
    webView.setOnClickListener(view -> zzj.zza());
    // The zzct flag gates registering the web view with the signal collector's zzc object.
    if ((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzct)) {
      zzl.zzc().zzo((View) webView);
    }
    // Both the web view and a zzdqq, which forwards bounds to the client, are registered to run on
    // zzg. The view itself is then passed to zza.
    zzh.zzo(webView, zzg);
    zzh.zzo(new zzdqq(webView), zzg);
    zzh.zza((View) webView);
    // The handler registered under this fixed name ignores its arguments and calls the web view
    // tracker's zzh for this view.
    webView.zzad(
        decrypt_string.decrypt(
            new int[] {39788, 67, 24, 30, 13, 15, 7, 45, 15, 24, 5, 26, 9, 58, 5, 9, 27, 57, 2, 5, 24}),
        (unused, params) -> zzi.zzh(webView));
    zzi.zzi(webView);
  }
}
