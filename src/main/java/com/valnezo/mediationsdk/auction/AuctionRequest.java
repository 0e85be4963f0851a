/*
 * Sends the auction outcome to the listener using inherited result fields, and always reports the
 * trial as the zero-based trialIndex plus one. Success goes through onAuctionResult with auction
 * data and troubleshooting details. Failure goes through onFail with the stored error code and
 * message.
 */
package com.valnezo.mediationsdk.auction;

import com.valnezo.mediationsdk.AuctionHandler;

import java.net.URL;

import org.json.JSONObject;

public class AuctionRequest extends AuctionHandler.AuctionRequestBase {

    public AuctionRequest(com.valnezo.mediationsdk.AuctionListener listener, URL url, JSONObject requestBody, boolean enabled, int auctionTrialNumber, long startTime, boolean isTest, boolean showPriorityEnabled, int maxAuctionTrials) {
        super(listener, url, requestBody, enabled, auctionTrialNumber, startTime, isTest, showPriorityEnabled, maxAuctionTrials);
    }

    @Override
    protected void dispatchResult(boolean isSuccess, com.valnezo.mediationsdk.AuctionListener listener, long elapsedTime) {
        try {
            // Success needs the listener to be the auction-package AuctionListener, because the
            // cast below throws for any other listener type.
            if (isSuccess) {
                // A successful result is only delivered to an auction result listener
                ((AuctionListener) listener).onAuctionResult(
                        auctionData,
                        trialIndex + 1,
                        elapsedTime,
                        troubleshootingRecoveryErrorCode,
                        troubleshootingRecoveryErrorMessage
                );
            } else {
                listener.onFail(errorCode, errorMessage, trialIndex + 1, failureDetails, elapsedTime);
            }
        } catch (Exception exception) {
            // A failed cast or an exception thrown inside onAuctionResult or onFail ends up here
            // and is reported as onFail with fixed code 1009. A listener whose result callback
            // throws therefore also gets a failure call.
            listener.onFail(1009, exception.getMessage(), trialIndex + 1, failureDetails, elapsedTime);
        }
    }
}
