/*
 * Holds the values of one ad revenue report in public final fields that the constructor sets once
 * and never checks. Any field, the amount and currency included, may be null as passed.
 */
package com.norrezo.metrica;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

/**
 * The revenue of one ad impression and where it came from.
 */
public class AdRevenue {
    /**
     * The amount is a BigDecimal, so decimal revenue values keep their exact digits.
     */
    public final BigDecimal adRevenue;
    public final Currency currency;
    public final String adType;
    public final String adNetwork;
    public final String adUnitId;
    public final String adUnitName;
    public final String adPlacementId;
    public final String adPlacementName;
    public final String precision;
    /**
     * The map is stored as the reference the caller passed, so later changes the caller makes to
     * it show through this field.
     */
    public final Map<String, String> payload;

    public AdRevenue(BigDecimal adRevenue, Currency currency, String adType, String adNetwork, String adUnitId,
                     String adUnitName, String adPlacementId, String adPlacementName, String precision,
                     Map<String, String> payload) {
        this.adRevenue = adRevenue;
        this.currency = currency;
        this.adType = adType;
        this.adNetwork = adNetwork;
        this.adUnitId = adUnitId;
        this.adUnitName = adUnitName;
        this.adPlacementId = adPlacementId;
        this.adPlacementName = adPlacementName;
        this.precision = precision;
        this.payload = payload;
    }
}
