/*
 * Base for a directory layout: the constructor makes a ROOT node named by the given path and
 * attaches whatever buildChildren returns.
 */
package com.meldabex.msdk.foundation.same.directory;

import java.util.ArrayList;
import java.util.List;

public abstract class DirectoryTree {

    protected DirectoryNode root;

    protected abstract List<DirectoryNode> buildChildren();

    public DirectoryTree(String str) {
        DirectoryNode directoryNode = new DirectoryNode();
        directoryNode.setName(str);
        directoryNode.setType(CacheDirs.ROOT);
        // buildChildren is called from this constructor, before any subclass constructor body
        // runs; a null or empty result leaves the root without children.
        List buildChildren = buildChildren();
        if (buildChildren != null && buildChildren.size() > 0) {
            directoryNode.addChildren(buildChildren);
        }
        this.root = directoryNode;
    }

    public final DirectoryNode getRoot() {
        return this.root;
    }

    /**
     * Creates a top-level node, appends it to the list and returns it so callers can attach
     * children.
     */
    protected final DirectoryNode addNode(ArrayList<DirectoryNode> arrayList, CacheDirs cacheDirs, String str) {
        DirectoryNode directoryNode = new DirectoryNode();
        directoryNode.setType(cacheDirs);
        directoryNode.setName(str);
        arrayList.add(directoryNode);
        return directoryNode;
    }
}
