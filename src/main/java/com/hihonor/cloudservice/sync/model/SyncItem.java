/*
 * Concrete parcelable sync record that adds an integer sequence to SyncRecord. CREATOR rebuilds
 * instances through the Parcel constructor, which runs readFromParcel: the base fields are read
 * first and the sequence last. That matches writeToParcel, which writes the base fields and then
 * the sequence. create is a static shortcut for the six-argument constructor.
 */
package com.hihonor.cloudservice.sync.model;

import android.os.Parcel;

import com.common.decrypt_string;
import com.hihonor.cloudservice.sync.common.tag.entity.SyncTag;
import com.hihonor.cloudservice.sync.core.record.SyncRecord;

import java.util.HashSet;
import java.util.Set;

public class SyncItem extends SyncRecord {
    public static final Creator<SyncItem> CREATOR = new Creator<SyncItem>() {
        @Override // android.os.Parcelable.Creator
        public SyncItem createFromParcel(Parcel parcel) {
            return new SyncItem(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public SyncItem[] newArray(int i) {
            return new SyncItem[i];
        }
    };
    /**
     * Field initializers run before a constructor body, so a value read in SyncItem(Parcel) is not
     * reset to 0 afterwards.
     */
    public int sequence = 0;

    public SyncItem(String str, String str2, Set<SyncTag> set, String str3, String str4, String str5) {
        super(str, str2, set, str3, str4, str5);
    }

    public static SyncItem create(String str, String str2, Set<SyncTag> set, String str3, String str4, String str5) {
        return new SyncItem(str, str2, set, str3, str4, str5);
    }

    @Override // com.hihonor.cloudservice.sync.core.record.SyncRecord
    public void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        this.sequence = parcel.readInt();
    }

    @Override // com.hihonor.cloudservice.sync.core.record.SyncRecord
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SyncItem)) {
            return false;
        }
        // Only another SyncItem can be equal, and then only by its items set; sequence and the
        // other fields are ignored.
        return getItems().equals(((SyncRecord) obj).getItems());
    }

    @Override // com.hihonor.cloudservice.sync.core.record.SyncRecord
    public int hashCode() {
        return copyTags().hashCode();
    }

    @Override // com.hihonor.cloudservice.sync.core.record.SyncRecord
    public String toString() {
        return decrypt_string.decrypt(new int[]{29412, 159}) + decrypt_string.decrypt(new int[]{45897, 57, 33, 38, 61, 38, 28, 59, 32, 26, 61, 59, 32, 39, 46, 115, 105}) + this.title + "," + decrypt_string.decrypt(new int[]{59473, 48, 50, 50, 62, 36, 63, 37, 23, 61, 48, 54}) + this.sequence + "}";
    }

    @Override // com.hihonor.cloudservice.sync.core.record.SyncRecord, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.sequence);
    }

    /**
     * The implicit no-argument super call creates the empty tags set before readFromParcel fills
     * the other fields.
     */
    public SyncItem(Parcel parcel) {
        readFromParcel(parcel);
    }

    public SyncItem() {
        // Unlike the base no-argument constructor, this one starts items as an empty set rather
        // than null.
        this.items = new HashSet();
    }
}
