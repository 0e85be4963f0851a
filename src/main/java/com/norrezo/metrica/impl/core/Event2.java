package com.norrezo.metrica.impl.core;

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
}
