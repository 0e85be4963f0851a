/*
 * Routes video and mini-card events into the factory's JS modules, then lets the campaign handler
 * report them. A null factory clears valid, so no module is called, but the event still reaches
 * super. Code 105 sends the payload text to the JS notify proxy as event 3, then changes the code
 * to -1 so the parent's switch matches nothing and no click is reported. Codes 112 and 107 set or
 * clear the cover and mini end card flags and call videoOperate with 2 or 1. Code 115 resizes the
 * mini card to the video border, and code 8 shows an alert.
 */
package com.meldabex.msdk.video.module.listener.impl;

import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.video.signal.JsVideoModule;
import com.meldabex.msdk.video.signal.factory.IJSFactory;
import com.meldabex.msdk.video.module.listener.EventListener2;
import com.meldabex.msdk.videocommon.download.CampaignUnit2;
import com.meldabex.msdk.videocommon.model.UnitConfig;

public final class JsVideoHandler extends CampaignEventHandler {
	private IJSFactory jsFactory;

	public JsVideoHandler(IJSFactory iJSFactory, CampaignEx campaign, UnitConfig unitConfig, CampaignUnit2 campaignUnit, String unitId, String requestId, EventListener2 listener, int type, boolean isClick) {
		super(campaign, campaignUnit, unitConfig, unitId, requestId, listener, type, isClick);
		this.jsFactory = iJSFactory;
		// Clearing valid also turns off the parent's reporting, since CampaignEventHandler checks
		// the same flag.
		if (iJSFactory == null) {
			valid = false;
		}
	}

	@Override
	public final void onEvent(int what, Object object) {
		if (valid) {
			switch (what) {
				case 105:
					String data = object.toString();
					this.jsFactory.getJSNotifyProxy().notifyEvent(3, data);
					what = -1;
					break;
				case 112:
					this.jsFactory.getJSVideoModule().setCover(true);
					this.jsFactory.getJSVideoModule().setMiniEndCardState(true);
					this.jsFactory.getJSVideoModule().videoOperate(2);
					break;
				case 107:
					this.jsFactory.getJSContainerModule().showVideoClickView(-1);
					this.jsFactory.getJSVideoModule().setCover(false);
					this.jsFactory.getJSVideoModule().setMiniEndCardState(false);
					this.jsFactory.getJSVideoModule().videoOperate(1);
					break;
				case 115:
					JsVideoModule jsVideoModule = this.jsFactory.getJSVideoModule();
					this.jsFactory.getJSContainerModule().resizeMiniCard(jsVideoModule.getBorderViewWidth(), jsVideoModule.getBorderViewHeight(), jsVideoModule.getBorderViewRadius());
					break;
				case 8:
					// When the container cannot show its alert web view, the video module shows
					// its own alert; otherwise the video module is told the web view is showing.
					if (!this.jsFactory.getJSContainerModule().showAlertWebView()) {
						this.jsFactory.getJSVideoModule().showAlertView();
						break;
					} else {
						this.jsFactory.getJSVideoModule().alertWebViewShowed();
						break;
					}
			}
		}
		super.onEvent(what, object);
	}
}
