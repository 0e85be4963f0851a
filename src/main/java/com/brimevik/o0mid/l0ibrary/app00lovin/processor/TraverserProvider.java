package com.brimevik.o0mid.l0ibrary.app00lovin.processor;

/**
 * Provides the instances of the view tree traversers.
 */
public class TraverserProvider {
    /**
     * The root traverser wraps this same child instance, so both getters share one
     * ViewTreeTraverser. The child must be built first because the root traverser's constructor
     * takes it.
     */
    private final RootViewTraverser rootTraverser;
    private final ViewTreeTraverser childTraverser;

    public TraverserProvider() {
        childTraverser = new ViewTreeTraverser();
        rootTraverser = new RootViewTraverser(childTraverser);
    }

    /**
     * Fetches the instance of the traverser to be used to traverse the global
     * tree of ad session elements. We make the distinction
     * between view trees generated for individual ad sessions and those
     * generated for the entire forest of ad sessions.
     * @return The ViewTreeWalker instance to be used for the root of the global
     * tree.
     */
    public ViewTreeWalker getRootTraverser() {
        return rootTraverser;
    }

    /**
     * Fetches the instance of the traverser to be used to traverse tree
     * segments for ad sessions.
     * @return The ViewTreeWalker instance to be used for generating trees
     * scoped to individual ad sessions.
     */
    public ViewTreeWalker getChildTraverser() {
        return childTraverser;
    }
}
