package com.miterix.sdk.config;

/**
 * One ad unit of the app config, as RemoteConfigLoader builds it from the remote config.
 */
public class AdUnitConfig implements AdConfig2 {
    public String id;
    public String slot;
    public DisplayTypeConfig typeConfig;
    public DisplayConfig displayConfig;
    public FormatConfig formatConfig;
    public TrackConfig trackConfig;
    public RequestLimits requestLimits;
}
