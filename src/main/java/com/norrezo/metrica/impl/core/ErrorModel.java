package com.norrezo.metrica.impl.core;

import java.util.List;

/**
 * A tree of named values sent with a report (SessionConverter turns it into a TreeNode): a key, a
 * value, client config items, one child and a list of children.
 */
public class ErrorModel {

    private final String key;
    private final String value;
    private final List<ClientConfig> items;
    private final ErrorModel child;
    private final List<ErrorModel> children;

    public ErrorModel(String key, String value, List<ClientConfig> items, ErrorModel child, List<ErrorModel> children) {
        this.key = key;
        this.value = value;
        this.items = items;
        this.child = child;
        this.children = children;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public List<ClientConfig> getItems() {
        return items;
    }

    public ErrorModel getChild() {
        return child;
    }

    public List<ErrorModel> getChildren() {
        return children;
    }
}
