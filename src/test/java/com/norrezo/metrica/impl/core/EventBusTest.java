package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The bus StateManager publishes each new startup state on: exact-class matching, the last event
 * replayed to a later subscriber, ignored events, unregistering by owner.
 */
public class EventBusTest {

    private static final class Recorder implements BusSubscriber<StateUpdateEvent> {
        final LinkedBlockingQueue<StateUpdateEvent> events = new LinkedBlockingQueue<>();

        @Override
        public boolean shouldIgnore(StateUpdateEvent event) {
            return "ignored".equals(event.key);
        }

        @Override
        public void onEvent(StateUpdateEvent event) {
            events.add(event);
        }
    }

    private static final class OtherEvent implements BusEvent {
    }

    @Test
    public void deliversByExactClassReplaysLastAndStopsAfterUnregister() throws Exception {
        EventBus bus = new EventBus();
        Object owner = new Object();
        StateUpdateEvent first = new StateUpdateEvent("key", null);
        bus.publish(first);
        bus.publish(new OtherEvent());

        Recorder late = new Recorder();
        bus.register(owner, StateUpdateEvent.class, late);
        assertSame(first, late.events.poll(5, TimeUnit.SECONDS));

        bus.publish(new StateUpdateEvent("ignored", null));
        StateUpdateEvent second = new StateUpdateEvent("key", null);
        bus.publish(second);
        assertSame(second, late.events.poll(5, TimeUnit.SECONDS));

        bus.unregister(owner);
        bus.publish(new StateUpdateEvent("key", null));
        Recorder marker = new Recorder();
        bus.register(new Object(), StateUpdateEvent.class, marker);
        // Deliveries run in queue order: once the new subscriber has its replay, nothing more
        // reaches the unregistered one.
        marker.events.poll(5, TimeUnit.SECONDS);
        assertEquals(0, late.events.size());
    }
}
