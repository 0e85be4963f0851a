package com.meldabex.msdk.videocommon.listener;

import com.meldabex.msdk.out.MBridgeIds;
import com.meldabex.msdk.out.RewardInfo;

/**
 *  激励视频接口
 *
 */
public interface InterVideoOutListener {
  /** 加载成功
   * @param placementId 代码位ID
   * @param unitId 广告位ID
   */
  void onLoadSuccess(String placementId, MBridgeIds unitId);

  /** 加载错误
   * @param unitId 广告位ID
   * @param message 原因
   */
  void onVideoLoadFail(MBridgeIds unitId, String message);

  /** 广告可播放
   * @param unitId 广告位ID
   */
  void onVideoLoadSuccess(MBridgeIds unitId);

  /** 广告展示失败
   * @param placementId 代码位ID
   * @param unitId 广告位ID
   * @param message 失败原因
   */
  void onShowFail(String placementId, MBridgeIds unitId, String message);

  /**广告显示
   * @param placementId 代码位ID
   * @param unitId 广告位ID
   */
  void onAdShow(String placementId, MBridgeIds unitId);

  /** 广告点击
   * @param isComplete 视频是否播放完毕
   * @param unitId 广告位ID
   */
  void onVideoAdClicked(boolean isComplete, MBridgeIds unitId);

  /** 播放完毕
   * @param unitId 广告位ID
   */
  void onVideoComplete(MBridgeIds unitId);

  /** Endcard展示
   * @param unitId 广告位ID
   */
  void onEndcardShow(MBridgeIds unitId);

  /** 关闭广告Endcard的回调
   * @param unitId 广告位ID
   * @param reward 奖励实体类
   */
  void onAdCloseWithIVReward(MBridgeIds unitId, RewardInfo reward);

  /** 广告关闭
   * @param placementId 代码位ID
   * @param unitId 广告位ID
   * @param reward 奖励实体类
   */
  void onAdClose(String placementId, MBridgeIds unitId, RewardInfo reward);

}
