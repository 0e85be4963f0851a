package com.tencent.mm.opensdk.diffdev;

/**
 * How a QR-code sign-in ended.
 */
public enum OAuthErrCode {
    WechatAuth_Err_OK,
    WechatAuth_Err_NormalErr,
    WechatAuth_Err_NetworkErr,
    WechatAuth_Err_JsonDecodeErr,
    WechatAuth_Err_Cancel,
    WechatAuth_Err_Timeout
}
