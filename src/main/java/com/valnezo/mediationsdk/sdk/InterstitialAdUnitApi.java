/*
 * Interstitial ad-unit contract combining BaseAdApi, AdLogger and ImpressionDataApi with lifecycle
 * calls (initialize, load, show, pause, destroy). It adds setters for user id, test mode and extra
 * parameters, and lookups of placements and availability by placement name.
 */
package com.valnezo.mediationsdk.sdk;

import android.content.Context;

import com.valnezo.mediationsdk.impressionData.ImpressionDataApi;
import com.valnezo.mediationsdk.logger.AdLogger;
import com.valnezo.mediationsdk.model.InterstitialPlacement;
import com.valnezo.mediationsdk.model.Placement;

import java.util.Map;

public interface InterstitialAdUnitApi extends BaseAdApi, AdLogger, ImpressionDataApi {
    void destroy();

    InterstitialPlacement getInterstitialPlacement(String placementName);

    Placement getPlacement(String placementName);

    String getSdkVersion(Context context);

    void initialize(Context context, boolean enabled);

    boolean isAdAvailable(String placementName);

    void loadAd();

    void pauseAds();

    void setExtraParams(Map<String, String> params);

    void setTestMode(boolean enabled);

    void setUserId(String userId);

    void showAd();
}
