/*
 * Fixed settings for creating a dynamic view, filled in through the nested Builder. The
 * constructor reads each builder field once, so later builder calls do not change an option
 * already built. The fileDirs map, however, is kept by reference and is not copied.
 */
package com.meldabex.msdk.dycreator.wrapper;

import com.meldabex.msdk.foundation.entity.CampaignEx;

import java.util.Map;

/**
 * What a dynamic view is created from: its campaign, the template's layout files, the ad format,
 * the orientation and the template type.
 */
public final class DyOption {
    private final CampaignEx campaignEx;
    /**
     * Keyed by orientation as a string: DynamicViewCreator looks up String.valueOf(orientation),
     * and when that key is missing and the map has one entry, it uses that entry.
     */
    private final Map<String, String> fileDirs;
    private final DyAdType dyAdType;
    private final int orientation;
    private final int templateType;

    private DyOption(Builder builder) {
        this.campaignEx = builder.campaignEx;
        this.fileDirs = builder.fileDirs;
        this.dyAdType = builder.dyAdType;
        this.orientation = builder.orientation;
        this.templateType = builder.templateType;
    }

    public CampaignEx getCampaignEx() {
        return campaignEx;
    }

    public Map<String, String> getFileDirs() {
        return fileDirs;
    }

    public DyAdType getDyAdType() {
        return dyAdType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getTemplateType() {
        return templateType;
    }

    public static final class Builder {
        private CampaignEx campaignEx;
        private Map<String, String> fileDirs;
        private DyAdType dyAdType;
        /**
         * Fields left unset stay 0 or null, so build never fails for missing values.
         */
        private int orientation;
        private int templateType;

        public Builder campaignEx(CampaignEx campaignEx) {
            this.campaignEx = campaignEx;
            return this;
        }

        public Builder fileDirs(Map<String, String> fileDirs) {
            this.fileDirs = fileDirs;
            return this;
        }

        public Builder dyAdType(DyAdType dyAdType) {
            this.dyAdType = dyAdType;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder templateType(int templateType) {
            this.templateType = templateType;
            return this;
        }

        /**
         * Each call makes a new option from the builder's current values, so one builder can
         * produce several options.
         */
        public DyOption build() {
            return new DyOption(this);
        }
    }
}
