package com.meldabex.msdk.mbbanner.common.callback;

import com.meldabex.msdk.foundation.entity.CampaignEx;

import java.util.List;

/**
 * <p>
 * 广告事件接口回调
 * </p>
 */

public interface AdCallback{

    /**
     * 开始
      */
    void onStart();
    /**
     * 返回单个广告
     */
    void onCampaign(CampaignEx campaign);

    /**
     * 错误回调
     * @param id 标识
     */
    void onError(String id);

    /**
     * 广告列表数据返回
     * @param campaigns 广告列表
     */
    void onCampaigns(List<CampaignEx> campaigns);

    /**
     * 广告点击事件
     */
    void onClick();

    /**
     * 点击关闭事件
     */
    void onClose();

    /**
     * 广告显示事件
     */
    void onShow();

    /**
     * 显示广告结束事件
     */
    void onFinish();
}
