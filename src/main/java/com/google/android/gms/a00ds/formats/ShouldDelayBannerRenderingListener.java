package com.google.android.gms.a00ds.formats;

/**
 * Asked before a banner renders: true to render later, when the app runs the given Runnable.
 */
public interface ShouldDelayBannerRenderingListener {
    boolean shouldDelayBannerRendering(Runnable renderBanner);
}
