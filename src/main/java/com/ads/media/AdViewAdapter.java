package com.ads.media;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.FriendlyObstructionPurpose;
import com.raltarix.commons.core.configs.AdConfig;

import java.util.Map;

import java.lang.ref.WeakReference;

/**
 * Renders an ad unit's view: its subclass builds the view (through its container), which is held
 * weakly; clearView() lets it go.
 */
public abstract class AdViewAdapter implements ViewableAd {
    public final AdUnit mHostUnit;
    public final AdConfig mAdConfig;
    public ViewContainer mAdContainer;
    public WeakReference<View> mViewRef;

    public AdViewAdapter(AdUnit host) {
        this.mHostUnit = host;
        this.mAdConfig = host.getAdConfig();
    }

    public abstract View createView(View convertView, ViewGroup parent, boolean attachToRoot);

    public abstract void initialize(Context context, byte mediaType);

    public abstract void setState(byte state);

    public abstract void onShown();

    /** Registers views that lie over the ad on purpose, so they don't count against its visibility. */
    public abstract void addObstructions(Map<View, ? extends FriendlyObstructionPurpose> obstructions);

    @Override
    public void addFriendlyObstructions(Map<View, ? extends FriendlyObstructionPurpose> obstructions) {
        addObstructions(obstructions);
    }

    public void clearView() {
        if (mViewRef != null) {
            mViewRef.clear();
        }
    }

    public void setView(View view) {
        this.mViewRef = new WeakReference<>(view);
    }

    @Override
    public View getView() {
        return mViewRef == null ? null : mViewRef.get();
    }

    /** Builds the view the adapter shows; once consumed it builds no more. */
    public abstract static class ViewContainer {
        public boolean consumed;

        public abstract View createView(View convertView, ViewGroup parent, boolean attachToRoot, AdWebView webView);

        public void markConsumed() {
            consumed = true;
        }
    }
}
