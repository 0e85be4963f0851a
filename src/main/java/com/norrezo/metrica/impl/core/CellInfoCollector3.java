/*
 * Each of the three overrides has an empty body, so passing a CellInfo to process, collectInfo or
 * reportInfo leaves the builder unchanged.
 */
package com.norrezo.metrica.impl.core;

import android.telephony.CellInfo;

class CellInfoCollector3 extends CellInfoProcessor<CellInfo> {

    @Override
    public void process(CellInfo cellInfo, ReportItem.CellInfoBuilder cellInfoBuilder) {

    }

    @Override
    protected void collectInfo(CellInfo cellInfo, ReportItem.CellInfoBuilder cellInfoBuilder) {

    }

    @Override
    protected void reportInfo(CellInfo cellInfo, ReportItem.CellInfoBuilder cellInfoBuilder) {
    }
}
