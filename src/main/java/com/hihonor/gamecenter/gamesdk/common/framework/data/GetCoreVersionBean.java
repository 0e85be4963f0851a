/*
 * A Parcelable pair of an int version code and a nullable version name, written and read in the
 * order code, then name.
 */
package com.hihonor.gamecenter.gamesdk.common.framework.data;

import android.os.Parcel;
import android.os.Parcelable;
import org.jetbrains.annotations.Nullable;

/**
 * The version of the core that answers the requests.
 */
public final class GetCoreVersionBean implements Parcelable {
    private int versionCode;
    @Nullable
    private String versionName;

    public GetCoreVersionBean(int versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    public final int getVersionCode() {
        return versionCode;
    }

    public final String getVersionName() {
        return versionName;
    }

    public static final Creator<GetCoreVersionBean> CREATOR = new Creator<GetCoreVersionBean>() {
        @Override
        public GetCoreVersionBean createFromParcel(Parcel in) {
            // Reads the code first and then the name, the same order writeToParcel writes them.
            return new GetCoreVersionBean(in.readInt(), in.readString());
        }

        @Override
        public GetCoreVersionBean[] newArray(int size) {
            return new GetCoreVersionBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(versionCode);
        dest.writeString(versionName);
    }

    @Override
    public String toString() {
        // Gives a readable form of both fields.
        return "GetCoreVersionBean(" + versionCode + ", " + versionName + ")";
    }
}
