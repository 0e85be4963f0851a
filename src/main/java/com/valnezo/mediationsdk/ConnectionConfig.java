package com.valnezo.mediationsdk;

/**
 * The three values that the last init answer keeps for reconnecting: two that are required and
 * one that is optional.
 */
public class ConnectionConfig {
    private final String primaryValue;
    private final String secondaryValue;
    private final String optionalValue;

    public ConnectionConfig(String primaryValue, String secondaryValue, String optionalValue) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.optionalValue = optionalValue;
    }

    public String getPrimaryValue() {
        return primaryValue;
    }

    public String getSecondaryValue() {
        return secondaryValue;
    }

    public String getOptionalValue() {
        return optionalValue;
    }
}
