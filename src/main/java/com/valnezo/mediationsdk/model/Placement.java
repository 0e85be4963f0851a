package com.valnezo.mediationsdk.model;

/**
 * A named place in the app where an ad shows; one placement of an ad unit is its default.
 */
public class Placement {
    private final int placementId;
    private final String placementName;
    private final boolean isDefault;

    public Placement(int placementId, String placementName, boolean isDefault) {
        this.placementId = placementId;
        this.placementName = placementName;
        this.isDefault = isDefault;
    }

    public boolean isPlacementId(int id) {
        return placementId == id;
    }

    public String getPlacementName() {
        return placementName;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
