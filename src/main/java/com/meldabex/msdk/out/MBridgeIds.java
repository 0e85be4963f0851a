package com.meldabex.msdk.out;

/**
 * The ids of an ad placement as the app's listeners get them: placement id and unit id, and the
 * bid token when the ad was bid for.
 */
public class MBridgeIds {
    private final String placementId;
    private final String unitId;
    private String bidToken;
    private String localRequestId;

    public MBridgeIds(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getBidToken() {
        return bidToken;
    }

    public void setBidToken(String bidToken) {
        this.bidToken = bidToken;
    }

    public String getLocalRequestId() {
        return localRequestId;
    }

    public void setLocalRequestId(String localRequestId) {
        this.localRequestId = localRequestId;
    }

    @Override
    public String toString() {
        return "MBridgeIds{placementId='" + placementId + "', unitId='" + unitId + "', bidToken='" + bidToken + "'}";
    }
}
