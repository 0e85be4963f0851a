/*
 * Extends BaseAdApi with a setter for an internal offerwall listener.
 */
package com.valnezo.mediationsdk.sdk;

public interface InternalOfferwallApi extends BaseAdApi {
    void setInternalOfferwallListener(InternalOfferwallListener internalOfferwallListener);
}
