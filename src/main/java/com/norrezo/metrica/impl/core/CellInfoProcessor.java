package com.norrezo.metrica.impl.core;

import android.telephony.CellInfo;

import com.common.decrypt_string;

/**
 * collectInfo sees every cell; reportInfo sees only those the current state allows. state is
 * volatile so that a setState made on another thread becomes visible to process.
 */
public abstract class CellInfoProcessor<T extends CellInfo> implements CellInfoListener {
    private final String tag;
    private volatile FeatureFlags state;

    public CellInfoProcessor() {
        this.tag = decrypt_string.decrypt(new int[]{16787, 200}) + this.getClass().getName() + decrypt_string.decrypt(new int[]{55913, 52});
    }

    /**
     * Reads state once so both flags come from the same object. A null state blocks reporting.
     * collectCarrier (read as "registered only") limits reports to registered cells.
     */
    private boolean isReportAllowed(T info) {
        FeatureFlags flags = this.state;
        if (flags != null && flags.collectCellular) {
            boolean registered = info.isRegistered();
            return !flags.collectCarrier || registered;
        }

        return false;
    }

    protected abstract void reportInfo(T info, ReportItem.CellInfoBuilder field);

    public void process(T info, ReportItem.CellInfoBuilder field) {
        this.collectInfo(info, field);
        if (this.isReportAllowed(info)) {
            this.reportInfo(info, field);
        }

    }

    protected abstract void collectInfo(T info, ReportItem.CellInfoBuilder field);

    @Override
    public void setState(FeatureFlags state) {
        this.state = state;
    }
}
