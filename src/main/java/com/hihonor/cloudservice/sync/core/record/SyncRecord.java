/*
 * Abstract parcelable record of a synced item: name, title, path, MIME type, checksum, token,
 * timestamp, source, and a tag set called items, plus a separate tags set. writeToParcel and
 * readFromParcel must keep the same field order, because a parcel is read back by position;
 * subclasses extend both by calling super first and then appending their own fields. The tags set
 * is never written to a parcel and starts empty in both constructors. equals compares items, while
 * hashCode hashes a copy of tags.
 */
package com.hihonor.cloudservice.sync.core.record;

import android.os.Parcel;
import android.os.Parcelable;

import com.common.decrypt_string;
import com.hihonor.cloudservice.sync.common.tag.entity.SyncTag;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public abstract class SyncRecord implements Parcelable {
    public String token;
    public long timestamp;
    public Set<SyncTag> items;
    public String source;
    public String name;
    public String mimeType;
    public String title;
    public Set<SyncTag> tags;
    public String checksum;
    public String path;

    /**
     * token, timestamp and source are not set here and stay null, 0 and null.
     */
    public SyncRecord(String str, String str2, Set<SyncTag> set, String str3, String str4, String str5) {
        this.tags = new HashSet();
        this.name = str;
        this.title = str2;
        this.items = set;
        this.path = str3;
        this.mimeType = str4;
        this.checksum = str5;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public Set<SyncTag> getItems() {
        return this.items;
    }

    public void readFromParcel(Parcel parcel) {
        this.name = parcel.readString();
        this.title = parcel.readString();
        this.path = parcel.readString();
        // The list written as an ArrayList is read back with SyncTag's class loader so its
        // elements can be rebuilt, then wrapped in a HashSet, which drops any equal duplicates.
        this.items = new HashSet(parcel.readArrayList(SyncTag.class.getClassLoader()));
        this.mimeType = parcel.readString();
        this.token = parcel.readString();
        this.checksum = parcel.readString();
        this.timestamp = parcel.readLong();
        this.source = parcel.readString();
    }

    public String getPath() {
        return this.path;
    }

    public Set<SyncTag> copyTags() {
        // The copy lets callers change the returned set without touching this record's tags; the
        // SyncTag objects inside are still shared.
        return new HashSet(this.tags);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SyncRecord)) {
            return false;
        }
        return getItems().equals(((SyncRecord) obj).getItems());
    }

    @Override // java.lang.Object
    public int hashCode() {
        return copyTags().hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return decrypt_string.decrypt(new int[]{57167, 52}) + decrypt_string.decrypt(new int[]{7417, 157, 144, 138, 137, 149, 152, 128, 183, 152, 148, 156, 195, 217}) + decrypt_string.decrypt(new int[]{17560, 232, 240, 247, 236, 247, 205, 234, 241, 203, 236, 234, 241, 246, 255, 162, 184}) + this.title + "," + decrypt_string.decrypt(new int[]{46428, 47, 57, 46, 42, 53, 63, 57, 31, 51, 41, 50, 40, 46, 37, 31, 51, 56, 57, 102, 124}) + decrypt_string.decrypt(new int[]{42516, 119, 123, 97, 122, 96, 102, 109, 87, 123, 112, 113, 46, 52});
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.title);
        parcel.writeString(this.path);
        // items is written as a list, in the set's iteration order, and readFromParcel turns it
        // back into a set.
        parcel.writeList(new ArrayList(this.items));
        parcel.writeString(this.mimeType);
        parcel.writeString(this.token);
        parcel.writeString(this.checksum);
        parcel.writeLong(this.timestamp);
        parcel.writeString(this.source);
    }

    /**
     * This constructor leaves items null; only tags is created.
     */
    public SyncRecord() {
        this.tags = new HashSet();
    }
}
