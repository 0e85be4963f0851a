/*
 * Detaches an ad web view from its parent ViewGroup and records the layout params, parent, child
 * index and context needed to put it back. The constructor throws zzf when the parent is missing
 * or is not a ViewGroup, and in that case nothing is removed.
 */
package com.google.android.gms.a00ds.internal.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzcgv;

public final class zzh {
    public final Context zzd;
    public final ViewGroup zzc;
    public final ViewGroup.LayoutParams zzb;
    public final int zza;

    public zzh(zzcgv adWebView) throws zzf {
        this.zzb = adWebView.getLayoutParams();
        ViewParent parentView = adWebView.getParent();
        this.zzd = adWebView.zzE();
        if (parentView == null || !(parentView instanceof ViewGroup)) {
            throw new zzf(decrypt_string.decrypt(new int[]{7913,170,134,156,133,141,201,135,134,157,201,142,140,157,201,157,129,140,201,153,136,155,140,135,157,201,134,143,201,157,129,140,201,190,140,139,191,128,140,158,201,143,134,155,201,136,135,201,134,159,140,155,133,136,144,199}));
        }
        this.zzc = (ViewGroup) parentView;
        // The index is read before removeView, because after removal indexOfChild would return -1.
        this.zza = this.zzc.indexOfChild(adWebView.zzF());
        this.zzc.removeView(adWebView.zzF());
        // Called only after the view has left its parent.
        adWebView.zzan(true);
    }
}
