package com.meldabex.msdk.mbbanner.common.callback;

import com.meldabex.msdk.foundation.entity.CampaignEx;

/**
 * <p>
 * Banner事件回调
 * </p>
 */

public interface BannerCallback {

    /**
     * 广告资源加载
     */
    void onLoaded();

    /**
     * 广告状态
     * @param status 状态
     */
    void onStatus(int status);

    /**
     * 广告数据对象
     * @param campaignEx 广告数据
     */
    void onCampaignReady(CampaignEx campaignEx);

    /**
     * 广告响应消息
     * @param message 消息
     */
    void onMessage(String message);

    /**
     * 广告窗口状态
     * @param visible 是否可见
     */
    void onStateChanged(boolean visible);

    /**
     * 返回结果
     * @param success 是否成功
     * @param msg 消息
     */
    void onResult(boolean success, String msg);

    /**
     * 请求错误码
     * @param responseCode 错误码
     */
    void onErrorCode(int responseCode);
}
