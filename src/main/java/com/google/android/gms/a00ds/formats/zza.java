package com.google.android.gms.a00ds.formats;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The layout that native view assembly (internal.ads.zzdlk) lays over the app's ad frame to hold
 * the AdChoices view; it fills the frame, so the view's corner rules place it in the frame.
 */
public class zza extends RelativeLayout {
    public zza(Context context) {
        super(context);
    }
}
