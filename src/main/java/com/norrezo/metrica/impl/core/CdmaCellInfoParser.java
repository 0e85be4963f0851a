/*
 * Cell-info processor for CDMA cells that reads the signal strength in dBm from the cell and
 * records it on the builder together with type code 2.
 */
package com.norrezo.metrica.impl.core;

import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;

import androidx.annotation.NonNull;

public class CdmaCellInfoParser extends CellInfoProcessor {

    @Override
    protected void collectInfo(@NonNull CellInfo cellInfo, @NonNull ReportItem.CellInfoBuilder cellInfoBuilder) {
        // The cast assumes the caller passes a CellInfoCdma, and any other CellInfo subtype throws
        // ClassCastException here.
        final CellInfoCdma cellInfoCdma = (CellInfoCdma) cellInfo;
        cellInfoBuilder.setDbm(cellInfoCdma.getCellSignalStrength().getDbm());
        cellInfoBuilder.setType(2);
    }

    @Override
    protected void reportInfo(@NonNull CellInfo cellInfo, @NonNull ReportItem.CellInfoBuilder cellInfoBuilder) {
        final CellInfoCdma cellInfoCdma = (CellInfoCdma) cellInfo;
    }

}
