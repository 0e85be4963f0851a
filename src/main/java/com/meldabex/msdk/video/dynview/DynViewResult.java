package com.meldabex.msdk.video.dynview;

import android.view.View;

import java.util.List;

/**
 * A built end-card view, the views in it that take clicks, and whether it came from a template.
 */
public class DynViewResult {
    private View view;
    private List<View> clickViews;
    private boolean dynamic;

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public List<View> getClickViews() {
        return clickViews;
    }

    public void setClickViews(List<View> clickViews) {
        this.clickViews = clickViews;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }
}
