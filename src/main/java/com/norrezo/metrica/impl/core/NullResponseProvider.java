/*
 * Ignores all four arguments and always returns null, so callers get no Metadata from this
 * factory.
 */
package com.norrezo.metrica.impl.core;

public class NullResponseProvider implements ResultFactory {
    @Override
    public ResultModel.Batch.ReportEvent.Metadata create(
            final Integer networkError,
            final String body,
            final String cacheCaptureMode,
            final String debugSource) {
        return null;
    }
}
