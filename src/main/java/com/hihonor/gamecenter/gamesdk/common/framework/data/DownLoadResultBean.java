/*
 * A Parcelable holding a download's state name, its progress and the file path, set only through
 * the constructors. The parcel order is state, progress, then path, and CREATOR reads in that same
 * order. A second constructor applies default values chosen by a bit mask.
 */
package com.hihonor.gamecenter.gamesdk.common.framework.data;

import android.os.Parcel;
import android.os.Parcelable;
import org.jetbrains.annotations.Nullable;
import sgcgc2.sgc2.shngc.s_c_gcgc95;

/**
 * One state of a download (started, progress, success, error, cancel), its progress and the file.
 */
public final class DownLoadResultBean implements Parcelable {
    @Nullable
    private String downLoadState;
    private int progress;
    @Nullable
    private String filePath;

    public DownLoadResultBean(String downLoadState, int progress, String filePath) {
        this.downLoadState = downLoadState;
        this.progress = progress;
        this.filePath = filePath;
    }

    /** Kotlin-style defaults: bit i of the mask takes the default of parameter i. */
    public DownLoadResultBean(String downLoadState, int progress, String filePath, int mask, @Nullable s_c_gcgc95 marker) {
        // Example: mask 5 (bits 0 and 2) keeps the progress and sets the state and path to null,
        // while mask 0 keeps all three. The marker is not read.
        this((mask & 1) != 0 ? null : downLoadState, (mask & 2) != 0 ? 0 : progress, (mask & 4) != 0 ? null : filePath);
    }

    public final String getDownLoadState() {
        return downLoadState;
    }

    public final int getProgress() {
        return progress;
    }

    public final String getFilePath() {
        return filePath;
    }

    public static final Creator<DownLoadResultBean> CREATOR = new Creator<DownLoadResultBean>() {
        @Override
        public DownLoadResultBean createFromParcel(Parcel in) {
            // The read order must match writeToParcel; either string may come back null.
            return new DownLoadResultBean(in.readString(), in.readInt(), in.readString());
        }

        @Override
        public DownLoadResultBean[] newArray(int size) {
            return new DownLoadResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(downLoadState);
        dest.writeInt(progress);
        dest.writeString(filePath);
    }

    @Override
    public String toString() {
        return "DownLoadResultBean(" + downLoadState + ", " + progress + ", " + filePath + ")";
    }
}
