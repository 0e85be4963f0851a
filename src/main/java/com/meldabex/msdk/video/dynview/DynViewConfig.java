/*
 * A mutable holder, filled through its setters before an end-card view is built and read back
 * through the matching getters. It makes no checks, so each field keeps its default (null, 0 or
 * 0f) until it is set.
 */
package com.meldabex.msdk.video.dynview;

import android.content.Context;

import com.meldabex.msdk.foundation.entity.CampaignEx;

import java.util.List;
import java.util.Map;

/**
 * What a dynamic end-card view is built from: the context, the campaigns, the static layout to
 * fall back to, the template's files (none for a static creative), the template type and the
 * view's orientation, direction and size.
 */
public class DynViewConfig {
    private Context context;
    /**
     * The list is kept as given, not copied, so later changes made by the caller show through the
     * getter.
     */
    private List<CampaignEx> campaigns;
    private String resourceName;
    /**
     * Kept by reference like the campaign list, so a map the caller changes later changes here
     * too.
     */
    private Map<String, String> fileDirs;
    private int templateType;
    private int orientation;
    private int direction;
    /**
     * Width and height are floats here, and BackgroundDrawable.Builder also takes floats, which it
     * truncates to whole pixels.
     */
    private float width;
    private float height;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<CampaignEx> getCampaigns() {
        return campaigns;
    }

    public void setCampaigns(List<CampaignEx> campaigns) {
        this.campaigns = campaigns;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public Map<String, String> getFileDirs() {
        return fileDirs;
    }

    public void setFileDirs(Map<String, String> fileDirs) {
        this.fileDirs = fileDirs;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}
