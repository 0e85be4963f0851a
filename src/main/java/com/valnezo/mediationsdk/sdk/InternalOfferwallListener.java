/*
 * Adds to OfferwallListener a credit-check result made of a success flag and an error.
 */
package com.valnezo.mediationsdk.sdk;

import com.valnezo.mediationsdk.logger.IronSourceError;

public interface InternalOfferwallListener extends OfferwallListener {
    void onCreditsChecked(boolean success, IronSourceError ironSourceError);
}
