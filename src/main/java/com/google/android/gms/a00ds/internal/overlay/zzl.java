/*
 * Runs a full-screen ad overlay inside a host Activity and forwards that Activity's lifecycle
 * callbacks to it. zzl(Bundle) reads an AdOverlayInfoParcel from the launching intent and builds
 * the zzg root layout. It then calls zzD, which either creates a new web view or adopts the
 * parcel's one, attaches it with a zzr close button, and reports to the parcel's listener.
 * Teardown starts in zzF once the Activity is finishing, can be delayed through the zzp runnable
 * under the zzo lock, and ends in zzc, which returns a borrowed web view to its old parent.
 * zzl(Bundle) must run first, because most methods read zzc, zzd and the root layout it sets up.
 */
package com.google.android.gms.a00ds.internal.overlay;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzayp;
import com.google.android.gms.internal.ads.zzbcu;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbit;
import com.google.android.gms.internal.ads.zzbiv;
import com.google.android.gms.internal.ads.zzbmx;
import com.google.android.gms.internal.ads.zzbss;
import com.google.android.gms.internal.ads.zzbti;
import com.google.android.gms.internal.ads.zzbto;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzcbt;
import com.google.android.gms.internal.ads.zzcgv;
import com.google.android.gms.internal.ads.zzchh;
import com.google.android.gms.internal.ads.zzcii;
import com.google.android.gms.internal.ads.zzcik;
import com.google.android.gms.internal.ads.zzcyu;
import com.google.android.gms.internal.ads.zzdge;
import com.google.android.gms.internal.ads.zzefb;
import com.google.android.gms.internal.ads.zzefc;
import com.google.android.gms.internal.ads.zzflf;

import java.util.Collections;
import java.util.Map;

public class zzl extends zzbto implements zzad {
    /**
     * Container that holds a view passed to zzC; zzg empties it and sets it back to null.
     */
    FrameLayout zzh;
    WebChromeClient.CustomViewCallback zzi;
    /**
     * Fully transparent background color, used for the root layout when zzk is set.
     */
    static final int zza = Color.argb(0, 0, 0, 0);
    /**
     * Parcel parsed in zzl(Bundle); it stays null until then, and zzD, zzw and zzp read it without
     * a null check.
     */
    AdOverlayInfoParcel zzc;
    /**
     * Web view currently shown in the overlay; set in zzD and cleared to null by zzc.
     */
    zzcgv zzd;
    /**
     * Title view; zzD creates it only when the parcel's zzw flag is set, so zzG does nothing
     * otherwise.
     */
    private TextView zzv;
    protected final Activity zzb;
    zzr zzf;
    /**
     * Set once a content view is installed (or by zzx), so requestWindowFeature, which Android
     * allows only before setContentView, is skipped afterwards.
     */
    private boolean zzr;
    zzg zzl;
    /**
     * Pending delayed teardown scheduled by zzF; it is read and written under zzo together with
     * zzq.
     */
    private Runnable zzp;
    /**
     * Records where the parcel's web view came from (overlay type 2), so zzc can put it back
     * there.
     */
    zzh zze_2;
    /**
     * Set by zzE; once true, zzF tears down at once instead of scheduling a delay.
     */
    private boolean zzq;
    private final Object zzo;
    /**
     * True while page loading waits for the screen to reach the required orientation; zzn() clears
     * it and loads.
     */
    boolean zzm;
    boolean zzg = false;
    /**
     * Restored from the saved-state bundle in zzl(Bundle) and written back in zzs.
     */
    boolean zzj = false;
    boolean zzk = false;
    /**
     * Code sent to the listener's zzbz and, minus one, to the web view's zzW: 1 from zzH/zzi, 2
     * from zzj, 3 from zzb, 4 on setup failure.
     */
    int zzn = 1;
    /**
     * Guards zzF so its teardown path runs at most once.
     */
    private boolean zzs;
    /**
     * Guards zzc so it runs once; once set, zzF also skips the listener's zzbv call.
     */
    private boolean zzt_2;
    /**
     * Read from a boolean intent extra that defaults to true; gates the start notifications sent
     * on a fresh create.
     */
    private boolean zzu;

    public zzl(Activity activity) {
        this.zzm = false;
        this.zzo = new Object();
        this.zzs = false;
        this.zzt_2 = false;
        this.zzu = true;
        this.zzb = activity;
    }

    /**
     * Chooses between full-screen and non-full-screen window modes, and whether navigation is also
     * hidden, then applies the choice either as a decor-view system UI value or as window flags,
     * depending on setting zzbd. Trace: with zzk false, no multi-window, and options.zzg true, the
     * final else branch sets fullscreen with navigation hidden, giving 5894 when zzbd is on.
     */
    private final void zzJ(Configuration configuration) {
        AdOverlayInfoParcel info = this.zzc;
        boolean fullscreen = false;
        boolean hideNavigation = true;
        com.google.android.gms.a00ds.internal.zzj options;
        boolean immersive = info != null && (options = info.zzo) != null && options.zzb;

        boolean multiWindow = com.google.android.gms.a00ds.internal.zzt.zzq().zze(this.zzb, configuration);
        zzbcu fullscreenSetting = zzbdc.zzaE;
        zzbcu multiWindowSetting = zzbdc.zzaD;
        // The full-screen mode is dropped when zzk is set without the immersive option and zzaE is
        // off, or when in multi-window mode with zzaD off.
        if (this.zzk && !immersive && !(Boolean) zzba.zzc().zza(fullscreenSetting)) {
            hideNavigation = false;
        } else if (multiWindow && !(Boolean) zzba.zzc().zza(multiWindowSetting)) {
            hideNavigation = false;
        } else {
            fullscreen = true;
            AdOverlayInfoParcel current = this.zzc;
            com.google.android.gms.a00ds.internal.zzj currentOptions;
            // Even in full-screen mode, navigation is hidden only when the parcel's options carry
            // zzg.
            if (current == null || (currentOptions = current.zzo) == null || !currentOptions.zzg) {
                hideNavigation = false;
            }
        }

        Window window = this.zzb.getWindow();
        zzbcu systemUiSetting = zzbdc.zzbd;
        boolean useSystemUiFlags = (Boolean) zzba.zzc().zza(systemUiSetting);
        if (useSystemUiFlags) {
            int visibility;
            if (fullscreen) {
                if (hideNavigation) {
                    visibility = 5894;
                } else {
                    visibility = 5380;
                }
            } else {
                visibility = 256;
            }

            window.getDecorView().setSystemUiVisibility(visibility);
        } else if (fullscreen) {
            window.addFlags(1024);
            window.clearFlags(2048);
            if (hideNavigation) {
                window.getDecorView().setSystemUiVisibility(4098);
            }
        } else {
            window.addFlags(2048);
            window.clearFlags(1024);
        }

    }

    /**
     * Passes the tracker and view to zzA().zzh only when both are present; otherwise it does
     * nothing.
     */
    private static final void zzK(zzflf tracker, View view) {
        if (tracker != null && view != null) {
            com.google.android.gms.a00ds.internal.zzt.zzA().zzh(tracker, view);
        }

    }

    /**
     * Leaves the orientation unchanged when both the app's target SDK falls within [zzfX, zzfY]
     * and the device SDK falls within [zzfZ, zzga], all bounds inclusive. Example: bounds 26–28
     * with target 27 and device 27 returns early; device 29 falls through and sets the
     * orientation.
     */
    public final void zzA(int orientation) {
        int targetSdk = this.zzb.getApplicationInfo().targetSdkVersion;
        zzbcu minTargetSetting = zzbdc.zzfX;
        int minTarget = (Integer) zzba.zzc().zza(minTargetSetting);
        if (targetSdk >= minTarget) {
            int currentTargetSdk = this.zzb.getApplicationInfo().targetSdkVersion;
            zzbcu maxTargetSetting = zzbdc.zzfY;
            int maxTarget = (Integer) zzba.zzc().zza(maxTargetSetting);
            if (currentTargetSdk <= maxTarget) {
                int sdk = Build.VERSION.SDK_INT;
                zzbcu minOsSetting = zzbdc.zzfZ;
                int minOs = (Integer) zzba.zzc().zza(minOsSetting);
                if (sdk >= minOs) {
                    zzbcu maxOsSetting = zzbdc.zzga;
                    int maxOs = (Integer) zzba.zzc().zza(maxOsSetting);
                    if (sdk <= maxOs) {
                        return;
                    }
                }
            }
        }

        // Errors from setRequestedOrientation are reported through zzo().zzv and not rethrown, so
        // an orientation request never aborts setup.
        try {
            this.zzb.setRequestedOrientation(orientation);
        } catch (Throwable e) {
            com.google.android.gms.a00ds.internal.zzt.zzo().zzv(e, decrypt_string.decrypt(new int[]{11573, 116, 81, 122, 67, 80, 71, 89, 84, 76, 27, 70, 80, 65, 103, 80, 68, 64, 80, 70, 65, 80, 81, 122, 71, 92, 80, 91, 65, 84, 65, 92, 90, 91}));
        }

    }

    /**
     * Requires the root layout from zzl(Bundle); false gives an opaque background and true gives
     * color 0, which is transparent.
     */
    public final void zzB(boolean transparent) {
        RelativeLayout layout;
        int color;
        if (transparent) {
            layout = this.zzl;
            color = 0;
        } else {
            layout = this.zzl;
            color = -16777216;
        }

        layout.setBackgroundColor(color);
    }

    /**
     * Shows a view full-size in a new frame that replaces the whole content view, and keeps the
     * callback so zzg can close it later; zzg is set so zzg knows to restore the orientation.
     */
    public final void zzC(View view, WebChromeClient.CustomViewCallback callback) {
        this.zzh = new FrameLayout(this.zzb);
        this.zzh.setBackgroundColor(-16777216);
        this.zzh.addView(view, -1, -1);
        this.zzb.setContentView(this.zzh);
        this.zzr = true;
        this.zzi = callback;
        this.zzg = true;
    }

    /**
     * Builds the overlay content. With createWebView true it makes a new web view and loads the
     * parcel's URL or HTML into it; otherwise it reuses the parcel's web view. Any zzf thrown here
     * reaches the catch in zzl(Bundle), which finishes the Activity with zzn set to 4.
     */
    protected final void zzD(boolean createWebView)
            throws zzf {
        if (!this.zzr) {
            this.zzb.requestWindowFeature(1);
        }
        Window window = this.zzb.getWindow();
        if (window == null) {
            throw new zzf(decrypt_string.decrypt(new int[]{41416, 129, 166, 190, 169, 164, 161, 172, 232, 169, 171, 188, 161, 190, 161, 188, 177, 228, 232, 166, 167, 232, 191, 161, 166, 172, 167, 191, 232, 169, 190, 169, 161, 164, 169, 170, 164, 173, 230}));
        }
        zzcgv sourceWebView = this.zzc.zzd;
        zzcii client = null;
        if (sourceWebView != null) {
            client = sourceWebView.zzN();
        }

        // The client's zzK result decides both the orientation-based deferral below and the
        // custom-close handling in zzw and zzy.
        boolean clientEnabled = client != null && client.zzK();
        this.zzm = false;
        boolean deferLoad = false;
        if (clientEnabled) {
            // Loading is deferred when the requested orientation is 6 while the screen reports
            // orientation 1, or 7 while it reports 2; zzn() later performs the load once called.
            int orientation = this.zzc.zzj;
            if (orientation == 6) {
                deferLoad = this.zzb.getResources().getConfiguration().orientation == 1;
                this.zzm = deferLoad;
            } else if (orientation == 7) {
                deferLoad = this.zzb.getResources().getConfiguration().orientation == 2;
                this.zzm = deferLoad;
            }
        }
        zzcbn.zze(decrypt_string.decrypt(new int[]{59177, 109, 76, 69, 72, 80, 9, 70, 71, 122, 65, 70, 94, 9, 93, 70, 9, 71, 76, 81, 93, 9, 70, 91, 64, 76, 71, 93, 72, 93, 64, 70, 71, 9, 74, 65, 72, 71, 78, 76, 19, 9}) + deferLoad);
        this.zzA(this.zzc.zzj);
        window.setFlags(16777216, 16777216);
        zzcbn.zze(decrypt_string.decrypt(new int[]{43786, 66, 107, 120, 110, 125, 107, 120, 111, 42, 107, 105, 105, 111, 102, 111, 120, 107, 126, 99, 101, 100, 42, 101, 100, 42, 126, 98, 111, 42, 75, 110, 75, 105, 126, 99, 124, 99, 126, 115, 42, 125, 99, 100, 110, 101, 125, 42, 111, 100, 107, 104, 102, 111, 110, 36}));
        RelativeLayout layout = this.zzl;
        // zzk selects the transparent zza background; otherwise the layout is opaque.
        layout.setBackgroundColor(!this.zzk ? -16777216 : zza);
        this.zzb.setContentView(this.zzl);
        this.zzr = true;
        if (createWebView) {
            zzcgv createdWebView;
            try {
                com.google.android.gms.a00ds.internal.zzt.zzz();
                Activity activity = this.zzb;
                zzcgv webViewForSize = this.zzc.zzd;
                zzcik size = webViewForSize != null ? webViewForSize.zzO() : null;
                zzcgv webViewForUrl = this.zzc.zzd;
                String url = webViewForUrl != null ? webViewForUrl.zzS() : null;
                AdOverlayInfoParcel info = this.zzc;
                zzcbt versionInfo = info.zzm;
                zzcgv webViewForExtras = info.zzd;
                // The new web view copies its size, URL and extra object from the parcel's web
                // view, each passed as null when that web view is absent.
                createdWebView = this.zzd = zzchh.zza(activity, size, url, true, clientEnabled, null, null, versionInfo, null, null,
                        webViewForExtras != null ? webViewForExtras.zzj() : null, zzayp.zza(), null, null, null);
            } catch (Exception e) {
                zzcbn.zzh(decrypt_string.decrypt(new int[]{4806, 131, 180, 180, 169, 180, 230, 169, 164, 178, 167, 175, 168, 175, 168, 161, 230, 177, 163, 164, 176, 175, 163, 177, 232}), e);
                // Any creation failure is logged and wrapped in zzf, so the caller finishes the
                // Activity.
                throw new zzf(decrypt_string.decrypt(new int[]{39481, 122, 86, 76, 85, 93, 25, 87, 86, 77, 25, 86, 91, 77, 88, 80, 87, 25, 78, 92, 91, 79, 80, 92, 78, 25, 95, 86, 75, 25, 77, 81, 92, 25, 86, 79, 92, 75, 85, 88, 64, 23}), e);
            }
            zzcii createdClient = createdWebView.zzN();
            AdOverlayInfoParcel info = this.zzc;
            zzbit appEventGmsgListener = info.zzp;
            zzbiv appEventListener = info.zze;
            zzz overlayListener = info.zzi;
            zzcgv originalWebView = info.zzd;
            // Wires the new web view's client to the parcel's listeners and to the original web
            // view's client data, if there is one.
            createdClient.zzM(null, appEventGmsgListener, null, appEventListener, overlayListener, true, null,
                    originalWebView != null ? originalWebView.zzN().zzd() : null, null, null, null,
                    null, null, null, null, null, null, null, null);
            this.zzd.zzN().zzA(new zze(this));
            AdOverlayInfoParcel current = this.zzc;
            String loadUrl = current.zzl;
            // A URL takes priority over inline HTML; with neither, setup fails with zzf.
            if (loadUrl != null) {
                this.zzd.loadUrl(loadUrl);
            } else {
                String html = current.zzh;
                if (html == null) {
                    throw new zzf(decrypt_string.decrypt(new int[]{24311, 185, 152, 215, 162, 165, 187, 215, 152, 133, 215, 191, 163, 186, 187, 215, 131, 152, 215, 147, 158, 132, 135, 155, 150, 142, 215, 158, 153, 215, 150, 147, 215, 152, 129, 146, 133, 155, 150, 142, 217}));
                }
                // The HTML is loaded with the parcel's zzf as its base URL.
                this.zzd.loadDataWithBaseURL(current.zzf, html,
                        decrypt_string.decrypt(new int[]{32941, 217, 200, 213, 217, 130, 197, 217, 192, 193}),
                        decrypt_string.decrypt(new int[]{34270, 139, 138, 152, 243, 230}), null);
            }
            zzcgv previousWebView = this.zzc.zzd;
            if (previousWebView != null) {
                previousWebView.zzar(this);
            }
        } else {
            // Reused web view: zzak is given the Activity, and zzc later calls it again with the
            // original or application context.
            this.zzd = this.zzc.zzd;
            this.zzd.zzak(this.zzb);
        }

        // For overlays with a title bar (zzw) on API 21 and above, third-party cookies are refused
        // for this web view.
        if (this.zzc.zzw && Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(this.zzd.zzG(), false);
        }

        this.zzd.zzaf(this);
        zzcgv originalWebView = this.zzc.zzd;
        if (originalWebView != null) {
            zzK(originalWebView.zzQ(), this.zzl);
        }

        // Type 5 overlays attach no web view and no close button; they are handed off through zzf
        // at the end.
        if (this.zzc.zzk != 5) {
            ViewParent parent = this.zzd.getParent();
            // A view that already has a parent cannot be added elsewhere on Android, so the web
            // view is first detached from its current parent.
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.zzd.zzF());
            }

            if (this.zzk) {
                this.zzd.zzaj();
            }

            // Title layout: the title sits at the top-left, and the web view is laid out below it
            // by the title's generated id; both ids are generated so these relative rules can
            // refer to them.
            if (this.zzc.zzw) {
                this.zzv = new TextView(this.zzb);
                this.zzv.setId(View.generateViewId());
                this.zzd.zzF().setId(View.generateViewId());
                this.zzv.setTextAppearance(this.zzb, android.R.style.TextAppearance_Small);
                this.zzv.setMinHeight(50);
                RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-2, -2);
                titleParams.addRule(10);
                titleParams.addRule(9);
                this.zzv.setGravity(8388627);
                this.zzl.addView(this.zzv, titleParams);
                RelativeLayout.LayoutParams webViewParams = new RelativeLayout.LayoutParams(-2, -2);
                webViewParams.addRule(3, this.zzv.getId());
                webViewParams.addRule(12);
                this.zzl.addView(this.zzd.zzF(), webViewParams);
            } else {
                this.zzl.addView(this.zzd.zzF(), -1, -1);
            }
        }

        // A reused web view that is not waiting for orientation starts now through zze; a created
        // web view has already begun loading above.
        if (!createWebView && !this.zzm) {
            this.zze();
        }

        if (this.zzc.zzk != 5) {
            this.zzw(clientEnabled);
            // When zzaw holds, zzy runs again with hideButton true, after zzw has already applied
            // the parcel's zzg.
            if (this.zzd.zzaw()) {
                this.zzy(clientEnabled, true);
            }
            return;
        }

        // Type 5 path: builds an event from the Activity, this object and the parcel's zzq and
        // zzr, then sends it through zzf; a RemoteException is wrapped in zzf.
        Activity activity = this.zzb;
        zzefb builder = zzefc.zze();
        builder.zza(activity);
        builder.zzb(this);
        builder.zzc(this.zzc.zzq);
        builder.zzd(this.zzc.zzr);
        zzefc event = builder.zze();

        try {
            this.zzf(event);
        } catch (zzf | RemoteException e) {
            throw new zzf(e.getMessage(), e);
        }
    }

    /**
     * Marks the close as confirmed and, if a delayed teardown is pending, cancels the delayed post
     * and runs it as soon as possible. It shares the zzo lock with zzF, so a teardown that zzF is
     * scheduling at the same time is not missed.
     */
    public final void zzE() {
        synchronized (this.zzo) {
            this.zzq = true;
            Runnable closeTask = this.zzp;
            if (closeTask != null) {
                Handler handler = com.google.android.gms.a00ds.internal.util.zzt.zza;
                handler.removeCallbacks(closeTask);
                handler.post(this.zzp);
            }

        }
    }

    /**
     * Runs only while the Activity is finishing, and only once. It reports zzn − 1 to the web
     * view, then either tears down at once through zzc or, when zzq is unset and zzax holds, posts
     * zzc after the zzaW delay. Example: zzn 1 sends 0 to zzW.
     */
    protected final void zzF() {
        if (this.zzb.isFinishing() && !this.zzs) {
            this.zzs = true;
            zzcgv webView = this.zzd;
            if (webView != null) {
                webView.zzW(this.zzn - 1);
                synchronized (this.zzo) {
                    if (!this.zzq && this.zzd.zzax()) {
                        zzbcu notifySetting = zzbdc.zzeH;
                        boolean notify = (Boolean) zzba.zzc().zza(notifySetting);
                        // The listener's zzbv is called before the delay only when setting zzeH is
                        // on and zzc has not already run.
                        if (notify && !this.zzt_2) {
                            AdOverlayInfoParcel info = this.zzc;
                            if (info != null) {
                                zzo listener = info.zzc;
                                if (listener != null) {
                                    listener.zzbv();
                                }
                            }
                        }

                        // Defer the cleanup so the web view can finish before it is detached.
                        Runnable closeTask = this.zzp = this::zzc;
                        Handler handler = com.google.android.gms.a00ds.internal.util.zzt.zza;
                        zzbcu delaySetting = zzbdc.zzaW;
                        long delay = (Long) zzba.zzc().zza(delaySetting);
                        handler.postDelayed(closeTask, delay);
                        return;
                    }
                }
            }

            // Reached when there is no web view, or when zzE already ran or zzax is false.
            this.zzc();
        }

    }

    public final void zzG(String title) {
        TextView titleView = this.zzv;
        if (titleView != null) {
            titleView.setText(title);
        }

    }

    /**
     * Back-press handling. Returns true at once when there is no web view. When zziJ is on and the
     * page can go back, it navigates back and returns false. Otherwise it returns zzaC's result
     * and, when that is false, also sends a message with an empty map through the web view.
     */
    @Override
    public final boolean zzH() {
        this.zzn = 1;
        if (this.zzd == null) {
            return true;
        }

        zzbcu goBackSetting = zzbdc.zziJ;
        boolean goBackEnabled = (Boolean) zzba.zzc().zza(goBackSetting);
        if (goBackEnabled && this.zzd.canGoBack()) {
            this.zzd.goBack();
            return false;
        }

        boolean result = this.zzd.zzaC();
        if (!result) {
            zzbmx sender = this.zzd;
            Map map = Collections.emptyMap();
            sender.zzd(decrypt_string.decrypt(new int[]{65054, 113, 112, 124, 127, 125, 117, 124, 114, 113, 125, 117, 123, 122}), map);
        }

        return result;
    }

    /**
     * Records close reason 3 before finishing, so zzc later passes 3 to the listener; for type 5,
     * passing 0 and 0 to overridePendingTransition removes the transition animation.
     */
    public final void zzb() {
        this.zzn = 3;
        this.zzb.finish();
        AdOverlayInfoParcel info = this.zzc;
        if (info != null && info.zzk == 5) {
            this.zzb.overridePendingTransition(0, 0);
        }

    }

    /**
     * Final teardown, run once. It removes the web view from the root layout. A borrowed web view
     * is rebound to the saved context, then re-added to its original parent using the placement
     * values stored in zze_2. Otherwise it is rebound to the application context. The listener
     * then gets zzn, and the tracker gets the original web view's view.
     */
    final void zzc() {
        if (!this.zzt_2) {
            this.zzt_2 = true;
            zzcgv webView = this.zzd;
            if (webView != null) {
                this.zzl.removeView(webView.zzF());
                zzh holder = this.zze_2;
                if (holder != null) {
                    this.zzd.zzak(holder.zzd);
                    this.zzd.zzan(false);
                    ViewGroup parent = this.zze_2.zzc;
                    View view = this.zzd.zzF();
                    zzh placement = this.zze_2;
                    parent.addView(view, placement.zza, placement.zzb);
                    this.zze_2 = null;
                } else if (this.zzb.getApplicationContext() != null) {
                    this.zzd.zzak(this.zzb.getApplicationContext());
                }

                this.zzd = null;
            }

            AdOverlayInfoParcel info = this.zzc;
            if (info != null) {
                zzo listener = info.zzc;
                if (listener != null) {
                    listener.zzbz(this.zzn);
                }
            }

            AdOverlayInfoParcel current = this.zzc;
            if (current != null) {
                zzcgv originalWebView = current.zzd;
                if (originalWebView != null) {
                    zzK(originalWebView.zzQ(), this.zzc.zzd.zzF());
                }
            }

        }
    }

    public final void zzd() {
        this.zzl.zzb = true;
    }

    /**
     * Needs zzd to be non-null; zzD calls it directly, and zzn() calls it only after zzD has set
     * the web view.
     */
    protected final void zze() {
        this.zzd.zzX();
    }

    /**
     * Wraps the event and passes it to the parcel's zzv; without a parcel or zzv it throws zzf.
     */
    public final void zzf(zzefc event)
            throws zzf, RemoteException {
        AdOverlayInfoParcel info = this.zzc;
        if (info != null) {
            zzbti sink = info.zzv;
            if (sink != null) {
                sink.zzg(ObjectWrapper.wrap(event));
                return;
            }
        }
        throw new zzf(decrypt_string.decrypt(new int[]{12216, 214, 215, 209, 215, 215, 205}));
    }

    /**
     * Undoes zzC: if a custom view was showing, it reapplies the parcel's orientation, puts the
     * root layout back as content, tells the callback the view is hidden, and clears both fields.
     */
    public final void zzg() {
        AdOverlayInfoParcel info = this.zzc;
        if (info != null && this.zzg) {
            this.zzA(info.zzj);
        }

        if (this.zzh != null) {
            this.zzb.setContentView(this.zzl);
            this.zzr = true;
            this.zzh.removeAllViews();
            this.zzh = null;
        }

        WebChromeClient.CustomViewCallback callback = this.zzi;
        if (callback != null) {
            callback.onCustomViewHidden();
            this.zzi = null;
        }

        this.zzg = false;
    }

    @Override
    public final void zzh(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void zzi() {
        this.zzn = 1;
    }

    /**
     * Records close reason 2 before finishing, so zzc reports 2.
     */
    @Override
    public final void zzj() {
        this.zzn = 2;
        this.zzb.finish();
    }

    @Override
    public final void zzk(IObjectWrapper wrapper) {
        this.zzJ((Configuration) ObjectWrapper.unwrap(wrapper));
    }

    /**
     * Creation entry point. Every setup failure throws zzf, which the catch below logs before
     * finishing the Activity with zzn set to 4.
     */
    @Override
    public void zzl(Bundle bundle) {
        if (!this.zzr) {
            this.zzb.requestWindowFeature(1);
        }

        // zzj is restored from the saved bundle under the same key that zzs writes.
        this.zzj = bundle != null && bundle.getBoolean(decrypt_string.decrypt(new int[]{30908, 223, 211, 209, 146, 219, 211, 211, 219, 208, 217, 146, 221, 210, 216, 206, 211, 213, 216, 146, 219, 209, 207, 146, 221, 140, 140, 216, 207, 146, 213, 210, 200, 217, 206, 210, 221, 208, 146, 211, 202, 217, 206, 208, 221, 197, 146, 212, 221, 207, 238, 217, 207, 201, 209, 217, 216}), false);

        try {
            AdOverlayInfoParcel parcel = AdOverlayInfoParcel.zza(this.zzb.getIntent());
            this.zzc = parcel;
            if (parcel == null) {
                throw new zzf(decrypt_string.decrypt(new int[]{36484, 199, 235, 241, 232, 224, 164, 234, 235, 240, 164, 227, 225, 240, 164, 237, 234, 226, 235, 164, 226, 235, 246, 164, 229, 224, 164, 235, 242, 225, 246, 232, 229, 253, 170}));
            }

            // Overlays with a title bar are allowed to show over the lock screen: through the
            // Activity method on API 28 and above, and through a window flag below that.
            if (parcel.zzw) {
                if (Build.VERSION.SDK_INT >= 28) {
                    this.zzb.setShowWhenLocked(true);
                } else {
                    this.zzb.getWindow().addFlags(524288);
                }
            }

            // A version value above 7500000 in zzm.zzc changes the default close code from 1 to 4.
            if (this.zzc.zzm.zzc > 7500000) {
                this.zzn = 4;
            }

            if (this.zzb.getIntent() != null) {
                Intent intent = this.zzb.getIntent();
                this.zzu = intent.getBooleanExtra(decrypt_string.decrypt(new int[]{44118, 37, 62, 57, 35, 58, 50, 21, 55, 58, 58, 25, 56, 25, 32, 51, 36, 58, 55, 47, 25, 38, 51, 56, 51, 50}), true);
            }

            AdOverlayInfoParcel info = this.zzc;
            com.google.android.gms.a00ds.internal.zzj options = info.zzo;
            if (options != null) {
                this.zzk = options.zza;
            } else {
                this.zzk = info.zzk == 5;
            }

            // If options were null, zzk came from type 5, so the type test fails first and
            // options.zzf is never read while null.
            if (this.zzk && info.zzk != 5 && options.zzf != -1) {
                new zzk(this, null).zzb();
            }

            // A null bundle means a fresh start rather than a restore, so start notifications and
            // click callbacks fire only once, not on every recreation.
            if (bundle == null) {
                if (this.zzu) {
                    zzcyu timer = this.zzc.zzt;
                    if (timer != null) {
                        timer.zze();
                    }

                    zzo listener = this.zzc.zzc;
                    if (listener != null) {
                        listener.zzbw();
                    }
                }

                AdOverlayInfoParcel current = this.zzc;
                // Types other than 1 report a click to the click listener and to the zzu counter.
                if (current.zzk != 1) {
                    com.google.android.gms.a00ds.internal.client.zza clickListener = current.zzb;
                    if (clickListener != null) {
                        clickListener.onAdClicked();
                    }

                    zzdge clickCounter = this.zzc.zzu;
                    if (clickCounter != null) {
                        clickCounter.zzbL();
                    }
                }
            }

            Activity activity = this.zzb;
            AdOverlayInfoParcel current = this.zzc;
            // The root layout is built before dispatch, because zzD and every method called after
            // it use it.
            this.zzl = new zzg(activity, current.zzn, current.zzm.zza, current.zzs);
            this.zzl.setId(1000);
            com.google.android.gms.a00ds.internal.zzt.zzq().zzl(this.zzb);
            AdOverlayInfoParcel overlayInfo = this.zzc;
            // Types 1 and 5 reuse the parcel's web view, type 2 also records its old placement so
            // zzc can return it, type 3 creates a new web view, and any other type fails.
            int type = overlayInfo.zzk;
            if (type == 1) {
                this.zzD(false);
                return;
            }

            if (type == 2) {
                this.zze_2 = new zzh(overlayInfo.zzd);
                this.zzD(false);
                return;
            }

            if (type == 3) {
                this.zzD(true);
                return;
            }

            if (type == 5) {
                this.zzD(false);
                return;
            }

            throw new zzf(decrypt_string.decrypt(new int[]{33969, 242, 222, 196, 221, 213, 145, 223, 222, 197, 145, 213, 212, 197, 212, 195, 220, 216, 223, 212, 145, 208, 213, 145, 222, 199, 212, 195, 221, 208, 200, 145, 197, 200, 193, 212, 159}));
        } catch (zzf e) {
            zzcbn.zzj(e.getMessage());
            this.zzn = 4;
            this.zzb.finish();
        }
    }

    /**
     * Removes the web view from the root layout, ignoring a NullPointerException raised by the
     * removal, then runs the finishing check in zzF.
     */
    @Override
    public final void zzm() {
        zzcgv webView = this.zzd;
        if (webView != null) {
            try {
                this.zzl.removeView(webView.zzF());
            } catch (NullPointerException e) {
            }
        }

        this.zzF();
    }

    /**
     * Runs the load deferred by zzD at most once; later calls do nothing because zzm is already
     * false.
     */
    public final void zzn() {
        if (this.zzm) {
            this.zzm = false;
            this.zze();
        }
    }

    /**
     * Hides any custom view and notifies the listener. When setting zzeJ is off, it pauses the web
     * view here, except when the Activity is finishing and the web view is borrowed, since that
     * web view is about to go back to its owner. It then runs zzF.
     */
    @Override
    public final void zzo() {
        this.zzg();
        AdOverlayInfoParcel info = this.zzc;
        if (info != null) {
            zzo listener = info.zzc;
            if (listener != null) {
                listener.zzbp();
            }
        }

        zzbcu pauseSetting = zzbdc.zzeJ;
        boolean pauseOnStop = (Boolean) zzba.zzc().zza(pauseSetting);
        if (!pauseOnStop && this.zzd != null && (!this.zzb.isFinishing() || this.zze_2 == null)) {
            this.zzd.onPause();
        }

        this.zzF();
    }

    /**
     * Handles only request code 12345, forwarding permissions and results to the parcel's zzv; the
     * event includes this object only for type 5, and a RemoteException is ignored.
     */
    @Override
    public final void zzp(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 12345) {
            Activity activity = this.zzb;
            zzefb builder = zzefc.zze();
            builder.zza(activity);
            builder.zzb(this.zzc.zzk == 5 ? this : null);
            zzefc event = builder.zze();

            try {
                this.zzc.zzv.zzf(permissions, grantResults, ObjectWrapper.wrap(event));
            } catch (RemoteException e) {
            }
        }

    }

    @Override
    public final void zzq() {
    }

    /**
     * Notifies the listener, reapplies the window mode for the current configuration, and, when
     * zzeJ is off, resumes the web view unless zzaz holds, logging if it cannot.
     */
    @Override
    public final void zzr() {
        AdOverlayInfoParcel info = this.zzc;
        if (info != null) {
            zzo listener = info.zzc;
            if (listener != null) {
                listener.zzbM();
            }
        }

        this.zzJ(this.zzb.getResources().getConfiguration());
        zzbcu pauseSetting = zzbdc.zzeJ;
        boolean pauseOnStop = (Boolean) zzba.zzc().zza(pauseSetting);
        if (!pauseOnStop) {
            zzcgv webView = this.zzd;
            if (webView != null && !webView.zzaz()) {
                this.zzd.onResume();
                return;
            }

            zzcbn.zzj(decrypt_string.decrypt(new int[]{13210, 206, 242, 255, 186, 237, 255, 248, 236, 243, 255, 237, 186, 254, 245, 255, 233, 186, 244, 245, 238, 186, 255, 226, 243, 233, 238, 180, 186, 211, 253, 244, 245, 232, 243, 244, 253, 186, 251, 249, 238, 243, 245, 244, 180}));
        }
    }

    @Override
    public final void zzs(Bundle bundle) {
        boolean restored = this.zzj;
        bundle.putBoolean(decrypt_string.decrypt(new int[]{6026, 233, 229, 231, 164, 237, 229, 229, 237, 230, 239, 164, 235, 228, 238, 248, 229, 227, 238, 164, 237, 231, 249, 164, 235, 186, 186, 238, 249, 164, 227, 228, 254, 239, 248, 228, 235, 230, 164, 229, 252, 239, 248, 230, 235, 243, 164, 226, 235, 249, 216, 239, 249, 255, 231, 239, 238}), restored);
    }

    /**
     * Resume path for when zzeJ is on; with zzeJ off, zzr does this instead, so the web view is
     * resumed in one place only.
     */
    @Override
    public final void zzt() {
        zzbcu pauseSetting = zzbdc.zzeJ;
        boolean pauseOnStop = (Boolean) zzba.zzc().zza(pauseSetting);
        if (pauseOnStop) {
            zzcgv webView = this.zzd;
            if (webView != null && !webView.zzaz()) {
                this.zzd.onResume();
                return;
            }

            zzcbn.zzj(decrypt_string.decrypt(new int[]{53417, 253, 193, 204, 137, 222, 204, 203, 223, 192, 204, 222, 137, 205, 198, 204, 218, 137, 199, 198, 221, 137, 204, 209, 192, 218, 221, 135, 137, 224, 206, 199, 198, 219, 192, 199, 206, 137, 200, 202, 221, 192, 198, 199, 135}));
        }
    }

    /**
     * Pause path for when zzeJ is on, paired with zzt; it uses the same exception for a borrowed
     * web view as zzo, then runs zzF.
     */
    @Override
    public final void zzu() {
        zzbcu pauseSetting = zzbdc.zzeJ;
        boolean pauseOnStop = (Boolean) zzba.zzc().zza(pauseSetting);
        if (pauseOnStop && this.zzd != null && (!this.zzb.isFinishing() || this.zze_2 == null)) {
            this.zzd.onPause();
        }

        this.zzF();
    }

    @Override
    public final void zzv() {
        AdOverlayInfoParcel info = this.zzc;
        if (info != null) {
            zzo listener = info.zzc;
            if (listener != null) {
                listener.zzby();
            }
        }

    }

    /**
     * Builds a new close button and adds it at the top of the root layout. Its size comes from
     * zzeM, and it goes to the right side when zzaZ is on or customClose is true. Example: size
     * 32, right-aligned, gives zza 32, zzb 0, zzc 32, zzd 50. With a title bar and a web view, it
     * is placed relative to the web view's id instead.
     */
    public final void zzw(boolean customClose) {
        zzbcu sizeSetting = zzbdc.zzeM;
        int size = (Integer) zzba.zzc().zza(sizeSetting);
        zzbcu rightSideSetting = zzbdc.zzaZ;
        boolean rightSideEnabled = (Boolean) zzba.zzc().zza(rightSideSetting);
        boolean alignRight = rightSideEnabled || customClose;

        zzq params = new zzq();
        params.zzd = 50;
        params.zza = alignRight ? size : 0;
        params.zzb = alignRight ? 0 : size;
        params.zzc = size;
        this.zzf = new zzr(this.zzb, params, this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.addRule(10);
        if (this.zzc.zzw && this.zzd != null) {
            layoutParams.addRule(11);
            layoutParams.addRule(2, this.zzd.zzF().getId());
        } else {
            layoutParams.addRule(alignRight ? 11 : 9);
        }

        // zzf is assigned above, so zzy can set the new button's visibility before it is added.
        this.zzy(customClose, this.zzc.zzg);
        this.zzl.addView(this.zzf, layoutParams);
    }

    @Override
    public final void zzx() {
        this.zzr = true;
    }

    /**
     * The option flag needs setting zzaX and options.zzh; the override flag needs zzaY and
     * options.zzi. When custom close and hiding are requested with only the option set, an error
     * message is sent through the web view. The button receives override || (hideButton &&
     * !option): for example, hideButton true with the option off gives true.
     */
    public final void zzy(boolean customClose, boolean hideButton) {
        zzbcu firstSetting = zzbdc.zzaX;
        boolean firstEnabled = (Boolean) zzba.zzc().zza(firstSetting);
        AdOverlayInfoParcel info;
        com.google.android.gms.a00ds.internal.zzj options;
        boolean closeOptionEnabled = firstEnabled && (info = this.zzc) != null && (options = info.zzo) != null && options.zzh;

        zzbcu secondSetting = zzbdc.zzaY;
        boolean secondEnabled = (Boolean) zzba.zzc().zza(secondSetting);
        AdOverlayInfoParcel current;
        com.google.android.gms.a00ds.internal.zzj currentOptions;
        boolean closeOverrideEnabled = secondEnabled && (current = this.zzc) != null && (currentOptions = current.zzo) != null && currentOptions.zzi;

        if (customClose && hideButton && closeOptionEnabled && !closeOverrideEnabled) {
            new zzbss(this.zzd, decrypt_string.decrypt(new int[]{20771, 86, 80, 70, 96, 86, 80, 87, 76, 78, 96, 79, 76, 80, 70}))
                    .zzg(decrypt_string.decrypt(new int[]{27521, 194, 244, 242, 245, 238, 236, 161, 226, 237, 238, 242, 228, 161, 233, 224, 242, 161, 227, 228, 228, 239, 161, 229, 232, 242, 224, 227, 237, 228, 229, 161, 231, 238, 243, 161, 232, 239, 245, 228, 243, 242, 245, 232, 245, 232, 224, 237, 161, 224, 229, 242, 161, 232, 239, 161, 245, 233, 232, 242, 161, 224, 229, 161, 242, 237, 238, 245, 175}));
        }

        zzr closeButton = this.zzf;
        if (closeButton != null) {
            closeButton.zzb(closeOverrideEnabled || (hideButton && !closeOptionEnabled));
        }
    }

    /**
     * Replaces the current close button with one built for custom close; it assumes zzw has
     * already set up the root layout.
     */
    public final void zzz() {
        this.zzl.removeView(this.zzf);
        this.zzw(true);
    }
}
