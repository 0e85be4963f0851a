/*
 * Wraps a DefaultEventSink so that recording stats, reading stats and saving events do nothing
 * when NetUtils.isNull reports the sink missing; before saving, it applies the event's
 * transformer.
 */
package com.meldabex.msdk.cache2;

import android.util.Log;

import com.common.decrypt_string;

final class NullSafeStore implements EventSink {
    private final DefaultEventSink sink;

    public NullSafeStore(DefaultEventSink sink) {
        this.sink = sink;
    }

    @Override
    public final void recordStats(Event event) {
        if (NetUtils.isNull(this.sink)) {
            return;
        }
        this.sink.recordStats(event);
    }

    @Override
    public final long[] getStats() {
        if (NetUtils.isNull(this.sink)) {
            // Returns two zeros so callers that read index 0 and index 1 still get values.
            return new long[]{0, 0};
        }
        return this.sink.getStats();
    }

    @Override
    public final void save(Event event) {
        if (NetUtils.isNull(this.sink)) {
            return;
        }
        try {
            // The transformer's output replaces the event's properties before the sink saves the
            // event. Any exception from transforming or saving is caught and only logged, so that
            // event is dropped.
            EventTransformer transformer = event.getTransformer();
            if (NetUtils.isNotNull(transformer)) {
                event.setProperties(transformer.transform(event));
            }
            this.sink.save(event);
        } catch (Exception e) {
            if (LogConfig.logEnabled) {
                Log.e(decrypt_string.decrypt(new int[]{54543, 91, 125, 110, 108, 100, 66, 110, 97, 110, 104, 106, 125}), decrypt_string.decrypt(new int[]{38034, 226, 224, 253, 241, 247, 225, 225, 178, 247, 228, 247, 252, 230, 178, 247, 224, 224, 253, 224}), e);
            }
        }
    }
}
