/*
 * The activity, the campaign and an optional campaign list are set at construction, and type,
 * template id and flag are set afterward. setConfig stores the settings in the base's unitSetting.
 * getMraidCampaign returns this campaign, so the base's open and expand clicks act on it. close
 * finishes the held activity, which the base's unload also reaches.
 */
package com.meldabex.msdk.video.signal.common;

import android.app.Activity;

import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.video.signal.impl.JsBridgeBase;
import com.meldabex.msdk.videocommon.config.VideoConfig2;

import java.util.List;

/**
 * The object a reward template page works on: its campaign (or campaigns), unit, template and
 * settings.
 */
public class JsCommon extends JsBridgeBase {
    private Activity activity;
    private CampaignEx campaign;
    private List<CampaignEx> campaigns;
    private int type;
    private String templateId;
    private boolean flag;

    /**
     * With this constructor, campaigns stays null.
     */
    public JsCommon(Activity activity, CampaignEx campaign) {
        this.activity = activity;
        this.campaign = campaign;
    }

    public JsCommon(Activity activity, CampaignEx campaign, List<CampaignEx> campaigns) {
        this(activity, campaign);
        this.campaigns = campaigns;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the base's null, so that MRAID open and expand clicks use this campaign.
     */
    @Override
    public CampaignEx getMraidCampaign() {
        return getCampaign();
    }

    public CampaignEx getCampaign() {
        return campaign;
    }

    public List<CampaignEx> getCampaigns() {
        return campaigns;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getTemplateId() {
        return templateId;
    }

    /**
     * The value is kept in the base's unitSetting field through setVideoSetting, not in a field of
     * this class.
     */
    public void setConfig(VideoConfig2 config) {
        setVideoSetting(config);
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }

    @Override
    public void close() {
        // With a null activity, close does nothing; setActivity can replace the activity at any
        // time.
        if (activity != null) {
            activity.finish();
        }
    }
}
