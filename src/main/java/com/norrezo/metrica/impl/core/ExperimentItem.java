/*
 * Wraps one nullable rule text so it can be passed through a Parcel and compared by value.
 */
package com.norrezo.metrica.impl.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One rule entry of a ServiceEndpoint, carried across processes; equal when their texts are.
 */
public class ExperimentItem implements Parcelable {
    public final String value;

    public ExperimentItem(String value) {
        this.value = value;
    }

    protected ExperimentItem(Parcel in) {
        this.value = in.readString();
    }

    @Override
    public boolean equals(Object obj) {
        // Two null texts compare equal, and hashCode gives null 0, so equal items always share a
        // hash code.
        return obj instanceof ExperimentItem && CommonUtils.equalsNullSafe(value, ((ExperimentItem) obj).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        // A null text prints as "null".
        return String.valueOf(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This one string is all the parcel constructor reads back, so the two must stay in step.
        dest.writeString(value);
    }

    public static final Creator<ExperimentItem> CREATOR = new Creator<ExperimentItem>() {
        @Override
        public ExperimentItem createFromParcel(Parcel source) {
            return new ExperimentItem(source);
        }

        @Override
        public ExperimentItem[] newArray(int size) {
            return new ExperimentItem[size];
        }
    };
}
