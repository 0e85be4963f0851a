/*
 * An event-handling step that replaces a non-empty event value with the numeric result of the
 * unique-event limiter's check.
 */
package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

public class ValueEncodingHandler extends BaseCommand {

    private final UniqueEventLimiter limiter;

    public ValueEncodingHandler(MetricaCore context) {
        // The public constructor takes the limiter from the core; the package-visible one lets
        // tests supply their own.
        this(context, context.getCounterLimiter());
    }

    @VisibleForTesting
    ValueEncodingHandler(MetricaCore context, UniqueEventLimiter limiter) {
        super(context);
        this.limiter = limiter;
    }

    @Override
    public boolean handle(@NonNull Event event) {
        // Null or empty values are left untouched and the limiter is not consulted.
        if (!TextUtils.isEmpty(event.getValue())) {
            // The value is replaced with the number of the limiter's result (1, 0 or -1).
            event.setValue(String.valueOf(limiter.checkEvent(event.getValue()).value));
        }
        // Returns false in every case, whether or not the value was replaced.
        return false;
    }
}
