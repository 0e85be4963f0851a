/*
 * Drives the native video view and container directly for codes 112, 107, 115 and 8, then lets the
 * campaign handler report the event. A null video view or container clears valid at construction,
 * which also turns off the parent's reporting. Code 105 is not changed here, so the parent still
 * reports it as a click and does not open the notice URL.
 */
package com.meldabex.msdk.video.module.listener.impl;

import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.video.module.MBridgeContainerView;
import com.meldabex.msdk.video.module.MBridgeVideoView;
import com.meldabex.msdk.video.module.listener.EventListener2;
import com.meldabex.msdk.videocommon.download.CampaignUnit2;
import com.meldabex.msdk.videocommon.model.UnitConfig;
import com.safedk.android.internal.special.SpecialsBridge;

public final class MiniCardVideoHandler extends CampaignEventHandler {
	private MBridgeVideoView videoView;
	private MBridgeContainerView containerView;

	public MiniCardVideoHandler(MBridgeVideoView videoView, MBridgeContainerView containerView, CampaignEx campaign, UnitConfig unitConfig, CampaignUnit2 campaignUnit, String unitId, String requestId, EventListener2 listener, int type, boolean isClick) {
		super(campaign, campaignUnit, unitConfig, unitId, requestId, listener, type, isClick);
		this.videoView = videoView;
		this.containerView = containerView;
		if (videoView == null || containerView == null) {
			valid = false;
		}
	}

	@Override
	public final void onEvent(int what, Object object) {
		if (valid) {
			switch (what) {
				case 112:
					this.videoView.setCover(true);
					this.videoView.setMiniEndCardState(true);
					// Code 112 covers the view, marks the mini end card and calls videoOperate
					// with 2 through SpecialsBridge; code 107 below clears both flags and uses 1.
					SpecialsBridge.MBridgeVideoView_videoOperate(this.videoView, 2);
					break;
				case 107:
					this.containerView.showVideoClickView(-1);
					this.videoView.setCover(false);
					this.videoView.setMiniEndCardState(false);
					SpecialsBridge.MBridgeVideoView_videoOperate(this.videoView, 1);
					break;
				case 115:
					// The mini card is resized to match the video view's border width, height and
					// corner radius.
					this.containerView.resizeMiniCard(this.videoView.getBorderViewWidth(), this.videoView.getBorderViewHeight(), this.videoView.getBorderViewRadius());
					break;
				case 8:
					if (this.containerView != null) {
						// If the container shows its alert web view, the video view is told so;
						// otherwise the video view shows its own alert.
						if (this.containerView.showAlertWebView()) {
							if (this.videoView != null) {
								this.videoView.alertWebViewShowed();
							}
						} else {
							MBridgeVideoView videoView = this.videoView;
							if (videoView != null) {
								videoView.showAlertView();
							}
						}
					} else {
						MBridgeVideoView videoView = this.videoView;
						if (videoView != null) {
							videoView.showAlertView();
						}
					}
					break;
			}
		}
		super.onEvent(what, object);
	}
}
