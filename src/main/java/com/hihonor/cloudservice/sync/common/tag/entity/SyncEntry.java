/*
 * A parcelable child entry whose identity is its name alone. equals and hashCode both use
 * String.valueOf(name), and the parcel carries just that one string.
 */
package com.hihonor.cloudservice.sync.common.tag.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A child entry of a sync item, known by its name.
 */
public class SyncEntry implements Parcelable {
    public static final Creator<SyncEntry> CREATOR = new Creator<SyncEntry>() {
        @Override
        public SyncEntry createFromParcel(Parcel parcel) {
            // setName returns this, so the entry is created and filled in one expression.
            return new SyncEntry().setName(parcel.readString());
        }

        @Override
        public SyncEntry[] newArray(int i) {
            return new SyncEntry[i];
        }
    };
    private String name;

    public SyncEntry setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // A null name compares as the text "null", so two unnamed entries are equal.
        return obj instanceof SyncEntry && String.valueOf(this.name).equals(String.valueOf(((SyncEntry) obj).name));
    }

    @Override
    public int hashCode() {
        // Hashes the same String.valueOf form that equals compares, so equal entries share a hash.
        return String.valueOf(this.name).hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
    }
}
