package com.ads.media;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.raltarix.commons.core.configs.AdConfig;

import java.lang.ref.WeakReference;

/**
 * Renders an ad unit's view: its subclass builds the view (through its container), which is held
 * weakly; clearView() lets it go.
 */
public abstract class AdViewAdapter {
    public final AdHost mHostUnit;
    public final AdConfig mAdConfig;
    public ViewContainer mAdContainer;
    public WeakReference<View> mViewRef;

    public AdViewAdapter(AdHost host) {
        this.mHostUnit = host;
        this.mAdConfig = host.getAdConfig();
    }

    public abstract View createView(View convertView, ViewGroup parent, boolean attachToRoot);

    public abstract void initialize(Context context, byte mediaType);

    public abstract void setState(byte state);

    public abstract void onShown();

    public void clearView() {
        if (mViewRef != null) {
            mViewRef.clear();
        }
    }

    public void setView(View view) {
        this.mViewRef = new WeakReference<>(view);
    }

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
