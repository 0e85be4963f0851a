package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * ValueHolder2 as LocationController drives its collectors' configs (the controller is still out):
 * setValue on a new config, refresh, publishIfValid at the first activation.
 */
public class ValueHolder2Test {

    private final List<String> calls = new ArrayList<>();
    private boolean accepts = true;
    private final List<Runnable> tasks = new ArrayList<>();

    private ValueHolder2<String> holder(String value) {
        return new ValueHolder2<>(
                new ValueSource<String>() {
                    public boolean process(String v) { calls.add("process " + v); return accepts; }
                    public void start() { calls.add("start"); }
                    public void stop() { calls.add("stop"); }
                },
                new ValueValidator<String>() {
                    public boolean isValid(String v) { return !v.startsWith("bad"); }
                    public boolean shouldStop(String v) { return v.endsWith("stop"); }
                },
                () -> calls.add("refresh"),
                new ValuePublisher<String>() {
                    public void execute(Runnable task, String v) { calls.add("publish " + v); tasks.add(task); }
                    public void flush() { calls.add("flush"); }
                },
                value);
    }

    /**
     * A new config restarts the collector and is published once the validator and the collector
     * take it; the published task restarts it again; an equal config changes nothing.
     */
    @Test
    public void aNewConfigRestartsTheCollectorAndIsPublishedOnce() {
        ValueHolder2<String> holder = holder(null);
        holder.setValue("gps");
        assertEquals(List.of("flush", "start", "process gps", "refresh", "publish gps"), calls);

        calls.clear();
        tasks.get(0).run();
        assertEquals(List.of("flush", "start"), calls);

        calls.clear();
        holder.setValue("gps");
        assertEquals(List.of(), calls);
    }

    /**
     * An invalid config never reaches the collector; one the collector refuses is not published; a
     * config that says stop stops the collector on refresh and is still published; no config
     * publishes nothing.
     */
    @Test
    public void invalidRefusedAndStoppingConfigs() {
        ValueHolder2<String> holder = holder("bad");
        holder.publishIfValid();
        assertEquals(List.of(), calls);

        accepts = false;
        holder.setValue("wifi");
        assertEquals(List.of("flush", "start", "process wifi"), calls);

        calls.clear();
        accepts = true;
        ValueHolder2<String> stopping = holder("cell stop");
        stopping.refresh();
        assertEquals(List.of("stop", "process cell stop", "refresh", "publish cell stop"), calls);

        calls.clear();
        holder(null).refresh();
        assertEquals(List.of(), calls);
    }
}
