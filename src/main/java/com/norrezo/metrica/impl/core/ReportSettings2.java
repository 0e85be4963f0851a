/*
 * Carries a flag, three ints and a string list across processes as a Parcelable, and compares by
 * all five values, so two copies unparcelled from the same source are equal.
 */
package com.norrezo.metrica.impl.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The view-scanning settings of the startup config: whether scanning is on, its three limits and
 * the rule entries it filters with.
 */
public class ReportSettings2 implements Parcelable {

    public final boolean enabled;
    public final int majorVersion;
    public final int minorVersion;
    public final int patchLevel;
    public final List<String> entries;

    public ReportSettings2(boolean enabled, int majorVersion, int minorVersion, int patchLevel, List<String> entries) {
        this.enabled = enabled;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.patchLevel = patchLevel;
        this.entries = entries;
    }

    /**
     * Reads in exactly the order writeToParcel writes: a byte for the flag, the three ints, then
     * the list; changing one side without the other shifts every later value.
     */
    protected ReportSettings2(Parcel in) {
        // Any non-zero byte counts as true; writeToParcel only ever writes 1 or 0.
        this.enabled = in.readByte() != 0;
        this.majorVersion = in.readInt();
        this.minorVersion = in.readInt();
        this.patchLevel = in.readInt();
        // readStringList fills an existing list, so a fresh one is made for each parcel.
        List<String> list = new ArrayList<>();
        in.readStringList(list);
        this.entries = list;
    }

    public static final Creator<ReportSettings2> CREATOR = new Creator<ReportSettings2>() {
        @Override
        public ReportSettings2 createFromParcel(Parcel source) {
            return new ReportSettings2(source);
        }

        @Override
        public ReportSettings2[] newArray(int size) {
            return new ReportSettings2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeInt(majorVersion);
        dest.writeInt(minorVersion);
        dest.writeInt(patchLevel);
        dest.writeStringList(entries);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ReportSettings2 other = (ReportSettings2) o;
        // Objects.equals keeps the entries comparison null-safe, and hashCode hashes the same five
        // values, so equal settings hash alike.
        return enabled == other.enabled && majorVersion == other.majorVersion && minorVersion == other.minorVersion
                && patchLevel == other.patchLevel && Objects.equals(entries, other.entries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, majorVersion, minorVersion, patchLevel, entries);
    }
}
