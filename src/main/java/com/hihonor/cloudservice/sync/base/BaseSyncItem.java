/*
 * Abstract parcelable sync item that holds a list of tags, a list of child entries, and display
 * strings and flags, all passed in through its constructor. Equality looks only at the tag and
 * child lists, compared with sameContents so order does not matter, and hashCode combines the two
 * lists' own hash codes. Only the two lists are written to a parcel; the strings and flags are
 * not. The static tag constants are single shared instances that builders such as SyncItemBuilder
 * add to their tag sets.
 */
package com.hihonor.cloudservice.sync.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.common.decrypt_string;
import com.hihonor.cloudservice.sync.common.tag.entity.SyncEntry;
import com.hihonor.cloudservice.sync.common.tag.entity.SyncTag;

import java.util.ArrayList;
import java.util.List;

import sdk.core.api.sync.callback.SyncCallback;

public abstract class BaseSyncItem implements Parcelable, SyncCallback {
    /**
     * These constants are created once when the class loads, so every caller that adds one of them
     * gets the same object.
     */
    public static final SyncEntry defaultItem = new SyncEntry().setName(decrypt_string.decrypt(new int[]{22864, 51, 63, 61, 126, 56, 57, 56, 63, 62, 63, 34, 126, 49, 51, 51, 63, 37, 62, 36, 126, 55, 53, 36, 5, 25, 20}));
    public static final SyncTag defaultTag = new SyncTag(decrypt_string.decrypt(new int[]{21850, 42, 40, 53, 60, 51, 54, 63}));
    public static final SyncTag extraTag = new SyncTag(decrypt_string.decrypt(new int[]{1924, 225, 233, 229, 237, 232}));
    public static final SyncTag standardTag = new SyncTag(decrypt_string.decrypt(new int[]{32363, 4, 27, 14, 5, 2, 15}));
    public ArrayList<SyncEntry> children;
    protected String description;
    protected boolean editable;
    protected boolean expanded;
    protected String icon;
    protected String key;
    protected String label;
    protected String name;
    protected boolean removable;
    protected boolean selectable;
    protected boolean checkable;
    /**
     * The reference is final and set once by the constructor, but the list's contents can still
     * change, and getTags hands out this same list.
     */
    public final ArrayList<SyncTag> tags;

    /**
     * The lists are stored by reference. The parameters map in order: str is name, str2 is label,
     * str3 is key, z is selectable, z2 is checkable, z3 is expanded, z4 is removable, z5 is
     * editable, str4 is description and str5 is icon.
     */
    public BaseSyncItem(ArrayList<SyncTag> arrayList, ArrayList<SyncEntry> arrayList2, String str, String str2, String str3, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, String str4, String str5) {
        String initialValue = decrypt_string.decrypt(new int[]{22686});
        this.name = initialValue;
        this.label = initialValue;
        this.key = initialValue;
        this.tags = arrayList;
        this.children = arrayList2;
        this.name = str;
        this.label = str2;
        this.key = str3;
        this.selectable = z;
        this.checkable = z2;
        this.expanded = z3;
        this.removable = z4;
        this.editable = z5;
        this.description = str4;
        this.icon = str5;
    }

    // Same size and every element of the second list found in the first; order is ignored.
    public <T> boolean sameContents(ArrayList<T> arrayList, ArrayList<T> arrayList2) {
        // The identity check also makes two null lists count as the same; if only one list is
        // null, the next line calls size() on it and throws NullPointerException.
        if (arrayList == arrayList2) {
            return true;
        }
        if (arrayList.size() != arrayList2.size()) {
            return false;
        }
        // Duplicates are not counted: [a, a, b] and [a, b, b] match because both have three
        // elements and each of a and b appears in the first list.
        return arrayList.containsAll(arrayList2);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String getLabel() {
        return this.label;
    }

    public String getName() {
        return this.name;
    }

    public List<SyncTag> getTags() {
        return this.tags;
    }

    public boolean isEditable() {
        return this.editable;
    }

    public boolean isRemovable() {
        return this.removable;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseSyncItem)) {
            return false;
        }
        BaseSyncItem baseSyncItem = (BaseSyncItem) obj;
        // Name, label, key, description, icon and every flag play no part in equality.
        return sameContents(this.tags, baseSyncItem.tags) && sameContents(this.children, baseSyncItem.children);
    }

    @Override // java.lang.Object
    public int hashCode() {
        ArrayList<SyncTag> arrayList = this.tags;
        int i = 0;
        // If both lists are null, the result is (0 + 31) * 31 + 0 = 961; with two empty lists,
        // whose ArrayList hash is 1, it is (1 + 31) * 31 + 1 = 993.
        int hashCode = (arrayList == null ? 0 : arrayList.hashCode()) + 31;
        int i2 = hashCode * 31;
        ArrayList<SyncEntry> arrayList2 = this.children;
        if (arrayList2 != null) {
            i = arrayList2.hashCode();
        }
        return i2 + i;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Tags are written before children, so any reader has to take them in the same order.
        parcel.writeList(this.tags);
        parcel.writeList(this.children);
    }
}
