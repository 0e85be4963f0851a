package com.ads.media;

import android.view.ViewGroup;

/**
 * A pager view for a container of pages: bound to its pages' renderer, it shows them from a
 * position on and tells the listener which page is selected. Type 0 is a plain pager, 1 a
 * recycling one.
 */
public interface EnvironmentFactory {
    byte getType();

    void bind(PageContainerAsset item, Destroyable renderer, int position, int gravity, PageSelectedListener listener);

    void setLayoutParams(ViewGroup.LayoutParams params);

    interface PageSelectedListener {
        /** Returns the gravity for the selected page. */
        int onPageSelected(int position);
    }
}
