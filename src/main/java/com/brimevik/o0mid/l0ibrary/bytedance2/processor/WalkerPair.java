/*
 * Builds the two walkers and gives the child instance to the root walker, so both getters return
 * walkers sharing that one child walker.
 */
package com.brimevik.o0mid.l0ibrary.bytedance2.processor;

public class WalkerPair {
    private final ViewTreeWalker rootWalker;
    private final ViewTreeWalker childWalker;

    public WalkerPair() {
        childWalker = new ChildViewWalker();
        rootWalker = new RootViewWalker(childWalker);
    }

    public ViewTreeWalker getRootWalker() { return rootWalker; }

    public ViewTreeWalker getChildWalker() { return childWalker; }
}
