/*
 * Lists the reasons an install flow can fail. Each reason carries a readable description, and
 * there is one reason so far.
 */
package com.torvotro.miterix.sdk.ignite;

/**
 * Why an install flow failed.
 */
public enum IgniteErrorCode {
    LOAD_WEBPAGE_TIMEOUT("loading the web page timed out");

    public final String description;

    IgniteErrorCode(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
