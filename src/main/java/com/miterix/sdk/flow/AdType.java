package com.miterix.sdk.flow;

/**
 * The kinds of creative an ad shows.
 */
public enum AdType {
    Static, Other, FMP_End_Card, Default_End_Card;

    /**
     * What an ad request asked for, kept while its markup loads.
     */
    public static class Spec {
        public final String spotId;
        public final AdType type;

        public Spec(String spotId, AdType type) {
            this.spotId = spotId;
            this.type = type;
        }
    }
}
