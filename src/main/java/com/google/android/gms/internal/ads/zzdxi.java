package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.google.android.gms.a00ds.AdView;
import com.google.android.gms.a00ds.nativead.NativeAd;

/**
 * Puts a preview's loaded banner or native ad into the container the inspector gives (zzdxh.zze),
 * in place of what the container held.
 */
public final class zzdxi {
    public static void zza(Context context, ViewGroup container, AdView adView) {
        ViewParent parent = adView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(adView);
        }
        container.removeAllViews();
        container.addView(adView);
    }

    /** A native ad is shown by its headline. */
    public static void zzb(Context context, ViewGroup container, NativeAd nativeAd) {
        TextView headline = new TextView(context);
        headline.setText(nativeAd.getHeadline());
        container.removeAllViews();
        container.addView(headline);
    }
}
