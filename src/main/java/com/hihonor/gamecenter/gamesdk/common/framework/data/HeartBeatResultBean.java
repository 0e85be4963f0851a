/*
 * A Parcelable holding a boolean result and the int type that was asked. The result is written as
 * 1 or 0, followed by the type.
 */
package com.hihonor.gamecenter.gamesdk.common.framework.data;

import android.os.Parcel;
import android.os.Parcelable;
import org.jetbrains.annotations.Nullable;

/**
 * The answer to a heartbeat: the checked state and the type that was asked.
 */
public final class HeartBeatResultBean implements Parcelable {
    private boolean result;
    private int type;

    public HeartBeatResultBean(boolean result, int type) {
        this.result = result;
        this.type = type;
    }

    public final boolean getResult() {
        return result;
    }

    public final int getType() {
        return type;
    }

    public static final Creator<HeartBeatResultBean> CREATOR = new Creator<HeartBeatResultBean>() {
        @Override
        public HeartBeatResultBean createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first int read becomes the result and
            // the second the type, matching the write order. Any non-zero first int reads as true.
            return new HeartBeatResultBean(in.readInt() != 0, in.readInt());
        }

        @Override
        public HeartBeatResultBean[] newArray(int size) {
            return new HeartBeatResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The result goes first, as 1 or 0, because CREATOR reads it first.
        dest.writeInt(result ? 1 : 0);
        dest.writeInt(type);
    }

    @Override
    public String toString() {
        return "HeartBeatResultBean(" + result + ", " + type + ")";
    }
}
