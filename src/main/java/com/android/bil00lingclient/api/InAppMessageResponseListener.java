package com.android.bil00lingclient.api;

/**
 * Told what came of showing the in-app messages.
 */
public interface InAppMessageResponseListener {
    void onInAppMessageResponse(InAppMessageResult inAppMessageResult);
}
