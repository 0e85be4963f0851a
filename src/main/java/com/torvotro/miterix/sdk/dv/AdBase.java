package com.torvotro.miterix.sdk.dv;

import com.google.android.gms.a00ds.AdRequest;
import com.miterix.sdk.config.AdConfig2;
import com.miterix.sdk.config.global.GlobalConfig;
import com.miterix.sdk.flow.AdContent;
import com.torvotro.miterix.sdk.dv.banner.BannerDisplay;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.torvotro.miterix.sdk.response.AdResponse2;

/**
 * Content of a spot that a third-party SDK's ad view fills: the view, the unit's settings and the
 * display it is shown in.
 */
public abstract class AdBase<V> extends AdContent<AdResponse2> {
    public final AdConfig2 config;
    public MiterixAdRequest request;
    public AdResponse2 response;
    public V adView;
    public AdLoadCallback2 loadCallback;
    public BannerDisplay display;

    public AdBase(AdConfig2 config, GlobalConfig globalConfig, AdSpot adSpot) {
        super(globalConfig);
        this.config = config;
        this.response = adSpot;
    }

    @Override
    public AdResponse2 getAdResponse() {
        return response;
    }

    public abstract boolean isExpanded();

    public abstract boolean isReady();

    public abstract void loadAd(AdRequest adRequest, AdLoadCallback2 callback);

    /**
     * Lets go of the view, its display and the load callback.
     */
    public void clear() {
        adView = null;
        display = null;
        loadCallback = null;
    }
}
