package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The app's view container of a native ad, as native view assembly (zzdlk) uses it: the root view
 * (zzf), an asset view by name (zzg), the frame laid over the ad for overlays (zzh), the image scale
 * type the app asked for (zzj, wrapping an ImageView.ScaleType, or null), and the name under which
 * an added view is registered (zzk, zzq).
 */
public interface zzdmg {
    View zzf();

    View zzg(String name);

    FrameLayout zzh();

    IObjectWrapper zzj();

    String zzk();

    void zzq(String name, View view, boolean clickable);
}
