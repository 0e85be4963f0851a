/*
 * Builds a tree of ViewTreeNodes by a depth-first scan of an Android view hierarchy and turns it
 * into JSON. start scans the root at depth 0, then walks its children from depth 1, attaching each
 * child the scanner accepts and recursing into it. A node whose view has no child views is
 * recorded in the CellInfoEntries. buildJson reads the tree left by the last start and returns an
 * empty JSONObject if there is none.
 */
package com.norrezo.metrica.impl.core;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

class ViewTreeWalker {
    private ViewTreeNode rootNode;

    private void walkChildren(ViewScanner viewScanner, ViewTreeNode viewTreeNode, View view, int i, CellInfoEntries cellInfoEntries) {
        // The cast requires the scanner to return an ArrayList; any other List type throws
        // ClassCastException.
        ArrayList<View> childViews = (ArrayList) viewScanner.getChildViews(view, i);
        // Only nodes with no child views are recorded; a node whose children all fail scanView is
        // not recorded.
        if (childViews.size() == 0) {
            cellInfoEntries.addEntry(viewTreeNode.getNodeHelper());
            return;
        }
        Iterator<View> it = childViews.iterator();
        while (it.hasNext()) {
            View child = it.next();
            ViewTreeNode scanView = viewScanner.scanView(viewTreeNode.getNodeHelper(), child, i);
            // A null scan result drops that child together with its whole subtree.
            if (scanView != null) {
                viewTreeNode.addChild(scanView);
                // Depth grows by one per level: the root is 0, its children 1, its grandchildren
                // 2.
                walkChildren(viewScanner, scanView, child, i + 1, cellInfoEntries);
            }
        }
    }

    JSONObject buildJson(FeatureFlags2 featureFlags2, EntryLookup entryLookup, int i) {
        JSONObject fromField;
        ViewTreeNode viewTreeNode = this.rootNode;
        if (viewTreeNode != null) {
            fromField = viewTreeNode.buildLayout(featureFlags2, entryLookup, i, 0).json;
        } else {
            fromField = null;
        }
        // A null json from buildLayout is replaced by an empty object as well.
        return fromField == null ? new JSONObject() : fromField;
    }

    void start(ViewScanner viewScanner, View view, CellInfoEntries cellInfoEntries) {
        this.rootNode = viewScanner.scanView(null, view, 0);
        ViewTreeNode viewTreeNode = this.rootNode;
        if (viewTreeNode != null) {
            walkChildren(viewScanner, viewTreeNode, view, 1, cellInfoEntries);
        }
    }
}
