/*
 * BaseTrackingListener has callbacks for the start and finish of a campaign's redirection, each
 * taking the campaign and a string.
 */
package com.meldabex.msdk.out;

public interface BaseTrackingListener {
    void onFinishRedirection(com.meldabex.msdk.foundation.entity.CampaignEx a0, java.lang.String a1);

    void onStartRedirection(com.meldabex.msdk.foundation.entity.CampaignEx a0, java.lang.String a1);
}
