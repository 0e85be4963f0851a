/*
 * Exception filters that delegate to LogUtils2 stack-trace checks. The outer class applies the
 * primary pattern match, and the nested SdkTraceFilter applies the secondary one.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

class ErrorFilter implements ExceptionHandler.Filter {

    ErrorFilter(MetricaCore2 metricaCore) {
    }

    @Override
    public boolean accept(@NonNull Throwable e) {
        return LogUtils2.matchesStackTracePattern(e);
    }

    /**
     * Accepts throwables whose stack trace LogUtils2 finds to come from the SDK.
     */
    static class SdkTraceFilter implements ExceptionHandler.Filter {
        SdkTraceFilter(MetricaCore2 core2) {
        }

        @Override
        public boolean accept(Throwable throwable) {
            return LogUtils2.matchesSecondaryPattern(throwable);
        }
    }
}
