/*
 * Reacts to the end of an applet scheme request made for an ad click. On either outcome it tells
 * the optional tracking listener that redirection finished, resets the model's click and
 * requesting flags, stores the outcome on the campaign and hands the campaign to the click
 * handler. On failure the returned click URL replaces the campaign's click URL; on success only
 * the deep link URL is set. Both paths need a non-null campaign and model and otherwise do
 * nothing. Each listener call has its own catch, so a throwing tracking listener still lets the
 * model reset and the click handler run.
 */
package com.meldabex.msdk.click;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.tools.DebugLog;
import com.meldabex.msdk.out.NativeListener;
import com.meldabex.msdk.scheme.applet.AppletSchemeCallBack;
import com.meldabex.msdk.scheme.applet.AppletsModel;

public final class AppletRedirectCallback extends AppletSchemeCallBack {
    private final CampaignEx campaign;
    private final AppletsModel model;
    private final NativeListener.NativeTrackingListener trackingListener;
    private final CampaignClickHandler callback;

    public AppletRedirectCallback(NativeListener.NativeTrackingListener trackingListener, CampaignEx campaign, AppletsModel model, CampaignClickHandler callback) {
        this.trackingListener = trackingListener;
        this.campaign = campaign;
        this.model = model;
        this.callback = callback;
    }

    @Override
    protected final void onRequestFailed(int code, String message, String clickUrl) {
        String tag = decrypt_string.decrypt(new int[]{53166, 234, 203, 200, 207, 219, 194, 218, 239, 222, 222, 194, 203, 218, 253, 205, 198, 203, 195, 203, 237, 207, 194, 194, 236, 207, 205, 197});
        // Without both campaign and model there is nothing to update, so the callback returns
        // silently.
        if (this.campaign != null && this.model != null) {
            try {
                if (this.trackingListener != null) {
                    try {
                        // The tracking listener receives the campaign's click URL as it was before
                        // the failure result overwrites it a few steps below.
                        this.trackingListener.onFinishRedirection(this.campaign, this.campaign.getClickURL());
                    } catch (Exception e) {
                        if (MBridgeConstans.DEBUG) {
                            DebugLog.d(tag, e.getMessage());
                        }
                    }
                }

                // The model is reset before the handler is called, so the handler sees a request
                // already marked finished.
                this.model.setUserClick(false);
                this.model.setRequestingFinish();
                this.campaign.setClickURL(clickUrl);
                // The click handler is optional; with none, the campaign is still updated.
                if (this.callback != null) {
                    try {
                        this.callback.handleClick(this.campaign);
                    } catch (Exception e) {
                        if (MBridgeConstans.DEBUG) {
                            DebugLog.d(tag, e.getMessage());
                        }
                    }
                }
            } catch (Exception e) {
                if (MBridgeConstans.DEBUG) {
                    DebugLog.d(tag, e.getMessage());
                }
            }
        }
    }

    @Override
    protected final void onRequestStart() {
    }

    @Override
    protected final void onRequestSuccess(String deepLinkUrl) {
        String tag = decrypt_string.decrypt(new int[]{45222, 226, 195, 192, 199, 211, 202, 210, 231, 214, 214, 202, 195, 210, 245, 197, 206, 195, 203, 195, 229, 199, 202, 202, 228, 199, 197, 205});
        if (this.campaign != null && this.model != null) {
            try {
                if (this.trackingListener != null) {
                    try {
                        this.trackingListener.onFinishRedirection(this.campaign, this.campaign.getClickURL());
                    } catch (Exception e) {
                        if (MBridgeConstans.DEBUG) {
                            DebugLog.d(tag, e.getMessage());
                        }
                    }
                }

                this.model.setUserClick(false);
                this.model.setRequestingFinish();
                // The click URL is left as it was and only the deep link URL is stored.
                this.campaign.setDeepLinkUrl(deepLinkUrl);
                if (this.callback != null) {
                    try {
                        this.callback.handleClick(this.campaign);
                    } catch (Exception e) {
                        if (MBridgeConstans.DEBUG) {
                            DebugLog.d(tag, e.getMessage());
                        }
                    }
                }
            } catch (Exception e) {
                if (MBridgeConstans.DEBUG) {
                    DebugLog.d(tag, e.getMessage());
                }
            }
        }
    }
}
