package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.google.android.gms.common.util.Predicate;

/**
 * The ad's web view as its users see it: a message channel into the page (zzbmz), its size
 * (zzcic), client options (zzcid, zzcie) and view (zzcif), its web view client (zzN) with the
 * handlers that the page's messages reach (zzad/zzav), and the web view calls the users make.
 * zzchm is the web view itself; zzchh makes it.
 */
public interface zzcgv extends zzbmz, zzcic, zzcid, zzcie, zzcif {
    /** The client that dispatches the page's messages and load events. */
    zzcii zzN();

    /** Hands the page's load outcome to the listener, through the view's client. */
    default void zzao(zzcig listener) {
        zzN().zzA(listener);
    }

    /** The activity the view is shown in, or null when its context is not an activity. */
    Activity zzi();

    /** The view's current context. */
    Context zzE();

    /** Sets the context the view runs in (an overlay's activity, or back the app's context). */
    void zzak(Context context);

    /** The web view itself, for the platform calls that need one. */
    WebView zzG();

    /** Whether the view is destroyed. */
    boolean zzaz();

    /** Sets the view's size and lays it out again. */
    void zzag(zzcik size);

    /** Marks the view as moved out of its banner into an overlay (true) or back (false). */
    void zzan(boolean moved);

    /** Whether the view was moved out of its banner (zzan). */
    boolean zzaw();

    /** Sets how the app-open ad the view shows is displayed. */
    void zzah(zzaxd displayInfo);

    /** Sets the full-screen overlay that shows the view (null when it closes). */
    void zzaf(com.google.android.gms.a00ds.internal.overlay.zzad overlay);

    /** Sets the full-screen overlay that shows a view made from this one (null when it closes). */
    void zzar(com.google.android.gms.a00ds.internal.overlay.zzad overlay);

    /** Adds a handler for the page's messages of one name. */
    void zzad(String name, zzbkd handler);

    /** Removes the handlers of one name that the predicate matches. */
    void zzav(String name, Predicate predicate);

    /** Loads html under a base url. */
    void zzab(String baseUrl, String html, String historyUrl);

    /** The url the view was made for. */
    String zzS();

    /** The options the view was made with (zzchh's eleventh argument). */
    com.google.android.gms.a00ds.internal.zza zzj();

    /** The ad response item the view shows, or null. */
    zzfdu zzD();

    /** The viewability session tracker of the view, or null. */
    zzflf zzQ();

    /** Tells the page that its overlay closes, with the reason (0 back press .. 3). */
    void zzW(int reason);

    /** Whether the page was told that its overlay closes and has not yet been destroyed. */
    boolean zzax();

    /** Whether a back press may close the overlay: false while the page handles presses itself (zzaw). */
    boolean zzaC();

    /** Tells the page that its overlay is shown. */
    void zzX();

    /** Lets the view fill the overlay it was moved into. */
    void zzaj();

    /** Whether a full-screen overlay shows the view or one made from it (zzaf, zzar). */
    boolean zzaA();

    // Platform calls made on the ad's web view.
    void loadUrl(String url);

    void loadData(String data, String mimeType, String encoding);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void destroy();

    void onPause();

    void onResume();

    boolean canGoBack();

    void goBack();

    ViewParent getParent();

    Context getContext();

    ViewGroup.LayoutParams getLayoutParams();

    int getWidth();

    int getHeight();

    void getLocationOnScreen(int[] location);

    void measure(int widthMeasureSpec, int heightMeasureSpec);

    void setOnClickListener(View.OnClickListener listener);

    void setOnTouchListener(View.OnTouchListener listener);
}
