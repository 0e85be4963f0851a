/*
 * Deprecated offerwall callbacks for availability, open, close and show failure, plus credit
 * reporting. onOfferwallAdCredited returns a boolean to its caller, and credit-fetch failure
 * carries an error.
 */
package com.valnezo.mediationsdk.sdk;

import com.valnezo.mediationsdk.logger.IronSourceError;

@Deprecated
public interface OfferwallListener {

    @Deprecated
    void onGetOfferwallCreditsFailed(IronSourceError ironSourceError);

    @Deprecated
    boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag);

    @Deprecated
    void onOfferwallAvailable(boolean available);

    @Deprecated
    void onOfferwallClosed();

    @Deprecated
    void onOfferwallOpened();

    @Deprecated
    void onOfferwallShowFailed(IronSourceError ironSourceError);
}
