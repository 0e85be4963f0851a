package com.valnezo.sdk.data;

/**
 * One ad placement that the controller loads and shows, known by its id.
 */
public class AdUnit {
    private final String id;

    public AdUnit(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
