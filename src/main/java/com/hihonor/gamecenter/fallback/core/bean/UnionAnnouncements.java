/*
 * Holds one announcement as received for display: id, title, subtitle, two image URLs, a link, a
 * shield value and a check flag. Only the check flag can change after construction, through
 * setCheck, so it is the one piece of state that can be toggled while the rest stays as built.
 */
package com.hihonor.gamecenter.fallback.core.bean;

import org.jetbrains.annotations.Nullable;

/**
 * An announcement to show: texts, images, link, and for how many days the player may hide it.
 */
public final class UnionAnnouncements {
    @Nullable
    private String id;
    @Nullable
    private String contentName;
    @Nullable
    private String subTitle;
    @Nullable
    private String imageURL;
    @Nullable
    private String horizonImageURL;
    @Nullable
    private String linkURL;
    /**
     * ShieldRecorder reads only the id from this object. The day count it stores comes from its
     * own argument, not from this field.
     */
    private int shieldLogic;
    private boolean isCheck;

    public UnionAnnouncements(String id, String contentName, String subTitle, String imageURL, String horizonImageURL, String linkURL, int shieldLogic, boolean isCheck) {
        this.id = id;
        this.contentName = contentName;
        this.subTitle = subTitle;
        this.imageURL = imageURL;
        this.horizonImageURL = horizonImageURL;
        this.linkURL = linkURL;
        this.shieldLogic = shieldLogic;
        this.isCheck = isCheck;
    }

    public final String getId() {
        return id;
    }

    public final String getContentName() {
        return contentName;
    }

    public final String getSubTitle() {
        return subTitle;
    }

    public final String getImageURL() {
        return imageURL;
    }

    public final String getHorizonImageURL() {
        return horizonImageURL;
    }

    public final String getLinkURL() {
        return linkURL;
    }

    public final int getShieldLogic() {
        return shieldLogic;
    }

    /**
     * Read through isCheck rather than getCheck, with setCheck as its pair.
     */
    public final boolean isCheck() {
        return isCheck;
    }

    public final void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    @Override
    public String toString() {
        return "UnionAnnouncements(" + id + ", " + contentName + ", " + subTitle + ", " + imageURL + ", " + horizonImageURL + ", " + linkURL + ", " + shieldLogic + ", " + isCheck + ")";
    }
}
