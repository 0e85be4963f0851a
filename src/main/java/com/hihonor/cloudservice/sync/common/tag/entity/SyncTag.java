/*
 * A parcelable tag with a fixed name that is its whole identity. equals, hashCode and toString all
 * work on String.valueOf(name), and the parcel holds only the name.
 */
package com.hihonor.cloudservice.sync.common.tag.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tag on a sync item, known by its name: two tags with one name are the same tag.
 */
public class SyncTag implements Parcelable {
    public static final Creator<SyncTag> CREATOR = new Creator<SyncTag>() {
        @Override
        public SyncTag createFromParcel(Parcel parcel) {
            // Reads the one string that writeToParcel writes, so a null name comes back as null.
            return new SyncTag(parcel.readString());
        }

        @Override
        public SyncTag[] newArray(int i) {
            return new SyncTag[i];
        }
    };
    private final String name;

    public SyncTag(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        // A null name compares as the text "null", so unnamed tags are equal, and a set keeps only
        // one of them.
        return obj instanceof SyncTag && String.valueOf(this.name).equals(String.valueOf(((SyncTag) obj).name));
    }

    @Override
    public int hashCode() {
        // Kept in step with equals so that hashed sets, like the ones SyncItemSpec takes, drop
        // duplicate names.
        return String.valueOf(this.name).hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(this.name);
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
