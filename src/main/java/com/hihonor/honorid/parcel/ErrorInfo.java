/*
 * Carries an integer error code and a message between components as a Parcelable. writeToParcel
 * writes the code, then the message, and CREATOR's readFrom reads them back in the same order, so
 * both sides must change together.
 */
package com.hihonor.honorid.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.common.decrypt_string;

public class ErrorInfo implements Parcelable {
    /**
     * Android finds this field by name to rebuild instances from a Parcel.
     */
    public static final Creator<ErrorInfo> CREATOR = new Creator<ErrorInfo>() {

        @Override // android.os.Parcelable.Creator
        public ErrorInfo[] newArray(int i) {
            return newArrayOf(i);
        }

        @Override // android.os.Parcelable.Creator
        public ErrorInfo createFromParcel(Parcel parcel) {
            return readFrom(parcel);
        }

        public ErrorInfo[] newArrayOf(int i) {
            return new ErrorInfo[i];
        }

        public ErrorInfo readFrom(Parcel parcel) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.code = parcel.readInt();
            errorInfo.message = parcel.readString();
            return errorInfo;
        }
    };
    private int code;
    private String message;

    /**
     * Leaves code at 0 and message null, and readFrom then fills both fields.
     */
    public ErrorInfo() {
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Joins fixed labels with the code and message; a null message prints as "null".
     */
    public String toString() {
        return decrypt_string.decrypt(new int[]{12728, 227, 253, 202, 202, 215, 202, 251, 215, 220, 221, 229, 130}) + this.code + decrypt_string.decrypt(new int[]{58572, 151, 136, 137, 159, 145, 246}) + this.message;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.code);
        parcel.writeString(this.message);
    }

    public ErrorInfo(int i, String str) {
        this.code = i;
        this.message = str;
    }
}
