/*
 * Holds one row of a stored activity notice as a mutable record. The row carries a row number, the
 * notice id, a shield value with the day it was last checked, the game, player and country it
 * belongs to, and limits per day and in total. It also carries an end time, the last day it was
 * shown, and counters of showings per day and in total. Every field has a getter and a setter, and
 * nothing here enforces that a counter stays under its limit or that the daily counter starts
 * again on a new day.
 */
package com.hihonor.gamecenter.fallback.core.bean;

import org.jetbrains.annotations.Nullable;
import sgcgc2.sgc2.shngc.s_c_gcgc95;

/**
 * A stored activity notice with its show limits and counts per day and in total.
 */
public final class UnionActivityInfoEntity {
    /**
     * A primitive row number, 0 when unset or when cleared by mask bit 1.
     */
    private int rowId;
    @Nullable
    private String id;
    private int shieldLogic;
    /**
     * Days are kept as strings rather than dates, so comparing two days depends on every writer
     * using one format.
     */
    @Nullable
    private String lastCheckDay;
    @Nullable
    private String gamePackageName;
    @Nullable
    private String openId;
    @Nullable
    private String countryCode;
    /**
     * The limits and counters are independent ints: setting dailyTimes does not touch totalTimes,
     * so counting one showing takes an update to both.
     */
    private int totalLimit;
    private int dailyLimit;
    /**
     * A primitive long defaulting to 0L, unlike the nullable Long end time of the announcement
     * entity.
     */
    private long endTime;
    @Nullable
    private String lastShowDay;
    private int totalTimes;
    private int dailyTimes;

    public UnionActivityInfoEntity(int rowId, String id, int shieldLogic, String lastCheckDay, String gamePackageName, String openId, String countryCode, int totalLimit, int dailyLimit, long endTime, String lastShowDay, int totalTimes, int dailyTimes) {
        this.rowId = rowId;
        this.id = id;
        this.shieldLogic = shieldLogic;
        this.lastCheckDay = lastCheckDay;
        this.gamePackageName = gamePackageName;
        this.openId = openId;
        this.countryCode = countryCode;
        this.totalLimit = totalLimit;
        this.dailyLimit = dailyLimit;
        this.endTime = endTime;
        this.lastShowDay = lastShowDay;
        this.totalTimes = totalTimes;
        this.dailyTimes = dailyTimes;
    }

    /** Kotlin-style defaults: bit i of the mask takes the default of parameter i. */
    public UnionActivityInfoEntity(int rowId, String id, int shieldLogic, String lastCheckDay, String gamePackageName, String openId, String countryCode, int totalLimit, int dailyLimit, long endTime, String lastShowDay, int totalTimes, int dailyTimes, int mask, @Nullable s_c_gcgc95 marker) {
        // Thirteen bits, one per argument in order, with bit values 1 through 4096. For example,
        // mask 6144 (2048 + 4096) resets both counters to 0 and keeps the limits and everything
        // else. Mask 8191 sets all thirteen bits and gives a record that is all null and zero.
        this((mask & 1) != 0 ? 0 : rowId, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? 0 : shieldLogic, (mask & 8) != 0 ? null : lastCheckDay, (mask & 16) != 0 ? null : gamePackageName, (mask & 32) != 0 ? null : openId, (mask & 64) != 0 ? null : countryCode, (mask & 128) != 0 ? 0 : totalLimit, (mask & 256) != 0 ? 0 : dailyLimit, (mask & 512) != 0 ? 0L : endTime, (mask & 1024) != 0 ? null : lastShowDay, (mask & 2048) != 0 ? 0 : totalTimes, (mask & 4096) != 0 ? 0 : dailyTimes);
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

    public final String getOpenId() {
        return openId;
    }

    public final void setOpenId(String openId) {
        this.openId = openId;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final int getTotalLimit() {
        return totalLimit;
    }

    public final void setTotalLimit(int totalLimit) {
        this.totalLimit = totalLimit;
    }

    public final int getDailyLimit() {
        return dailyLimit;
    }

    public final void setDailyLimit(int dailyLimit) {
        this.dailyLimit = dailyLimit;
    }

    public final long getEndTime() {
        return endTime;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final String getLastShowDay() {
        return lastShowDay;
    }

    public final void setLastShowDay(String lastShowDay) {
        this.lastShowDay = lastShowDay;
    }

    public final int getTotalTimes() {
        return totalTimes;
    }

    public final void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }

    public final int getDailyTimes() {
        return dailyTimes;
    }

    public final void setDailyTimes(int dailyTimes) {
        this.dailyTimes = dailyTimes;
    }

    @Override
    public String toString() {
        // Prints all thirteen fields in declaration order, the open id among them.
        return "UnionActivityInfoEntity(" + rowId + ", " + id + ", " + shieldLogic + ", " + lastCheckDay + ", " + gamePackageName + ", " + openId + ", " + countryCode + ", " + totalLimit + ", " + dailyLimit + ", " + endTime + ", " + lastShowDay + ", " + totalTimes + ", " + dailyTimes + ")";
    }
}
