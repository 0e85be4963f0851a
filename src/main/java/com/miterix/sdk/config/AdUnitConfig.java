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

    /**
     * The share of an inline video that must be on screen, in percent.
     */
    public static class Threshold {
        public final Integer percent;

        public Threshold(Integer percent) {
            this.percent = percent;
        }

        public Integer getPercent() {
            return percent;
        }
    }

    public Threshold getSkipThreshold() {
        return new Threshold(formatConfig != null && formatConfig.visibleThreshold != null ? formatConfig.visibleThreshold : 50);
    }
}
