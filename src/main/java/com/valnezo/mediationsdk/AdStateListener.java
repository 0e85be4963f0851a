/*
 * Callback contract through which an ad instance reports its lifecycle events to its owner; each
 * method receives the instance, so one listener can track many instances at once.
 */
package com.valnezo.mediationsdk;

import com.valnezo.mediationsdk.logger.IronSourceError;
import com.valnezo.mediationsdk.model.Placement;

public interface AdStateListener {

    public void onAdLoaded(AdInstance instance);

    public void onAdShowFailed(IronSourceError error, AdInstance instance);

    /**
     * Shown and rewarded events also carry the placement involved.
     */
    public void onAdShown(AdInstance instance, Placement placement);

    public void onAdClicked(AdInstance instance);

    public void onAdRewarded(AdInstance instance, Placement placement);

    public void onAdClosed(AdInstance instance);

    public void onAdOpened(AdInstance instance);

    public void onAdExpired(AdInstance instance);

    public void onAdStarted(AdInstance instance);
}
