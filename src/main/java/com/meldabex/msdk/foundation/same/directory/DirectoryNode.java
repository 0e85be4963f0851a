/*
 * Forms one node of a directory tree: a CacheDirs type, a folder name, a link to its parent and an
 * optional list of children. Both public add methods go through the private addChild, which sets
 * the child's parent link, so getParent agrees with getChildren.
 */
package com.meldabex.msdk.foundation.same.directory;

import java.util.ArrayList;
import java.util.List;

public final class DirectoryNode {

    private CacheDirs type;

    private String name;

    private DirectoryNode parent;

    /**
     * Stays null until the first child is added, so callers of getChildren must handle null.
     */
    private List<DirectoryNode> children;

    public final CacheDirs getType() {
        return this.type;
    }

    public final void setType(CacheDirs type) {
        this.type = type;
    }

    public final void addChild(CacheDirs type2, String str) {
        DirectoryNode directoryNode = new DirectoryNode();
        directoryNode.type = type2;
        directoryNode.name = str;
        addChild(directoryNode);
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void addChildren(List<DirectoryNode> list) {
        // A null or empty list leaves the node unchanged.
        if (list != null && list.size() != 0) {
            for (DirectoryNode addChild : list) {
                addChild(addChild);
            }
        }
    }

    private void addChild(DirectoryNode node) {
        if (this.children == null) {
            this.children = new ArrayList();
        }
        node.parent = this;
        this.children.add(node);
    }

    public final String getName() {
        return this.name;
    }

    public final DirectoryNode getParent() {
        return this.parent;
    }

    public final List<DirectoryNode> getChildren() {
        return this.children;
    }
}
