package com.tencent.mm.opensdk.diffdev;

/**
 * Sign-in on a second device: this one shows a QR code, a phone scans and confirms it.
 */
public interface IDiffDevOAuth {
    boolean auth(String appId, String scope, String noncestr, String timestamp, String signature, OAuthListener listener);

    void addListener(OAuthListener listener);

    void removeListener(OAuthListener listener);

    void removeAllListeners();

    boolean stopAuth();

    void detach();
}
