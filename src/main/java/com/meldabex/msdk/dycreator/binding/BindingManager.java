/*
 * Copies a DataBoundView's bound data onto the view itself through one shared instance. Each bind
 * method reads getBindData and returns without change when the view is not a DataBoundView or the
 * data does not fit. Otherwise it sets the text, an image looked up by name through
 * ResourceManager, the visibility or the enabled state.
 */
package com.meldabex.msdk.dycreator.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.msdk.dycreator.inflater.ResourceManager;
import com.meldabex.msdk.dycreator.model.bind.DataBoundView;

/**
 * Applies a view's bound data to it: the text of a TextView, the image of an ImageView, and the
 * visibility and enabled state of any view.
 */
public final class BindingManager {
    private static final BindingManager instance = new BindingManager();

    public static BindingManager getInstance() {
        return instance;
    }

    private static Object data(View view) {
        return view instanceof DataBoundView ? ((DataBoundView) view).getBindData() : null;
    }

    public final void bindText(View view) {
        Object data = data(view);
        if (view instanceof TextView && data != null) {
            ((TextView) view).setText(String.valueOf(data));
        }
    }

    public final void bindImage(View view) {
        Object data = data(view);
        if (view instanceof ImageView && data != null) {
            ResourceManager.getInstance().setImageByName(String.valueOf(data), (ImageView) view);
        }
    }

    public final void bindVisibility(View view) {
        Object data = data(view);
        if (data instanceof Boolean) {
            // true shows the view; false makes it GONE, so it takes no layout space; non-Boolean
            // data leaves visibility as it was.
            view.setVisibility((Boolean) data ? View.VISIBLE : View.GONE);
        }
    }

    public final void bindEnabled(View view) {
        Object data = data(view);
        if (data instanceof Boolean) {
            view.setEnabled((Boolean) data);
        }
    }
}
