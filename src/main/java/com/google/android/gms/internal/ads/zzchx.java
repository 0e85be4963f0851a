package com.google.android.gms.internal.ads;

/** The ad web view's client below the platform level of zzchz (util.zzab.zzd). */
public class zzchx extends zzchc {
    public zzchx(zzcgv webView, Object recorder, boolean clientEnabled, zzefa media) {
        super(webView, recorder, clientEnabled, media);
    }
}
