/*
 * Adds availability callbacks: onAdAvailable carries AdInfo, and onAdUnavailable carries nothing.
 */
package com.valnezo.mediationsdk.sdk;

import com.valnezo.mediationsdk.adunit.adapter.utility.AdInfo;

public interface LevelPlayRewardedVideoListener extends LevelPlayRewardedVideoBaseListener {

    void onAdAvailable(AdInfo adInfo);

    void onAdUnavailable();
}
