/*
 * Holds one mutable record of a hidden announcement: a row number, the announcement id, a shield
 * value, the day the hiding began, the game and country it applies to, and the time it ends.
 * ShieldRecorder in this document builds one from the current time, passing the day count as the
 * shield value. In that record the day is a yyyyMMdd string and the end time is in milliseconds
 * since the epoch.
 */
package com.hihonor.gamecenter.fallback.core.bean;

import org.jetbrains.annotations.Nullable;
import sgcgc2.sgc2.shngc.s_c_gcgc95;

/**
 * A stored announcement: hidden by the player since a day, in a game and country, until an end time.
 */
public final class UnionAnnouncementInfoEntity {
    private int rowId;
    @Nullable
    private String id;
    private int shieldLogic;
    @Nullable
    private String lastCheckDay;
    @Nullable
    private String gamePackageName;
    @Nullable
    private String countryCode;
    /**
     * A boxed Long, so it can be null, unlike the primitive end time of the activity entity.
     * Unboxing a null value in arithmetic throws NullPointerException.
     */
    @Nullable
    private Long endTime;

    public UnionAnnouncementInfoEntity(int rowId, String id, int shieldLogic, String lastCheckDay, String gamePackageName, String countryCode, Long endTime) {
        this.rowId = rowId;
        this.id = id;
        this.shieldLogic = shieldLogic;
        this.lastCheckDay = lastCheckDay;
        this.gamePackageName = gamePackageName;
        this.countryCode = countryCode;
        this.endTime = endTime;
    }

    /** Kotlin-style defaults: bit i of the mask takes the default of parameter i. */
    public UnionAnnouncementInfoEntity(int rowId, String id, int shieldLogic, String lastCheckDay, String gamePackageName, String countryCode, Long endTime, int mask, @Nullable s_c_gcgc95 marker) {
        // Mask 64 alone nulls only the end time, and mask 1 alone sets the row number to 0 while
        // keeping the rest.
        this((mask & 1) != 0 ? 0 : rowId, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? 0 : shieldLogic, (mask & 8) != 0 ? null : lastCheckDay, (mask & 16) != 0 ? null : gamePackageName, (mask & 32) != 0 ? null : countryCode, (mask & 64) != 0 ? null : endTime);
    }

    public final int getRowId() {
        return rowId;
    }

    public final void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final int getShieldLogic() {
        return shieldLogic;
    }

    public final void setShieldLogic(int shieldLogic) {
        this.shieldLogic = shieldLogic;
    }

    public final String getLastCheckDay() {
        return lastCheckDay;
    }

    public final void setLastCheckDay(String lastCheckDay) {
        this.lastCheckDay = lastCheckDay;
    }

    public final String getGamePackageName() {
        return gamePackageName;
    }

    public final void setGamePackageName(String gamePackageName) {
        this.gamePackageName = gamePackageName;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * May return null, so the value needs a null check before it is compared with the current
     * time.
     */
    public final Long getEndTime() {
        return endTime;
    }

    public final void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        return "UnionAnnouncementInfoEntity(" + rowId + ", " + id + ", " + shieldLogic + ", " + lastCheckDay + ", " + gamePackageName + ", " + countryCode + ", " + endTime + ")";
    }
}
