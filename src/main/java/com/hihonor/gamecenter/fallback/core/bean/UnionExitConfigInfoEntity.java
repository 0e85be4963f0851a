/*
 * Holds one mutable record of an exit dialog config for a game and player. It keeps an id, an
 * index, a background image, a link, how many times the dialog was shown and how many showings
 * remain, and the buttons as one string. It also keeps a validity time, a version and extra data.
 * The no-argument constructor gives a blank record of nulls and zeros, filled afterwards through
 * the setters. ExitDataBean keeps the buttons as a list of ExitButtonBean, while this record keeps
 * them as a single string, so moving between the two needs a conversion made outside this class.
 */
package com.hihonor.gamecenter.fallback.core.bean;

import org.jetbrains.annotations.Nullable;

/**
 * A stored exit dialog config of a game and player, with its exposure counts and validity.
 */
public final class UnionExitConfigInfoEntity {
    @Nullable
    private String id;
    private int configIndex;
    @Nullable
    private String backgroundImage;
    @Nullable
    private String link;
    /**
     * exposeCount and remainCount are separate ints, and nothing here keeps them in step, so
     * changing one leaves the other as it was.
     */
    private int exposeCount;
    private int remainCount;
    @Nullable
    private String buttons;
    @Nullable
    private String gamePackageName;
    @Nullable
    private String openId;
    /**
     * A primitive long, 0L in the blank record.
     */
    private long validTime;
    @Nullable
    private String version;
    @Nullable
    private String extendData;

    public UnionExitConfigInfoEntity(String id, int configIndex, String backgroundImage, String link, int exposeCount, int remainCount, String buttons, String gamePackageName, String openId, long validTime, String version, String extendData) {
        this.id = id;
        this.configIndex = configIndex;
        this.backgroundImage = backgroundImage;
        this.link = link;
        this.exposeCount = exposeCount;
        this.remainCount = remainCount;
        this.buttons = buttons;
        this.gamePackageName = gamePackageName;
        this.openId = openId;
        this.validTime = validTime;
        this.version = version;
        this.extendData = extendData;
    }

    public UnionExitConfigInfoEntity() {
        // Sets every string to null and every number to 0, the same values the mask constructors
        // elsewhere give a field whose bit is set.
        this(null, 0, null, null, 0, 0, null, null, null, 0L, null, null);
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final int getConfigIndex() {
        return configIndex;
    }

    public final void setConfigIndex(int configIndex) {
        this.configIndex = configIndex;
    }

    public final String getBackgroundImage() {
        return backgroundImage;
    }

    public final void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public final String getLink() {
        return link;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final int getExposeCount() {
        return exposeCount;
    }

    public final void setExposeCount(int exposeCount) {
        this.exposeCount = exposeCount;
    }

    public final int getRemainCount() {
        return remainCount;
    }

    public final void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public final String getButtons() {
        return buttons;
    }

    public final void setButtons(String buttons) {
        this.buttons = buttons;
    }

    public final String getGamePackageName() {
        return gamePackageName;
    }

    public final void setGamePackageName(String gamePackageName) {
        this.gamePackageName = gamePackageName;
    }

    public final String getOpenId() {
        return openId;
    }

    public final void setOpenId(String openId) {
        this.openId = openId;
    }

    public final long getValidTime() {
        return validTime;
    }

    public final void setValidTime(long validTime) {
        this.validTime = validTime;
    }

    public final String getVersion() {
        return version;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    public final String getExtendData() {
        return extendData;
    }

    public final void setExtendData(String extendData) {
        this.extendData = extendData;
    }

    @Override
    public String toString() {
        // Prints all twelve fields, the open id and the raw buttons string included.
        return "UnionExitConfigInfoEntity(" + id + ", " + configIndex + ", " + backgroundImage + ", " + link + ", " + exposeCount + ", " + remainCount + ", " + buttons + ", " + gamePackageName + ", " + openId + ", " + validTime + ", " + version + ", " + extendData + ")";
    }
}
