/*
 * Fills a cell-info builder with the age of a CellInfo reading in whole seconds and with its
 * registered flag. The age comes from ClockSource.elapsedSecondsSince first, then from
 * secondsSince, and is kept only when it lies strictly between zero and one hour; otherwise the
 * builder gets null.
 */
package com.norrezo.metrica.impl.core;

import android.telephony.CellInfo;

import java.util.concurrent.TimeUnit;

public class CellInfoTimeResolver {
    private ClockSource timeConverter;

    public CellInfoTimeResolver() {
        this(new ClockSource());
    }

    CellInfoTimeResolver(ClockSource timeConverter) {
        this.timeConverter = timeConverter;
    }

    public void reportCellInfo(CellInfo cellInfo, ReportItem.CellInfoBuilder builder) {
        long timestamp = cellInfo.getTimeStamp();
        Long seconds = null;
        // A zero or negative timestamp skips both clocks and leaves the age null.
        if (timestamp > 0) {
            long elapsed = this.timeConverter.elapsedSecondsSince(timestamp, TimeUnit.NANOSECONDS);
            if (elapsed > 0 && elapsed < TimeUnit.HOURS.toSeconds(1L)) {
                seconds = elapsed;
            }
            // Reached when the first reading is zero, negative or 3600 seconds or more; for
            // example, 4000 seconds from the first clock falls through to the second.
            if (seconds == null) {
                long fallback = this.timeConverter.secondsSince(timestamp, TimeUnit.NANOSECONDS);
                if (fallback > 0 && fallback < TimeUnit.HOURS.toSeconds(1L)) {
                    seconds = fallback;
                }
            }
        }
        builder.setAge(seconds).setRegistered(cellInfo.isRegistered());
    }
}
