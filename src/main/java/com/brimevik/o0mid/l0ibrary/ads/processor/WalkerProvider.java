/*
 * Builds one tree walker and a root walker that wraps that same instance, so visitors reached from
 * the root walk are handed the shared tree walker. Both walkers are created once per provider.
 */
package com.brimevik.o0mid.l0ibrary.ads.processor;

public class WalkerProvider {

    private final ViewWalker treeWalker = new ViewTreeWalker();
    private final ViewWalker rootWalker;

    public WalkerProvider() {
        this.rootWalker = new RootViewWalker(treeWalker);
    }


    public ViewWalker getRootWalker() {
        return rootWalker;
    }

    public ViewWalker getTreeWalker() {
        return treeWalker;
    }
}
