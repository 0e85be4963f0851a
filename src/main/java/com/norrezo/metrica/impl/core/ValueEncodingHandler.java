package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

public class ValueEncodingHandler extends BaseProcessor {

    private final UniqueEventLimiter limiter;

    public ValueEncodingHandler(ProcessorContext context) {
        this(context, context.getCounterLimiter());
    }

    @VisibleForTesting
    ValueEncodingHandler(ProcessorContext context, UniqueEventLimiter limiter) {
        super(context);
        this.limiter = limiter;
    }

    /**
     * Null or empty values are left unchanged. This method always returns false.
     */
    @Override
    public boolean handle(@NonNull Event event) {
        if (!TextUtils.isEmpty(event.getValue())) {
            // The value is replaced with the limiter's result.
            event.setValue(limiter.checkEvent(event.getValue()));
        }
        return false;
    }
}
