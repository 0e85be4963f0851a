/*
 * Makes a new ReportItem from an existing one through CellInfoBuilder. The fields type, registered
 * and networkType are copied as they are. Every other field is copied only when it holds a usable
 * value, so for the rest the builder keeps its own defaults.
 */
package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

public class ModelCopier {

    // Integer.MAX_VALUE marks a value that is not available
    private boolean isSet( Integer value) {
        // For example, a dbm of null or Integer.MAX_VALUE is not passed on, while a dbm of -85 is.
        return value != null && value.intValue() != Integer.MAX_VALUE;
    }

    public ReportItem copy( ReportItem config) {
         ReportItem.CellInfoBuilder builder = new ReportItem.CellInfoBuilder();
        // The type is set unconditionally, even when it is null.
        builder.setType(config.type);
        if(this.isSet(config.dbm)) {
            builder.setDbm(config.dbm.intValue());
        }

        if(this.isSet(config.mcc)) {
            builder.setMcc(config.mcc.intValue());
        }

        if(this.isSet(config.mnc)) {
            builder.setMnc(config.mnc.intValue());
        }

        if(this.isSet(config.lac)) {
            builder.setLac(config.lac.intValue());
        }

        if(this.isSet(config.cid)) {
            builder.setCid(config.cid.intValue());
        }

        // Strings count as unset when they are null or empty, so an operator name of "" is not
        // copied.
        if(!TextUtils.isEmpty(config.operatorName)) {
            builder.setOperatorName(config.operatorName);
        }

        if(!TextUtils.isEmpty(config.operatorCode)) {
            builder.setOperatorCode(config.operatorCode);
        }

        // registered and networkType have no unset check and are always passed through.
        builder.setRegistered(config.registered);
        if(this.isSet(config.psc)) {
            builder.setPsc(config.psc.intValue());
        }

        builder.setNetworkType(config.networkType);
        if(this.isSet(config.timingAdvance)) {
            builder.setTimingAdvance(config.timingAdvance.intValue());
        }

        if(this.isSet(config.signalQuality)) {
            builder.setSignalQuality(config.signalQuality.intValue());
        }

        if(this.isSet(config.bandwidth)) {
            builder.setBandwidth(config.bandwidth.intValue());
        }

        if(this.isSet(config.uarfcn)) {
            builder.setUarfcn(config.uarfcn.intValue());
        }

        if(this.isSet(config.referenceSignalPower)) {
            builder.setReferenceSignalPower(config.referenceSignalPower.intValue());
        }

        if(this.isSet(config.referenceSignalQuality)) {
            builder.setReferenceSignalQuality(config.referenceSignalQuality.intValue());
        }

        // The new item is built only from values the builder accepted above.
        return new ReportItem(builder);
    }
}
