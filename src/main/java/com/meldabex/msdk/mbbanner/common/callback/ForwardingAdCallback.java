/*
 * Passes each AdCallback event on, unchanged, to a wrapped AdCallback. Callers can hold this one
 * object even when no downstream listener exists. Each of the eight methods checks the wrapped
 * callback for null before calling it, so no event ever throws because the target is missing.
 */
package com.meldabex.msdk.mbbanner.common.callback;

import com.meldabex.msdk.cache.RemoteConfig;
import com.meldabex.msdk.foundation.entity.CampaignEx;

import java.util.List;

/**
 * <p>
 * Banner广告事件转发器
 * </p>
 */

public class ForwardingAdCallback implements AdCallback {

    @SuppressWarnings("unused")
    private static final String TAG = "f";

    private RemoteConfig tracker;

    private AdCallback out;

    /**
     * Either argument may be null. A null out makes every callback a no-op instead of raising an
     * exception.
     */
    public ForwardingAdCallback(AdCallback out, RemoteConfig tracker){
        this.tracker = tracker;
        this.out = out;
    }

    @Override
    public final void onStart() {
        if(out!=null)
            out.onStart();
    }

    @Override
    public final void onCampaign(CampaignEx campaign) {
        if(out!=null)
            out.onCampaign(campaign);
    }

    @Override
    public final void onError(String id) {
        // The id is passed through as it is, including null or an empty string.
        if(out!=null)
            out.onError(id);
    }

    @Override
    public final void onCampaigns(List<CampaignEx> campaigns) {
        if(out!=null)
            out.onCampaigns(campaigns);
    }

    @Override
    public final void onClick() {
        if(out!=null)
            out.onClick();
    }

    @Override
    public final void onClose() {
        if(out!=null)
            out.onClose();
    }

    @Override
    public final void onShow() {
        if(out!=null)
            out.onShow();
    }

    @Override
    public final void onFinish() {
        if(out!=null)
            out.onFinish();
    }
}
