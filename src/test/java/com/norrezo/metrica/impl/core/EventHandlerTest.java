package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * EventHandler, a component step: no step list of the files holds it, so the test runs it as a
 * step list would (handle), on a component built as MetricaCoreTest builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class EventHandlerTest {

    @Test
    public void theEventIsStoredInItsSessionAndTheStepsAfterSkipIt() {
        MetricaCore core = SessionRefresherTest.core("step-key-1");
        Event event = new Event("opened", "{\"screen\":\"main\"}", EventType.REGULAR.getTypeId());

        assertTrue(new EventHandler(core).handle(event));

        List<Source.StoredReport> reports = core.getEventSender().getReports();
        assertEquals(1, reports.size());
        assertEquals("{\"screen\":\"main\"}", reports.get(0).event.getValue());
        // It went on in the component's session: the event carries the session's id.
        assertEquals(String.valueOf(reports.get(0).sessionStart), event.getSessionId());
    }
}
