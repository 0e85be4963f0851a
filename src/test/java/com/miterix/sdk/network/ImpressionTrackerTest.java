/*
 * Tracks two impressions of the same ad content and compares the events they leave in the
 * batcher's pending list. The first event carries the response's extraInfo text and the second
 * does not. The batcher is stopped and emptied first, so the events stay in pending where the
 * helper can read them. Each step waits with await before the next impression is tracked.
 */
package com.miterix.sdk.network;

import static com.miterix.sdk.MiterixTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.miterix.sdk.config.IAConfigManager;
import com.miterix.sdk.config.global.GlobalConfig;
import com.miterix.sdk.flow.AdContent;
import com.torvotro.miterix.sdk.response.AdResponse2;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Impressions: each is reported as an event; the first ones of the day (up to the limit) carry the
 * ad's content.
 */
@RunWith(RobolectricTestRunner.class)
public class ImpressionTrackerTest {

    /**
     * Keeps only events whose JSON mentions an "imp-" id, so other events in the shared pending
     * list don't count.
     */
    private static List<String> impressionEvents() {
        List<String> events = new ArrayList<>();
        for (JSONObject event : IAConfigManager.instance.eventBatcher.pending) {
            if (event.toString().contains("imp-")) {
                events.add(event.toString());
            }
        }
        return events;
    }

    @Test
    public void onlyTheFirstImpressionsOfTheDayCarryTheContent() throws Exception {
        IAConfigManager manager = IAConfigManager.instance;
        manager.eventBatcher.running = false;
        // Cleared because the manager is a singleton whose list may still hold events from earlier
        // tests.
        manager.eventBatcher.pending.clear();
        AdResponse2 response = new AdResponse2();
        response.extraInfo = "creative-markup";
        // The empty braces make an anonymous subclass with no overrides; its response is the one
        // whose extraInfo marks the content.
        AdContent<AdResponse2> content = new AdContent<AdResponse2>(new GlobalConfig(null)) {
        };
        content.adResponse = response;

        ImpressionTracker.trackImpression(RuntimeEnvironment.getApplication(), "imp-1", "d", content);
        await(() -> impressionEvents().size() == 1);
        ImpressionTracker.trackImpression(RuntimeEnvironment.getApplication(), "imp-2", "d", content);
        await(() -> impressionEvents().size() == 2);

        List<String> events = impressionEvents();
        // The order of pending isn't relied on: each event is picked out by its id.
        String first = events.get(0).contains("imp-1") ? events.get(0) : events.get(1);
        String second = events.get(0).contains("imp-2") ? events.get(0) : events.get(1);
        assertTrue(first.contains("creative-markup"));
        assertEquals(false, second.contains("creative-markup"));
    }
}
