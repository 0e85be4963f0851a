package com.ads.media;

import android.app.Activity;
import android.view.View;

import com.raltarix.commons.core.configs.AdConfig;

import java.util.Map;

/**
 * Base interface for ad units.
 */
public interface AdUnit {
    /**
     * Gets the markup type.
     *
     * @return the markup type.
     */
    String getMarkupType();

    /**
     * Gets the ad type.
     *
     * @return the ad type.
     */
    String getAdType();

    void start();

    boolean isReady();

    /**
     * Gets the viewable-ad adapter of this unit.
     */
    AdViewAdapter getViewableAd();

    /**
     * Gets data model associated with this unit.
     *
     * @return the data model associated with this unit.
     */
    Object getDataModel();

    /**
     * Gets the ad config of this unit.
     *
     * @return the AdConfig of this unit
     */
    AdConfig getAdConfig();

    void destroy();

    /**
     * Gets the placement type as a byte code.
     */
    byte getPlacementType();

    /**
     * Gets only the video container view.
     *
     * @return the video container view.
     */
    View getVideoContainerView();

    /**
     * Gets the creative id of the ad.
     *
     * @return creative id for the ad
     */
    String getCreativeId();

    /**
     * Gets the impression id.
     *
     * @return impression id
     */
    String getImpressionId();

    /**
     * Tracks an event of the given type, with params as extra key-value data.
     */
    void trackEvent(byte type, Map<String, String> params);

    void stop();

    FullScreenListener getFullScreenEventsListener();

    /**
     * Sets the Activity that hosts this unit in full screen.
     */
    void setFullScreenActivityContext(Activity activity);

    /**
     * Closes the unit once; its listeners hear that it was dismissed.
     */
    void handleClose();

    /**
     * Callbacks for full-screen display: shown, error and dismissed.
     */
    interface FullScreenListener {
        void onAdShown(Object data);
        void onAdError(Object object);
        void onAdDismissed();
        void onObstructionsFailed();
    }
}
