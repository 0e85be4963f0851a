/*
 * Holds one flag that may be unknown, with its status and message, and carries it across a Parcel:
 * writeToParcel packs the three-state flag into one byte and then writes status and message, and
 * the Parcel constructor reads them back in that same order.
 */
package com.norrezo.metrica.impl.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One collected flag: its value (null when unknown), its status and the reason it is missing.
 */
public class ResultState implements Parcelable {

    private final Boolean flag;
    private final Settings2 status;
    private final String message;

    public ResultState() {
        this(null, Settings2.DEFAULT, null);
    }

    public ResultState(Boolean flag, Settings2 status, String message) {
        this.flag = flag;
        this.status = status;
        this.message = message;
    }

    protected ResultState(Parcel in) {
        byte flagByte = in.readByte();
        // Byte 2 stands for an unknown flag, 1 for true and any other value for false; these codes
        // must match the ones writeToParcel uses.
        this.flag = flagByte == 2 ? null : flagByte == 1;
        this.status = Settings2.fromValue(in.readString());
        this.message = in.readString();
    }

    public Boolean getFlag() {
        return flag;
    }

    public Settings2 getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public static final Creator<ResultState> CREATOR = new Creator<ResultState>() {
        @Override
        public ResultState createFromParcel(Parcel source) {
            return new ResultState(source);
        }

        @Override
        public ResultState[] newArray(int size) {
            return new ResultState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null becomes 2, true 1 and false 0; the byte, status and message must stay in the order
        // the reading constructor expects.
        dest.writeByte((byte) (flag == null ? 2 : flag ? 1 : 0));
        dest.writeString(status.value);
        dest.writeString(message);
    }
}
