/*
 * Fills a ReportItem.CellInfoBuilder from a WCDMA CellInfo. collectInfo writes type 3, the cell
 * id, LAC, PSC, signal dBm, and the MCC and MNC taken from a CellIdentityHelper. reportInfo adds
 * the UARFCN on API 24 and above. The no-argument constructor picks the helper once by SDK level
 * (28 and up versus legacy), and the package-private constructor lets a caller supply one.
 */
package com.norrezo.metrica.impl.core;

import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrengthWcdma;

public class WcdmaCellInfoConverter extends CellInfoProcessor<CellInfo> {
    private final CellIdentityHelper<CellIdentityWcdma> cellIdentityHelper;

    public WcdmaCellInfoConverter() {
        this(CommonUtils.isSdkAtLeast(28) ? new ApiLevel28IdentityHelper() : new LegacyIdentityHelper());
    }

    WcdmaCellInfoConverter(CellIdentityHelper<CellIdentityWcdma> cellIdentityHelper) {
        this.cellIdentityHelper = cellIdentityHelper;
    }

    @Override // com.norrezo.metrica.impl.core.CellInfoProcessor
    protected void collectInfo(CellInfo cellInfo, ReportItem.CellInfoBuilder cellInfoBuilder) {
        // Assumes the caller passes only CellInfoWcdma; any other CellInfo subtype throws
        // ClassCastException here.
        CellInfoWcdma cellInfoWcdma = (CellInfoWcdma) cellInfo;
        CellIdentityWcdma cellIdentity = cellInfoWcdma.getCellIdentity();
        CellSignalStrengthWcdma cellSignalStrength = cellInfoWcdma.getCellSignalStrength();
        // The cell id is boxed to Integer while the other identity and signal values go in as
        // returned, and MCC and MNC depend on which helper was chosen.
        cellInfoBuilder.setType(3).setCid(Integer.valueOf(cellIdentity.getCid())).setLac(cellIdentity.getLac()).setPsc(cellIdentity.getPsc()).setDbm(cellSignalStrength.getDbm()).setMcc(this.cellIdentityHelper.getMcc(cellIdentity)).setMnc(this.cellIdentityHelper.getMnc(cellIdentity));
    }

    @Override // com.norrezo.metrica.impl.core.CellInfoProcessor
    protected void reportInfo(CellInfo cellInfo, ReportItem.CellInfoBuilder cellInfoBuilder) {
        // The UARFCN accessor on CellIdentityWcdma exists only from API 24, so on older devices
        // the builder's UARFCN is left unset by this method.
        if (CommonUtils.isSdkAtLeast(24)) {
            cellInfoBuilder.setUarfcn(Integer.valueOf(CellIdentityUtils.uarfcn(((CellInfoWcdma) cellInfo).getCellIdentity())));
        }
    }
}
