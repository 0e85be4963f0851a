package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

/**
 * Copies a cell report, dropping unavailable numbers and empty strings.
 */
public class ModelCopier {

    // Integer.MAX_VALUE marks a value that is not available
    private boolean isSet( Integer value) {
        // Null also counts as unset.
        return value != null && value.intValue() != Integer.MAX_VALUE;
    }

    /**
     * Cell type, connection state and network type are copied as is. Every other field is copied
     * only when set, and otherwise stays at the builder's default.
     */
    public ReportItem copy( ReportItem config) {
         ReportItem.CellInfoBuilder builder = new ReportItem.CellInfoBuilder();
        builder.setCellType(config.getCellType());
        if(this.isSet(config.getSignalStrength())) {
            builder.setSignalStrength(config.getSignalStrength().intValue());
        }

        if(this.isSet(config.getMobileCountryCode())) {
            builder.setMobileCountryCode(config.getMobileCountryCode().intValue());
        }

        if(this.isSet(config.getMobileNetworkCode())) {
            builder.setMobileNetworkCode(config.getMobileNetworkCode().intValue());
        }

        if(this.isSet(config.getLocationAreaCode())) {
            builder.setLocationAreaCode(config.getLocationAreaCode().intValue());
        }

        if(this.isSet(config.getCellId())) {
            builder.setCellId(config.getCellId().intValue());
        }

        // An empty operator name or code is treated like null.
        if(!TextUtils.isEmpty(config.getOperatorName())) {
            builder.setOperatorName(config.getOperatorName());
        }

        if(!TextUtils.isEmpty(config.getOperatorCode())) {
            builder.setOperatorCode(config.getOperatorCode());
        }

        builder.setConnectionState(config.getConnectionState());
        if(this.isSet(config.getPrimaryScramblingCode())) {
            builder.setPrimaryScramblingCode(config.getPrimaryScramblingCode().intValue());
        }

        builder.setNetworkType(config.getNetworkType());
        if(this.isSet(config.getTimingAdvance())) {
            builder.setTimingAdvance(config.getTimingAdvance().intValue());
        }

        if(this.isSet(config.getSignalQuality())) {
            builder.setSignalQuality(config.getSignalQuality().intValue());
        }

        if(this.isSet(config.getBandwidth())) {
            builder.setBandwidth(config.getBandwidth().intValue());
        }

        if(this.isSet(config.getChannelNumber())) {
            builder.setChannelNumber(config.getChannelNumber().intValue());
        }

        if(this.isSet(config.getReferenceSignalPower())) {
            builder.setReferenceSignalPower(config.getReferenceSignalPower().intValue());
        }

        if(this.isSet(config.getReferenceSignalQuality())) {
            builder.setReferenceSignalQuality(config.getReferenceSignalQuality().intValue());
        }

        return new ReportItem(builder);
    }
}
