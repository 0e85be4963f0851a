package com.torvotro.miterix.sdk.response;

import com.miterix.sdk.config.global.GlobalConfig;
import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import com.torvotro.miterix.sdk.external.ImpressionData;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.torvotro.miterix.sdk.external.MiterixErrorCode;
import com.torvotro.miterix.sdk.ignite.IgniteState;

/**
 * An ad response: which unit and spot it serves, its type, and what it says of the ad.
 */
public class AdResponse2 {
    public String unitId;
    public String spotId;
    public int adType;
    public UnitDisplayType unitDisplayType;
    public ImpressionData impressionData;
    public String demandType;
    public Integer typeCode;
    public String extraInfo;
    public boolean isFlagged;
    public IgniteState igniteState = IgniteState.NONE;
    public Object nativeAd;
    public String rawData;
    public Exception exception;

    public boolean isIgniteEnabled() {
        return igniteState != IgniteState.NONE;
    }

    /**
     * Checks the response against its request: null when it fits, else the error to report.
     */
    public MiterixErrorCode validate(MiterixAdRequest request, GlobalConfig config) {
        if (exception != null) {
            return MiterixErrorCode.SERVER_INVALID_RESPONSE;
        }
        if (request != null && spotId != null && !spotId.equals(request.getSpotId())) {
            return MiterixErrorCode.ERROR_CONFIGURATION_MISMATCH;
        }
        if (request != null && unitDisplayType != null && unitDisplayType.isFullscreenUnit() && !request.getAllowFullscreen()) {
            return MiterixErrorCode.INVALID_INPUT;
        }
        return null;
    }
}
