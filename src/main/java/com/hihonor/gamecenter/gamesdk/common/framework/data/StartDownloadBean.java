/*
 * Carries a download request (a state string, the package name and the file's URL) as a
 * Parcelable, with a mask constructor for defaulted arguments; all three fields travel as strings
 * in a fixed order.
 */
package com.hihonor.gamecenter.gamesdk.common.framework.data;

import android.os.Parcel;
import android.os.Parcelable;
import org.jetbrains.annotations.Nullable;
import sgcgc2.sgc2.shngc.s_c_gcgc95;

/**
 * Asks for a download to start or stop (the state), with the package and the file's address.
 */
public final class StartDownloadBean implements Parcelable {
    @Nullable
    private String downLoadState;
    @Nullable
    private String packageName;
    @Nullable
    private String url;

    public StartDownloadBean(String downLoadState, String packageName, String url) {
        this.downLoadState = downLoadState;
        this.packageName = packageName;
        this.url = url;
    }

    /** Kotlin-style defaults: bit i of the mask takes the default of parameter i. */
    public StartDownloadBean(String downLoadState, String packageName, String url, int mask, @Nullable s_c_gcgc95 marker) {
        // Any set bit gives null for its argument; for example, mask 3 (1 + 2) nulls downLoadState
        // and packageName and keeps url, and mask 7 yields an instance with all three null.
        this((mask & 1) != 0 ? null : downLoadState, (mask & 2) != 0 ? null : packageName, (mask & 4) != 0 ? null : url);
    }

    public final String getDownLoadState() {
        return downLoadState;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final String getUrl() {
        return url;
    }

    public static final Creator<StartDownloadBean> CREATOR = new Creator<StartDownloadBean>() {
        @Override
        public StartDownloadBean createFromParcel(Parcel in) {
            // Three string reads in write order: state, package, then url. The types all match, so
            // swapping two of them would compile and parcel without error but mix up the values.
            return new StartDownloadBean(in.readString(), in.readString(), in.readString());
        }

        @Override
        public StartDownloadBean[] newArray(int size) {
            return new StartDownloadBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(downLoadState);
        dest.writeString(packageName);
        dest.writeString(url);
    }

    @Override
    public String toString() {
        return "StartDownloadBean(" + downLoadState + ", " + packageName + ", " + url + ")";
    }
}
