/*
 * Mutable holder for one click in progress: campaign, unit, position, session and package name
 * plus three flags. Values are set and read through plain accessors with no checks, so a null or
 * empty value is stored as given.
 */
package com.meldabex.msdk.click.entity;

import android.content.Context;

import com.meldabex.msdk.foundation.entity.CampaignEx;

// 点击上下文（进程内临时对象）
public final class ClickRecord {

    private CampaignEx campaign;
    private String unitId;
    /**
     * Defaults to 0, so a position of 0 cannot be told apart from one never set.
     */
    private int position;
    private String sessionId;
    private String packageName;
    /**
     * Holding a Context keeps it reachable for as long as this record is reachable.
     */
    private Context context;
    private boolean clicked;
    private boolean installed;
    private boolean reported;

    public final Context getContext() { return this.context; }
    public final void setPosition(int position) { this.position = position; }
    public final void setContext(Context context) { this.context = context; }
    public final void setCampaign(CampaignEx campaign) { this.campaign = campaign; }
    public final void setUnitId(String unitId) { this.unitId = unitId; }
    public final void setClicked(boolean clicked) { this.clicked = clicked; }
    public final String getUnitId() { return this.unitId; }
    public final void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public final void setInstalled(boolean installed) { this.installed = installed; }
    public final String getSessionId() { return this.sessionId; }
    public final void setPackageName(String packageName) { this.packageName = packageName; }
    public final void setReported(boolean reported) { this.reported = reported; }
    public final String getPackageName() { return this.packageName; }
    public final CampaignEx getCampaign() { return this.campaign; }
    public final boolean isClicked() { return this.clicked; }
    public final boolean isInstalled() { return this.installed; }
    public final boolean isReported() { return this.reported; }
    public final int getPosition() { return this.position; }
    /**
     * Every field starts at its Java default: null for references, 0 for position and false for
     * the three flags.
     */
    public ClickRecord() {}
}
