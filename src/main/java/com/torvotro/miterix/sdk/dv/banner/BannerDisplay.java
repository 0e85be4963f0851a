/*
 * Places an AdMobBanner's AdView into a caller's ViewGroup and reports its impressions.
 * attachContainer links the banner back to this display, flushes any pending impression, then adds
 * the AdView. clearContainer and destroy detach it again, and destroy also destroys the AdView and
 * clears the content. Width and height come from the AdView's ad size converted from dp to pixels,
 * or 0 while it is unknown. The pause, resume, detach and visibility hooks do nothing.
 */
package com.torvotro.miterix.sdk.dv.banner;

import android.view.View;
import android.view.ViewGroup;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.cache.session.enums.SessionDisplayType;
import com.torvotro.miterix.sdk.cache.session.enums.SessionEventType;
import com.miterix.sdk.config.AdConfig2;
import com.miterix.sdk.config.AdUnitConfig;
import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import com.torvotro.miterix.sdk.dv.AdBase;
import com.torvotro.miterix.sdk.dv.AdSpot;
import com.torvotro.miterix.sdk.external.MiterixAdViewEventsListener;
import com.miterix.sdk.flow.AdContent;
import com.miterix.sdk.flow.AdViewController;
import com.torvotro.miterix.sdk.interfaces.AdViewInterface;
import com.torvotro.miterix.sdk.response.AdResponse2;
import com.miterix.sdk.util.AndroidUtils;
import com.miterix.sdk.util.IAlog;
import com.google.android.gms.a00ds.AdView;

public class BannerDisplay extends AdViewController<AdMobBanner, MiterixAdViewEventsListener> implements AdViewInterface {
    /**
     * The ViewGroup holding the AdView; null until attachContainer succeeds and again after
     * clearContainer or destroy.
     */
    public ViewGroup container;

    @Override
    public void onDetach() {
    }

    @Override
    public void onVisibilityChanged(int i) {
    }

    @Override
    public void attachContainer(ViewGroup viewGroup) {
        // Without an ad spot only a warning is logged and nothing is attached; a null viewGroup,
        // content or AdView is ignored without any log.
        if (this.adSpot == null) {
            IAlog.warning(decrypt_string.decrypt(new int[]{20694, 243, 165, 143, 185, 163, 246, 187, 163, 165, 162, 246, 165, 179, 162, 246, 162, 190, 179, 246, 165, 166, 185, 162, 246, 162, 185, 246, 164, 179, 184, 178, 179, 164, 246, 180, 179, 176, 185, 164, 179, 246, 181, 183, 186, 186, 191, 184, 177, 246, 164, 179, 184, 178, 179, 164, 151, 178}), IAlog.tagOf(this));
        } else if (viewGroup != null && this.content != null && ((AdMobBanner) this.content).adView != null) {
            ((AdMobBanner) this.content).display = this;
            // The display link is set first, so later impressions go straight to recordImpression;
            // one that came earlier is recorded here once and then cleared.
            if (((AdMobBanner) this.content).impressionPending) {
                recordImpression();
                ((AdMobBanner) this.content).impressionPending = false;
            }
            this.container = viewGroup;
            // addView throws IllegalStateException when the AdView already has a parent, so the
            // view must be detached before attaching it to a new container.
            viewGroup.addView((View) ((AdMobBanner) this.content).adView);
        }
    }

    @Override
    public boolean containsView(View view) {
        ViewGroup viewGroup = this.container;
        // Matches only the container itself, not the AdView or any other child view.
        return viewGroup != null && viewGroup.equals(view);
    }

    @Override
    public boolean supports(AdContent adContent) {
        // Any AdBase subclass is accepted here.
        return adContent instanceof AdBase;
    }

    @Override
    public void destroy() {
        AdContent adContent = this.content;
        if (adContent != null) {
            // The AdView is destroyed while content still holds it, and clear() then runs on the
            // banner.
            Object adView = ((AdMobBanner) adContent).adView;
            if (adView != null) {
                ((AdView) adView).destroy();
            }
            this.content.clear();
        }
        ViewGroup viewGroup = this.container;
        if (viewGroup != null) {
            // removeAllViews removes every child of the container, not only the AdView.
            viewGroup.removeAllViews();
            this.container = null;
        }
        // The superclass cleanup runs last, after the views have been released.
        super.destroy();
    }

    @Override
    public int getWidth() {
        AdContent adContent = this.content;
        if (!(adContent == null || ((AdMobBanner) adContent).adView == null || ((AdView) ((AdMobBanner) adContent).adView).getAdSize() == null)) {
            // getAdSize reports dp, so dpToPx turns, e.g., the 320 dp BANNER width into device
            // pixels; a missing content, view or size yields 0.
            return AndroidUtils.dpToPx(((AdView) ((AdMobBanner) this.content).adView).getAdSize().getWidth());
        }
        return 0;
    }

    @Override
    public void onPause() {
    }

    @Override
    public int getHeight() {
        AdContent adContent = this.content;
        if (!(adContent == null || ((AdMobBanner) adContent).adView == null || ((AdView) ((AdMobBanner) adContent).adView).getAdSize() == null)) {
            return AndroidUtils.dpToPx(((AdView) ((AdMobBanner) this.content).adView).getAdSize().getHeight());
        }
        return 0;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void clearContainer() {
        ViewGroup viewGroup = this.container;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            this.container = null;
        }
    }

    public void recordImpression() {
        // resetState runs before the null checks, so it happens even when no impression gets
        // reported.
        resetState();
        AdContent adContent = this.content;
        if (adContent != null) {
            AdResponse2 response = ((AdMobBanner) adContent).response;
            if (response != null) {
                // An impression is reported only when a response exists; the session event also
                // needs a display config, with MRECT counted as a rectangle.
                reportImpression((AdSpot) response);
                AdConfig2 adConfig2 = ((AdMobBanner) this.content).config;
                if (adConfig2 != null && ((AdUnitConfig) adConfig2).displayConfig != null) {
                    trackSessionEvent(SessionEventType.IMPRESSION,
                            ((AdUnitConfig) adConfig2).displayConfig.displayType == UnitDisplayType.MRECT
                            ? SessionDisplayType.RECTANGLE_DISPLAY
                            : SessionDisplayType.BANNER_DISPLAY);
                }
            }
        }
    }

    @Override
    public View getView() {
        // Returns the container rather than the AdView, so it is null before attach and after
        // clearing.
        return this.container;
    }
}
