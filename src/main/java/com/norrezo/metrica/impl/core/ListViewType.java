package com.norrezo.metrica.impl.core;

import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.TextView;

/**
 * Marks a text view that sits inside a list (an AbsListView among its parents): the scanner gives
 * it the LIST kind and keeps no text of it.
 */
class ListViewType implements TextViewAttribute {

    @Override
    public Event2.Kind getStrategy() {
        return Event2.Kind.LIST;
    }

    @Override
    public boolean accepts(TextView view) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof AbsListView) {
                return true;
            }
        }
        return false;
    }
}
