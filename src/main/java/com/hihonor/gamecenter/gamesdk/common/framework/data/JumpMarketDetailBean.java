/*
 * Carries a market-page request (action, package name, auto-download flag and referrer) as a
 * Parcelable. The mask constructor fills in defaults for arguments left out, and writeToParcel and
 * CREATOR must keep the same four-field order.
 */
package com.hihonor.gamecenter.gamesdk.common.framework.data;

import android.os.Parcel;
import android.os.Parcelable;
import org.jetbrains.annotations.Nullable;
import sgcgc2.sgc2.shngc.s_c_gcgc95;

/**
 * Opens the app market's page of a package; the action says which page.
 */
public final class JumpMarketDetailBean implements Parcelable {
    @Nullable
    private String action;
    @Nullable
    private String packageName;
    private boolean autoDownload;
    @Nullable
    private String referrer;

    public JumpMarketDetailBean(String action, String packageName, boolean autoDownload, String referrer) {
        this.action = action;
        this.packageName = packageName;
        this.autoDownload = autoDownload;
        this.referrer = referrer;
    }

    /** Kotlin-style defaults: bit i of the mask takes the default of parameter i. */
    public JumpMarketDetailBean(String action, String packageName, boolean autoDownload, String referrer, int mask, @Nullable s_c_gcgc95 marker) {
        // Each set bit replaces its argument with null or false; for example, mask 5 (1 + 4) gives
        // a null action and autoDownload false, while packageName and referrer keep what was
        // passed.
        this((mask & 1) != 0 ? null : action, (mask & 2) != 0 ? null : packageName, (mask & 4) != 0 ? false : autoDownload, (mask & 8) != 0 ? null : referrer);
    }

    public final String getAction() {
        return action;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final boolean getAutoDownload() {
        return autoDownload;
    }

    public final String getReferrer() {
        return referrer;
    }

    public static final Creator<JumpMarketDetailBean> CREATOR = new Creator<JumpMarketDetailBean>() {
        @Override
        public JumpMarketDetailBean createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the reads follow writeToParcel: action,
            // packageName, the flag as an int (nonzero is true), then referrer.
            return new JumpMarketDetailBean(in.readString(), in.readString(), in.readInt() != 0, in.readString());
        }

        @Override
        public JumpMarketDetailBean[] newArray(int size) {
            return new JumpMarketDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeString(packageName);
        // The boolean is written as 1 or 0 between the strings; moving it here without moving its
        // read breaks every field after it.
        dest.writeInt(autoDownload ? 1 : 0);
        dest.writeString(referrer);
    }

    @Override
    public String toString() {
        return "JumpMarketDetailBean(" + action + ", " + packageName + ", " + autoDownload + ", " + referrer + ")";
    }
}
