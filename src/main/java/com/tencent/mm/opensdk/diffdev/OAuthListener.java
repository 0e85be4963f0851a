package com.tencent.mm.opensdk.diffdev;

/**
 * Hears a QR-code sign-in: the code's image, its scan on the phone, and the end with an auth code
 * (null unless the end is WechatAuth_Err_OK). Called on the main thread.
 */
public interface OAuthListener {
    void onAuthGotQrcode(String qrcodeUrl, byte[] imgBuf);

    void onQrcodeScanned();

    void onAuthFinish(OAuthErrCode errCode, String authCode);
}
