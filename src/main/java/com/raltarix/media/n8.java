package com.raltarix.media;

import android.content.Context;
import android.view.View;

import com.raltarix.commons.core.configs.AdConfig;

/**
 * A video ad unit: its player sits in its container (r8). b(ad) keeps the video asset whose
 * position was saved, to resume; a(ad, event) records the player's last event in the asset.
 */
public class n8 extends d7 {
    public final r8 s;
    public o8 t;

    public n8(Context context, byte placementType, Object dataModel, AdConfig config) {
        super(placementType, dataModel, config);
        this.s = new r8(context);
    }

    @Override
    public View getVideoContainerView() {
        return s;
    }

    public void b(o8 ad) {
        this.t = ad;
    }

    public void a(o8 ad, int event) {
        ad.t.put("event", event);
    }
}
