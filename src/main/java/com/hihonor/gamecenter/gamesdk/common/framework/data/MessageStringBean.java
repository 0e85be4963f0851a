/*
 * Wraps one nullable message string as a Parcelable so it can ride in a bundle; the single field
 * is written and read as a string, and a null message stays null across the parcel.
 */
package com.hihonor.gamecenter.gamesdk.common.framework.data;

import android.os.Parcel;
import android.os.Parcelable;
import org.jetbrains.annotations.Nullable;

/**
 * A message string, carried as a response body or as a request's bean.
 */
public final class MessageStringBean implements Parcelable {
    @Nullable
    private String message;

    public MessageStringBean(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }

    public static final Creator<MessageStringBean> CREATOR = new Creator<MessageStringBean>() {
        @Override
        public MessageStringBean createFromParcel(Parcel in) {
            // Reads back the one string writeToParcel wrote; if a field is ever added, both sides
            // must add it in the same position.
            return new MessageStringBean(in.readString());
        }

        @Override
        public MessageStringBean[] newArray(int size) {
            return new MessageStringBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
    }

    @Override
    public String toString() {
        return "MessageStringBean(" + message + ")";
    }
}
