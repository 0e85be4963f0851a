/*
 * A Parcelable holding one int heartbeat type, which travels as a single int.
 */
package com.hihonor.gamecenter.gamesdk.common.framework.data;

import android.os.Parcel;
import android.os.Parcelable;
import org.jetbrains.annotations.Nullable;

/**
 * A heartbeat from the companion side: type 1 asks for the login state, type 2 for the account state.
 */
public final class HeartBeatCallbackBean implements Parcelable {
    /**
     * No range is checked, so any int is kept as given.
     */
    private int type;

    public HeartBeatCallbackBean(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }

    public static final Creator<HeartBeatCallbackBean> CREATOR = new Creator<HeartBeatCallbackBean>() {
        @Override
        public HeartBeatCallbackBean createFromParcel(Parcel in) {
            // Reads back the single int that writeToParcel writes.
            return new HeartBeatCallbackBean(in.readInt());
        }

        @Override
        public HeartBeatCallbackBean[] newArray(int size) {
            return new HeartBeatCallbackBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
    }

    @Override
    public String toString() {
        return "HeartBeatCallbackBean(" + type + ")";
    }
}
