/*
 * A Parcelable value that holds a duration in milliseconds and an attempt number. Objects are
 * rebuilt from a Parcel through CREATOR and the protected constructor, which read the fields in
 * the same order writeToParcel writes them.
 */
package com.norrezo.metrica.impl.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.common.decrypt_string;

public class TimedAttempt implements Parcelable {

    /**
     * Android finds this field by the name CREATOR when it unparcels the class, so the name and
     * public static modifier must stay as they are.
     */
    public static final Creator<TimedAttempt> CREATOR = new Creator<TimedAttempt>() {
        @Override
        public TimedAttempt createFromParcel(final Parcel source) {
            return new TimedAttempt(source);
        }

        @Override
        public TimedAttempt[] newArray(final int size) {
            return new TimedAttempt[size];
        }
    };

    public final long durationMillis;
    public final int attempt;

    public TimedAttempt(final long durationMillis, final int attempt) {
        this.durationMillis = durationMillis;
        this.attempt = attempt;
    }

    /**
     * The reads must follow writeToParcel exactly: first the long, then the int. Swapping either
     * side would corrupt both values.
     */
    protected TimedAttempt(final Parcel source) {
        durationMillis = source.readLong();
        attempt = source.readInt();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        // Decoded label strings are placed before each value, and a closing brace ends the text.
        return decrypt_string.decrypt(new int[]{16682, 110, 67, 75, 77, 68, 69, 89, 94, 67, 73, 89, 105, 69, 68, 76, 67, 77, 81, 79, 82, 90, 67, 88, 75, 94, 67, 69, 68, 126, 67, 71, 79, 89, 94, 75, 71, 90, 121, 79, 73, 69, 68, 78, 89, 23}) + durationMillis +
                decrypt_string.decrypt(new int[]{21772, 32, 44, 101, 98, 120, 105, 126, 122, 109, 96, 95, 105, 111, 99, 98, 104, 127, 49}) + attempt +
                "}";

    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeLong(durationMillis);
        dest.writeInt(attempt);
    }
}
