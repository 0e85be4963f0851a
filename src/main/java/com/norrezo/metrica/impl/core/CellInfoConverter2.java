package com.norrezo.metrica.impl.core;

import android.telephony.CellInfo;

/**
 * Turns one platform cell into a report (null when it gives none) and follows flag updates.
 */
public interface CellInfoConverter2 {
    ReportItem convert(CellInfo info);

    void onEvent(FeatureFlags flags);
}
