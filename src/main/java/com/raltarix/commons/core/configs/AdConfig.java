/*
 * Holds the ad config's three sections. Each section is created with its defaults, so parsed JSON
 * that leaves out a section or field still yields usable values. isValid requires all three
 * sections to be present but checks ranges only in the viewability section.
 */
package com.raltarix.commons.core.configs;

/**
 * The ad config: viewability thresholds, the ad-quality switch and the ad report's limits. Fields
 * keep their defaults where the config host sends none.
 */
public final class AdConfig extends Config {
    public ViewabilityConfig viewability = new ViewabilityConfig();
    public AdQualityConfig adQuality = new AdQualityConfig();
    public AdReportConfig adReport = new AdReportConfig();

    public ViewabilityConfig getViewability() {
        return viewability;
    }

    public AdQualityConfig getAdQuality() {
        return adQuality;
    }

    public AdReportConfig getAdReport() {
        return adReport;
    }

    @Override
    public boolean isValid() {
        // A section sent as JSON null replaces its default with null and fails this check;
        // adQuality and adReport have no range checks of their own.
        return viewability != null && adQuality != null && adReport != null && viewability.isValid();
    }

    public static final class ViewabilityConfig {
        /**
         * These initial values stay in place for any field that the config JSON does not contain.
         */
        public int impressionMinPercentageViewed = 50;
        public int impressionMinTimeViewed = 1000;
        public int videoImpressionMinPercentageViewed = 50;
        public int videoImpressionMinTimeViewed = 2000;
        public int videoMinPercentagePlay = 50;
        public int displayMinPercentageAnimate = 67;
        /**
         * Null means not set, and validation accepts it; a set value must be above zero, so 0
         * makes the config invalid.
         */
        public Integer visibilityThrottleMillis;

        public int getImpressionMinPercentageViewed() {
            return impressionMinPercentageViewed;
        }

        public int getImpressionMinTimeViewed() {
            return impressionMinTimeViewed;
        }

        public int getVideoImpressionMinPercentageViewed() {
            return videoImpressionMinPercentageViewed;
        }

        public int getVideoImpressionMinTimeViewed() {
            return videoImpressionMinTimeViewed;
        }

        public void setVideoImpressionMinTimeViewed(int value) {
            this.videoImpressionMinTimeViewed = value;
        }

        public int getVideoMinPercentagePlay() {
            return videoMinPercentagePlay;
        }

        public int getDisplayMinPercentageAnimate() {
            return displayMinPercentageAnimate;
        }

        public Integer getVisibilityThrottleMillis() {
            return visibilityThrottleMillis;
        }

        /** Percentages within 0..100, times not negative. */
        public boolean isValid() {
            // Example: impressionMinPercentageViewed 101 or videoImpressionMinTimeViewed -1 fails
            // the whole config, while 0 and 100 pass as percentages.
            return inPercent(impressionMinPercentageViewed) && inPercent(videoImpressionMinPercentageViewed)
                    && inPercent(videoMinPercentagePlay) && inPercent(displayMinPercentageAnimate)
                    && impressionMinTimeViewed >= 0 && videoImpressionMinTimeViewed >= 0
                    && (visibilityThrottleMillis == null || visibilityThrottleMillis > 0);
        }

        private static boolean inPercent(int p) {
            return p >= 0 && p <= 100;
        }
    }

    public static final class AdQualityConfig {
        /**
         * False unless the config JSON sets it to true.
         */
        public boolean enabled;

        public boolean getEnabled() {
            return enabled;
        }
    }

    public static final class AdReportConfig {
        /**
         * Keeps 10 when the config JSON sends no value for it.
         */
        public int cridls = 10;

        public int getCridls() {
            return cridls;
        }
    }
}
