package com.google.android.gms.a00ds.formats;

import android.view.View;

/** A custom-template native ad of a legacy adapter (zzbhd over the SDK's zzbhc). */
public interface NativeCustomTemplateAd {
    /** The open measurement of a custom-template ad's display (zzbgc). */
    interface DisplayOpenMeasurement {
        void setView(View view);

        boolean start();
    }
}
