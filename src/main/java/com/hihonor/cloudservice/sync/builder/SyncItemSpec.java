/*
 * Wraps a sync item for passing in a Parcel. The public constructor copies the builder's tag and
 * child sets into lists, and CREATOR rebuilds an item from a parcel.
 */
package com.hihonor.cloudservice.sync.builder;

import android.os.Parcel;

import com.hihonor.cloudservice.sync.base.BaseSyncItem;
import com.hihonor.cloudservice.sync.common.tag.entity.SyncEntry;
import com.hihonor.cloudservice.sync.common.tag.entity.SyncTag;

import java.util.ArrayList;
import java.util.Set;

/**
 * What SyncItemBuilder builds: the builder's state as a sync item. The sets become lists in the
 * order the sets hand them out.
 */
public class SyncItemSpec extends BaseSyncItem {
    public static final Creator<SyncItemSpec> CREATOR = new Creator<SyncItemSpec>() {
        @Override
        public SyncItemSpec createFromParcel(Parcel parcel) {
            ArrayList<SyncTag> tags = new ArrayList<>();
            ArrayList<SyncEntry> children = new ArrayList<>();
            // Tags are read before children, so the writer must put them in that order.
            parcel.readList(tags, SyncTag.class.getClassLoader());
            parcel.readList(children, SyncEntry.class.getClassLoader());
            // Only the two lists come back from a parcel. The private constructor sets name,
            // label, key, description and icon to null and every flag to false.
            return new SyncItemSpec(tags, children);
        }

        @Override
        public SyncItemSpec[] newArray(int i) {
            return new SyncItemSpec[i];
        }
    };

    public SyncItemSpec(Set<SyncTag> tags, Set<SyncEntry> children, String name, String label, String key, boolean selectable, boolean checkable, boolean expanded, boolean removable, boolean editable, String description, String icon) {
        // new ArrayList copies each set, so later changes to the builder's sets do not reach this
        // item. A null set throws NullPointerException here.
        super(new ArrayList<>(tags), new ArrayList<>(children), name, label, key, selectable, checkable, expanded, removable, editable, description, icon);
    }

    private SyncItemSpec(ArrayList<SyncTag> tags, ArrayList<SyncEntry> children) {
        super(tags, children, null, null, null, false, false, false, false, false, null, null);
    }
}
