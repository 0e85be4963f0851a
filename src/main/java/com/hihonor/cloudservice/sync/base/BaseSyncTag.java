/*
 * Mutable base state for builders: child tag and entry sets, plus strings and flags that
 * subclasses fill in before building. Both sets start empty and, being HashSets, keep one copy of
 * each equal element.
 */
package com.hihonor.cloudservice.sync.base;

import com.common.decrypt_string;
import com.hihonor.cloudservice.sync.common.tag.entity.SyncEntry;
import com.hihonor.cloudservice.sync.common.tag.entity.SyncTag;

import java.util.HashSet;
import java.util.Set;

public abstract class BaseSyncTag {
    protected boolean active;
    public Set<SyncEntry> childItems;
    public Set<SyncTag> childTags;
    protected boolean enabled;
    protected String id;
    protected String key;
    protected String label;
    protected boolean pinned;
    protected String summary;
    protected boolean visible;
    protected boolean selected;
    protected String value;

    public BaseSyncTag() {
        this.childTags = new HashSet();
        this.childItems = new HashSet();
        String initialValue = decrypt_string.decrypt(new int[]{39113});
        this.id = initialValue;
        this.key = initialValue;
        this.value = initialValue;
        // Only enabled and pinned default to true; active, visible and selected stay false, and
        // label and summary stay null until a subclass sets them.
        this.enabled = true;
        this.pinned = true;
    }
}
