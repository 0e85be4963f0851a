/*
 * Holds the data for showing one exit dialog: id, background image, link, index, a list of
 * ExitButtonBean, the game, a game center flag, the player's open id, a validity time, the
 * remaining count and a download URL. No field can be reassigned, since there are no setters. The
 * button list is stored as passed, though, so changes that the list's owner makes to it show
 * through getButtons.
 */
package com.hihonor.gamecenter.fallback.core.bean.exit;

import java.util.List;
import org.jetbrains.annotations.Nullable;
import sgcgc2.sgc2.shngc.s_c_gcgc95;

/**
 * The exit dialog's data: image, link, buttons, and the address of the companion app's package.
 */
public final class ExitDataBean {
    @Nullable
    private String id;
    @Nullable
    private String backgroundImage;
    @Nullable
    private String link;
    private int configIndex;
    /**
     * May be null as well as empty, so code that walks the buttons has to handle both.
     */
    @Nullable
    private List<ExitButtonBean> buttons;
    @Nullable
    private String gamePackageName;
    /**
     * A primitive flag, false both by default and when cleared by mask bit 64.
     */
    private boolean showGameCenter;
    @Nullable
    private String openId;
    private long validTime;
    private int remainCount;
    @Nullable
    private String gameCenterDownloadUrl;

    public ExitDataBean(String id, String backgroundImage, String link, int configIndex, List<ExitButtonBean> buttons, String gamePackageName, boolean showGameCenter, String openId, long validTime, int remainCount, String gameCenterDownloadUrl) {
        this.id = id;
        this.backgroundImage = backgroundImage;
        this.link = link;
        this.configIndex = configIndex;
        this.buttons = buttons;
        this.gamePackageName = gamePackageName;
        this.showGameCenter = showGameCenter;
        this.openId = openId;
        this.validTime = validTime;
        this.remainCount = remainCount;
        this.gameCenterDownloadUrl = gameCenterDownloadUrl;
    }

    /** Kotlin-style defaults: bit i of the mask takes the default of parameter i. */
    public ExitDataBean(String id, String backgroundImage, String link, int configIndex, List<ExitButtonBean> buttons, String gamePackageName, boolean showGameCenter, String openId, long validTime, int remainCount, String gameCenterDownloadUrl, int mask, @Nullable s_c_gcgc95 marker) {
        // Eleven bits in argument order, so bit value 16 drops the button list and bit value 1024
        // drops the download URL. Mask 1040 (1024 + 16) clears both and keeps the other nine
        // arguments.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : backgroundImage, (mask & 4) != 0 ? null : link, (mask & 8) != 0 ? 0 : configIndex, (mask & 16) != 0 ? null : buttons, (mask & 32) != 0 ? null : gamePackageName, (mask & 64) != 0 ? false : showGameCenter, (mask & 128) != 0 ? null : openId, (mask & 256) != 0 ? 0L : validTime, (mask & 512) != 0 ? 0 : remainCount, (mask & 1024) != 0 ? null : gameCenterDownloadUrl);
    }

    public final String getId() {
        return id;
    }

    public final String getBackgroundImage() {
        return backgroundImage;
    }

    public final String getLink() {
        return link;
    }

    public final int getConfigIndex() {
        return configIndex;
    }

    public final List<ExitButtonBean> getButtons() {
        return buttons;
    }

    public final String getGamePackageName() {
        return gamePackageName;
    }

    public final boolean getShowGameCenter() {
        return showGameCenter;
    }

    public final String getOpenId() {
        return openId;
    }

    public final long getValidTime() {
        return validTime;
    }

    public final int getRemainCount() {
        return remainCount;
    }

    public final String getGameCenterDownloadUrl() {
        return gameCenterDownloadUrl;
    }

    @Override
    public String toString() {
        // The button list is printed through List.toString, which calls each ExitButtonBean's
        // toString.
        return "ExitDataBean(" + id + ", " + backgroundImage + ", " + link + ", " + configIndex + ", " + buttons + ", " + gamePackageName + ", " + showGameCenter + ", " + openId + ", " + validTime + ", " + remainCount + ", " + gameCenterDownloadUrl + ")";
    }
}
