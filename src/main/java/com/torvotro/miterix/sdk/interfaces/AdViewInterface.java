/*
 * Defines the calls an inline ad controller answers. They cover setup for a spot, a check of
 * content it can show, attaching to and clearing a publisher container, size queries, lifecycle
 * and visibility events, and teardown.
 */
package com.torvotro.miterix.sdk.interfaces;

import android.view.View;
import android.view.ViewGroup;

import com.miterix.sdk.flow.AdContent;
import com.torvotro.miterix.sdk.external.MiterixAdSpot;

/**
 * The controller of an ad shown inside a view of the publisher's.
 */
public interface AdViewInterface {
    void initialize(MiterixAdSpot spot);

    boolean supports(AdContent adContent);

    void attachContainer(ViewGroup viewGroup);

    boolean containsView(View view);

    void clearContainer();

    View getView();

    int getWidth();

    int getHeight();

    void onPause();

    void onResume();

    void onVisibilityChanged(int visibility);

    void onDetach();

    void destroy();
}
