package com.meldabex.msdk.mbbanner.common.callback;

import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.CampaignUnit;
import com.meldabex.msdk.foundation.entity.ResponseResult;

/**
 * <p>
 * 广告单元结果回调
 * </p>
 */

public interface UnitCallback {

    /**
     * 返回广告单元
     * @param unitId 广告单元Id
     * @param campaignUnit 广告单元信息
     * @param loaded 是否正常加载
     */
    void onUnitLoaded(String unitId, CampaignUnit campaignUnit, boolean loaded);

    /**
     * 返回广告单元加载的结果
     * @param unitId 广告单元ID
     * @param responseResult 结果
     * @param success 是否成功
     * @param campaignEx 广告内容
     */
    void onUnitResult(String unitId, ResponseResult responseResult, boolean success, CampaignEx campaignEx);

    /**
     * 返回当前广告单元的显示状态
     * @param unitId 广告单元ID
     * @param visible 是否可见
     */
    void onUnitStatus(String unitId, boolean visible);

    /**
     * 广告单元变化
     * @param unitId 广告单元ID
     * @param delay 延时标记
     * @param campaignEx 广告信息
     */
    void onUnitChanged(String unitId, boolean delay, CampaignEx campaignEx);
}
