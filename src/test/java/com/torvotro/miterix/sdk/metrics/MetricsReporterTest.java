/*
 * Reports request measurements through MetricsReporter and counts the "finished" events left in
 * the shared event batcher's pending list; the batcher is stopped so that nothing is flushed away.
 * A remote-config entry is set to "true" first. Each of three reports then raises both the event
 * count and the stored send history by one. A fourth report adds no event once three sends are
 * stored, yet its measurement is still dropped from the registry.
 */
package com.torvotro.miterix.sdk.metrics;

import static com.miterix.sdk.MiterixTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.common.decrypt_string;
import com.miterix.sdk.config.IAConfigManager;
import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.torvotro.miterix.sdk.response.AdResponse2;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Request metrics: a finished measurement is reported as an event when the settings allow it, at
 * most three times a day for banners.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricsReporterTest {

    /**
     * Counts pending events whose JSON text contains the quoted token "finished"; other queued
     * events are not counted.
     */
    private static int metricEvents() {
        int count = 0;
        for (JSONObject event : IAConfigManager.instance.eventBatcher.pending) {
            count += event.toString().contains("\"finished\"") ? 1 : 0;
        }
        return count;
    }

    /** The banner send history that the reporter writes back after each send (its cap reads it). */
    private static int storedSends() throws Exception {
        // The history is a JSON array kept in shared preferences; the "[]" default makes a missing
        // history count as zero sends.
        String history = RuntimeEnvironment.getApplication()
                .getSharedPreferences(decrypt_string.decrypt(new int[]{58847, 150, 158, 156, 176, 177, 185, 182, 184, 143, 173, 186, 185, 172}), 0)
                .getString(decrypt_string.decrypt(new int[]{4267, 231, 202, 216, 223, 248, 206, 197, 223, 230, 206, 223, 217, 194, 200, 216, 233, 202, 197, 197, 206, 217}), "[]");
        return new JSONArray(history).length();
    }

    /**
     * The measurement goes through start, sent and finished in that order before the reporter
     * runs, so the reporter sees a completed measurement under this key.
     */
    private static void report(String key) {
        MetricsMeasurement measurement = MeasurementRegistry.shared.getMeasurement(key);
        measurement.startTiming();
        measurement.markSent();
        measurement.markFinished();
        new MetricsReporter<AdResponse2>(null, new MiterixAdRequest("spot"), key, UnitDisplayType.BANNER, null).report();
    }

    @Test
    public void finishedMeasurementsAreReportedUpToTheDailyCap() throws Exception {
        IAConfigManager manager = IAConfigManager.instance;
        // Stopping the batcher keeps the reported events in pending where they can be counted, and
        // clearing it removes events left by other tests.
        manager.eventBatcher.running = false;
        manager.eventBatcher.pending.clear();
        manager.remoteConfigLoader.config.strings.put(decrypt_string.decrypt(new int[]{42963, 160, 182, 189, 183, 140, 190, 182, 167, 161, 186, 176, 140, 161, 182, 163, 188, 161, 167}), "true");
        for (int i = 0; i < 3; i++) {
            final int sent = i + 1;
            report("m" + i);
            // Waits for both the event and the written-back history, because the cap reads the
            // history and the next report must see this send counted.
            await(() -> metricEvents() == sent && storedSends() == sent);
        }
        report("m3");
        // A fixed pause, because the absence of an event cannot be awaited.
        Thread.sleep(200);
        assertEquals(3, metricEvents());
        assertFalse(MeasurementRegistry.shared.measurements.containsKey("m3"));
    }
}
