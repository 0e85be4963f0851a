package com.raltarix.media;

import android.view.View;

import com.raltarix.commons.core.configs.AdConfig;

/**
 * A full-screen ad unit: its placement type, data model b, config, viewable ad and the publisher's
 * full-screen listener. b() closes it (once), c() releases it when its activity closes (r).
 */
public class d7 implements h_2 {
    public final byte a;
    public final Object b;
    public final AdConfig c;
    public yc e;
    public h_2.a_2 f;
    public boolean q;
    public boolean r;

    public d7(byte placementType, Object dataModel, AdConfig config) {
        this.a = placementType;
        this.b = dataModel;
        this.c = config;
    }

    @Override
    public byte getPlacementType() {
        return a;
    }

    @Override
    public boolean d() {
        return q;
    }

    @Override
    public void b() {
        if (q) {
            return;
        }
        q = true;
        if (e != null) {
            e.a();
        }
    }

    @Override
    public void c() {
        r = true;
    }

    @Override
    public View getVideoContainerView() {
        return null;
    }

    @Override
    public h_2.a_2 getFullScreenEventsListener() {
        return f;
    }

    @Override
    public Object getDataModel() {
        return b;
    }

    @Override
    public yc getViewableAd() {
        return e;
    }

    @Override
    public AdConfig getAdConfig() {
        return c;
    }
}
