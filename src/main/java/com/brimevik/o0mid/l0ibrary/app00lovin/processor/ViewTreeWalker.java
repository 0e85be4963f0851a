package com.brimevik.o0mid.l0ibrary.app00lovin.processor;

import android.view.View;

import org.json.JSONObject;

/**
 * A delegate to traverse a tree of view objects.
 */
public interface ViewTreeWalker {
    /**
     * Traverse a view, notifying the visitor.
     * @param view The view to be traversed.
     * @param context A context to be passed to the visitor.
     * @param visitor The visitor to be notified.
     * @param zOrder If true, the children should be traversed in zOrder.
     * @param structureOnly If true, the data in the views should be masked.
     */
    void traverse(
        View view,
        JSONObject context,
        ViewVisitor visitor,
        boolean zOrder,
        boolean structureOnly);


    /**
     * Callback interface
     */
    public interface ViewVisitor {
        /**
         * Notifies the visitor of a view.
         * @param view The view being traversed.
         * @param delegate A delegate to traverse any children.
         * @param context A context for the visitor.
         * @param structureOnly If true, the data in the views should be masked.
         */
        void visitView(View view, ViewTreeWalker delegate, JSONObject context, boolean structureOnly);
    }

    /**
     * Describes a node.
     * @param view A view being traversed.
     * @return A JSONObject containing the description of the node.
     */
    JSONObject describeView(View view);

}
