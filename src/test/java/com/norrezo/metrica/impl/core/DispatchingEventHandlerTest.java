package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * DispatchingEventHandler, a component step: no step list of the files holds it, so the test runs
 * it as a step list would (handle), on a component built as MetricaCoreTest builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchingEventHandlerTest {

    @Test
    public void theEventGoesThroughTheComponentsStepsAndTheStepsAfterStillRun() {
        MetricaCore core = SessionRefresherTest.core("dispatch-key-1");
        Event event = new Event("opened", "{\"screen\":\"main\"}", EventType.REGULAR.getTypeId());

        assertFalse(new DispatchingEventHandler(core).handle(event));

        // The component's own steps ran: its first event is preceded by the startup report, and
        // the event itself is stored last.
        List<Source.StoredReport> reports = core.getEventSender().getReports();
        assertEquals(EventType.STARTUP_INFO.getTypeId(), reports.get(0).event.getType());
        Source.StoredReport last = reports.get(reports.size() - 1);
        assertEquals("opened", last.event.getName());
        assertEquals("{\"screen\":\"main\"}", last.event.getValue());
    }
}
