package com.google.android.gms.a00ds.mediation;

import android.content.Context;

/** An adapter told when the ad's context changes (zzbqs.zzD). */
public interface OnContextChangedListener {
    void onContextChanged(Context context);
}
