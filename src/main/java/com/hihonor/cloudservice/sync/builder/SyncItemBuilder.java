/*
 * Fluent builder over the inherited BaseSyncTag state: each setter or add method changes one field
 * and returns the same builder so calls can be chained, and build passes the current values to a
 * new SyncItemSpec. The calls may come in any order before build.
 */
package com.hihonor.cloudservice.sync.builder;

import com.hihonor.cloudservice.sync.common.tag.entity.SyncTag;
import com.hihonor.cloudservice.sync.base.BaseSyncItem;
import com.hihonor.cloudservice.sync.base.BaseSyncTag;

public class SyncItemBuilder extends BaseSyncTag {
    public SyncItemBuilder addStandardTag() {
        return addTag(BaseSyncItem.standardTag);
    }

    /**
     * Adding an equal tag twice leaves one copy, because childTags is a HashSet.
     */
    public SyncItemBuilder addTag(SyncTag syncTag) {
        this.childTags.add(syncTag);
        return this;
    }

    public SyncItemBuilder setId(String str) {
        this.id = str;
        return this;
    }

    public SyncItemSpec build() {
        // Fields with no setter in this builder, such as the flags, label and summary, are passed
        // at their BaseSyncTag defaults.
        return new SyncItemSpec(this.childTags, this.childItems, this.id, this.key, this.value, this.active, this.visible, this.selected, this.enabled, this.pinned, this.label, this.summary);
    }

    public SyncItemBuilder addDefaultTag() {
        return addTag(BaseSyncItem.defaultTag);
    }

    public SyncItemBuilder setKey(String str) {
        this.key = str;
        return this;
    }

    public SyncItemBuilder setValue(String str) {
        this.value = str;
        return this;
    }
}
