/*
 * Creates one ViewGroupTraverser and a RootViewTraverser that delegates to it, so every call to
 * the getters returns the same two instances.
 */
package com.brimevik.o0mid.l0ibrary.fyb00er.processor;

public class TraverserPair {
  private final ViewGroupTraverser groupTraverser;
  private final RootViewTraverser rootTraverser;

  public TraverserPair() {
    groupTraverser = new ViewGroupTraverser();
    rootTraverser = new RootViewTraverser(groupTraverser);
  }

  public ViewTraverser getRootTraverser() {
    return rootTraverser;
  }

  public ViewTraverser getGroupTraverser() {
    return groupTraverser;
  }
}
