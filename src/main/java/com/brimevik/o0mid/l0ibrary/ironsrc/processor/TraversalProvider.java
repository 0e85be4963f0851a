/*
 * Creates one ViewGroupTraverser and a RootViewTraverser that wraps that same instance, so
 * root-level and group-level walks share one child traverser. The field names are swapped relative
 * to the types they hold, and each getter returns the matching type.
 */
package com.brimevik.o0mid.l0ibrary.ironsrc.processor;

public class TraversalProvider {
    private final ViewGroupTraverser rootViewTraverser;
    private final RootViewTraverser viewGroupTraverser;

    public TraversalProvider() {
        ViewGroupTraverser viewGroupTraverser = new ViewGroupTraverser();
        this.rootViewTraverser = viewGroupTraverser;
        this.viewGroupTraverser = new RootViewTraverser(viewGroupTraverser);
    }

    public ViewTraverser getRootViewTraverser() {
        return this.viewGroupTraverser;
    }

    public ViewTraverser getViewGroupTraverser() {
        return this.rootViewTraverser;
    }
}
