package com.valnezo.mediationsdk.bidding;

import com.valnezo.mediationsdk.model.NetworkSettings;

/**
 * For one request, onBidError may be called first, and onBidReady is then still called.
 */
public interface BiddingResultListener {

    /***
     * Called after the bid request was made, with the bidder's network settings
     */
    void onBidReady(NetworkSettings networkSettings);

    /***
     * Called when bid request is failed and returns the error message.
     * @param errorMessage the error message while bidding call
     */
    void onBidError(String errorMessage);
}
