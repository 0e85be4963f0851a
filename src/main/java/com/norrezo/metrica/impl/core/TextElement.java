package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

/**
 * A text view of a scanned tree: its text and how it is drawn. endOffset is the length of the
 * view's whole text, also after the text is cut; s is the rank of the text size m among the
 * tree's sizes (0 for the largest).
 */
public class TextElement extends Event2 {

    public enum EllipsizeMode {
        NONE,
        START,
        MIDDLE,
        END,
        MARQUEE,
        OTHER
    }

    /**
     * TextUtils.TruncateAt ordinal to START 1, MIDDLE 2, END 3, MARQUEE 4; others stay 0.
     */
    static final class TruncateAtOrdinals {
        static final int[] ordinals = new int[TextUtils.TruncateAt.values().length];

        static {
            ordinals[TextUtils.TruncateAt.START.ordinal()] = 1;
            ordinals[TextUtils.TruncateAt.MIDDLE.ordinal()] = 2;
            ordinals[TextUtils.TruncateAt.END.ordinal()] = 3;
            ordinals[TextUtils.TruncateAt.MARQUEE.ordinal()] = 4;
        }
    }

    public String text;
    public int endOffset;
    public final Float m;
    public Integer s;
    public final Float dp;
    public final Float sp;
    public final String color;
    public final Boolean bold;
    public final Boolean italic;
    public final boolean visible;
    public final int lines;
    public final EllipsizeMode ellipsize;

    public TextElement(String className, String viewId, Kind kind, int level, boolean inList,
                       ViewType viewType, String text, Float textSize, Float dp, Float sp,
                       String color, Boolean bold, Boolean italic, boolean visible, int lines,
                       EllipsizeMode ellipsize) {
        super(className, viewId, kind, level, inList, ViewKind.LEAF, viewType);
        this.text = text;
        this.endOffset = text.length();
        this.m = textSize;
        this.dp = dp;
        this.sp = sp;
        this.color = color;
        this.bold = bold;
        this.italic = italic;
        this.visible = visible;
        this.lines = lines;
        this.ellipsize = ellipsize;
    }

    @Override
    Kind checkFilters(EntryLookup lookup) {
        return kind != null ? kind : lookup.getEntry(text);
    }

    @Override
    boolean isMandatory() {
        return false;
    }
}
