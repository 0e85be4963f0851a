package com.norrezo.metrica.impl.core;

import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;

import androidx.annotation.NonNull;

public class CdmaCellInfoParser extends CellInfoProcessor {

    @Override
    protected void fillCdmaSignal(@NonNull CellInfo cellInfo, @NonNull CellData.CellInfoBuilder cellInfoBuilder) {
        final CellInfoCdma cellInfoCdma = (CellInfoCdma) cellInfo;
        cellInfoBuilder.setSignal(cellInfoCdma.getCellSignalStrength().getDbm());
        cellInfoBuilder.setType(2);
    }

    @Override
    protected void fillCdmaDetails(@NonNull CellInfo cellInfo, @NonNull CellData.CellInfoBuilder cellInfoBuilder) {
        final CellInfoCdma cellInfoCdma = (CellInfoCdma) cellInfo;
    }

}
