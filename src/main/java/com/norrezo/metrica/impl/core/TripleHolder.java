/*
 * A Parcelable holder of three TimedAttempt values, any of which may be null; the no-argument
 * constructor sets all three to null. writeToParcel writes first, second and third in that order,
 * and the Parcel constructor reads them back in the same order, so the two must change together.
 */
package com.norrezo.metrica.impl.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.common.decrypt_string;

public class TripleHolder implements Parcelable {

    /**
     * Android's Parcel code looks up this static field by name to rebuild instances.
     */
    public static final Parcelable.Creator<TripleHolder> CREATOR = new Parcelable.Creator() {
        @Override
        public TripleHolder createFromParcel(Parcel source) {
            return new TripleHolder(source);
        }

        @Override
        public TripleHolder[] newArray(int size) {
            return new TripleHolder[size];
        }
    };

    public final TimedAttempt first;
    public final TimedAttempt second;
    public final TimedAttempt third;

    public TripleHolder() {
        this(null, null, null);
    }

    protected TripleHolder(Parcel in) {
        // TimedAttempt's class loader lets the parcel find that class's creator.
        this.first = in.readParcelable(TimedAttempt.class.getClassLoader());
        this.second = in.readParcelable(TimedAttempt.class.getClassLoader());
        this.third = in.readParcelable(TimedAttempt.class.getClassLoader());
    }

    public TripleHolder(TimedAttempt first, TimedAttempt second, TimedAttempt third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        // Joins fixed labels with each field through string concatenation, so a null field appears
        // as "null".
        return decrypt_string.decrypt(new int[]{61156, 160, 141, 133, 131, 138, 139, 151, 144, 141, 135, 151, 167, 139, 138, 130, 141, 131, 151, 172, 139, 136, 128, 129, 150, 159, 133, 135, 144, 141, 146, 133, 144, 141, 139, 138, 167, 139, 138, 130, 141, 131, 217}) + this.first + decrypt_string.decrypt(new int[]{5109, 217, 213, 150, 153, 156, 145, 134, 188, 155, 147, 154, 182, 154, 155, 147, 156, 146, 200}) + this.second + decrypt_string.decrypt(new int[]{23649, 77, 65, 17, 19, 4, 13, 14, 0, 5, 40, 15, 7, 14, 34, 14, 15, 7, 8, 6, 92}) + this.third + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records a null marker for a null field, which reads back as null.
        dest.writeParcelable(this.first, flags);
        dest.writeParcelable(this.second, flags);
        dest.writeParcelable(this.third, flags);
    }
}
