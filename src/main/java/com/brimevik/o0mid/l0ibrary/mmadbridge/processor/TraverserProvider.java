/*
 * Builds one ChildViewWalker and a RootViewWalker that delegates to it; both getters return these
 * same instances on every call.
 */
package com.brimevik.o0mid.l0ibrary.mmadbridge.processor;

public class TraverserProvider {
    private final ChildViewWalker childWalker;
    private final RootViewWalker rootWalker;

    public TraverserProvider() {
        childWalker = new ChildViewWalker();
        rootWalker = new RootViewWalker(childWalker);
    }

    public ViewTreeWalker getRootWalker() {
        return rootWalker;
    }

    public ViewTreeWalker getChildWalker() {
        return childWalker;
    }
}
