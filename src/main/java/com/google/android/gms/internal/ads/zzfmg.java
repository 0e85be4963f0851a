package com.google.android.gms.internal.ads;

import android.view.View;

import org.json.JSONObject;

/**
 * A view processor of the measurement walker (zzfmj for views): zza describes a view's rectangle,
 * zzb hands its children to the visitor.
 */
public interface zzfmg {
    JSONObject zza(View view);

    void zzb(View view, JSONObject json, zzfmf visitor, boolean byZ, boolean structureOnly);
}
