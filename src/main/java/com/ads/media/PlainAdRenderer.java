package com.ads.media;

import android.view.ViewGroup;

/**
 * Builds the pages of a plain (non-recycling) pager: each page's view through the controller.
 */
public final class PlainAdRenderer implements Destroyable {
    public NativeDataModel source;
    public AdPagerController controller;

    public PlainAdRenderer(NativeDataModel source, AdPagerController controller) {
        this.source = source;
        this.controller = controller;
    }

    /** The filled view of page position, or null when there is none or the renderer is gone. */
    public ViewGroup getPageView(int position, ViewGroup parent) {
        PageContainerAsset page = source == null ? null : source.getPage(position);
        if (page == null || controller == null) {
            return null;
        }
        ViewGroup group = controller.createGroupView(parent, page);
        if (group != null) {
            controller.populatePage(group, parent, page);
        }
        return group;
    }

    @Override
    public void destroy() {
        source = null;
        controller = null;
    }
}
