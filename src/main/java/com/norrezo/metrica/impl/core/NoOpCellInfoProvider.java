/*
 * Implements CellInfoConverter2 without doing anything: convert always returns null and onEvent
 * ignores the flags it receives.
 */
package com.norrezo.metrica.impl.core;

import android.telephony.CellInfo;

public final class NoOpCellInfoProvider implements CellInfoConverter2 {
    @Override
    public ReportItem convert(CellInfo info) {
        return null;
    }

    @Override
    public void onEvent(FeatureFlags flags) {
    }
}
