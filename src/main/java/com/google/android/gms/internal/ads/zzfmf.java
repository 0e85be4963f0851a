package com.google.android.gms.internal.ads;

import android.view.View;

import org.json.JSONObject;

/**
 * The visitor a view processor (zzfmg) hands each child view to, with itself and the parent's
 * description.
 */
public interface zzfmf {
    void zza(View view, zzfmg processor, JSONObject parent, boolean structureOnly);
}
