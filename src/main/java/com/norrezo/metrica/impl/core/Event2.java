package com.norrezo.metrica.impl.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One view of a scanned view tree: its class, id, the kind of filter that matched its text (null
 * when none did), its depth, whether it sits in a list, and what sort of view it is.
 */
public class Event2 {

    /**
     * The filter strategy that matched a view's text.
     */
    public enum Kind {
        STRING_MATCH,
        REGEX,
        LIST
    }

    public enum ViewKind {
        GROUP,
        LEAF
    }

    public enum ViewType {
        TEXT,
        BUTTON,
        INPUT,
        IMAGE,
        LIST,
        CONTAINER,
        TOOLBAR,
        WEB_VIEW,
        OTHER
    }

    public final String className;
    public final String viewId;
    public final Kind kind;
    public final int level;
    public final boolean inList;
    public final ViewKind viewKind;
    public final ViewType viewType;

    public Event2(String className, String viewId, Kind kind, int level, boolean inList,
                  ViewKind viewKind, ViewType viewType) {
        this.className = className;
        this.viewId = viewId;
        this.kind = kind;
        this.level = level;
        this.inList = inList;
        this.viewKind = viewKind;
        this.viewType = viewType;
    }

    /**
     * The kind the current text rules give this view (EventFilterChain asks it again at each
     * report, as the rules may have changed since the scan): the scanned kind for views without a
     * text of their own.
     */
    Kind checkFilters(EntryLookup lookup) {
        return kind;
    }

    /**
     * Whether the view goes into a report even when the flags keep view contents out (ours: no
     * file names which are mandatory; views whose text is kept are not, the layout's other views
     * are).
     */
    boolean isMandatory() {
        return true;
    }

    /**
     * The view's JSON as the layout gives it, with the kind the rules gave it; a view with a kind
     * keeps no text.
     */
    JSONObject toJson(FeatureFlags2 flags, Kind kind) {
        try {
            JSONObject json = ViewTreeNode.toJson(this);
            if (kind != null) {
                json.put("kind", kind.name());
                json.remove("text");
            }
            return json;
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
