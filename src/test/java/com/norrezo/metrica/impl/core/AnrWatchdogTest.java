/*
 * Tests AnrWatchdog, which should report once while the main thread stays stuck, and
 * ThreadSnapshotConverter, which turns a thread and a stack into a StackTraceDump of its name,
 * state ordinal, group name and frames.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AnrWatchdogTest {

    @Test
    public void reportsOnceWhenTheMainThreadStallsForFourSeconds() throws Exception {
        AtomicInteger reports = new AtomicInteger();
        CountDownLatch fired = new CountDownLatch(1);
        // The callback counts reports and opens the latch on the first one.
        new AnrWatchdog(() -> {
            reports.incrementAndGet();
            fired.countDown();
        }).start();

        // The test holds the main looper, so the watchdog's ping is never answered.
        fired.await(15, TimeUnit.SECONDS);
        // Waiting 1.5 s more after the first report checks that no second report follows while the
        // stall goes on.
        Thread.sleep(1500);
        assertEquals(1, reports.get());
    }

    @Test
    public void aThreadDumpKeepsNameStateAndStack() throws Exception {
        Thread done = new Thread(() -> { }, "worker");
        done.start();
        // Joining makes sure the thread has finished, so its state is TERMINATED when it is
        // converted.
        done.join();
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        StackTraceDump dump = (StackTraceDump) new ThreadSnapshotConverter().convert(done, stack);
        assertEquals("worker", dump.value);
        // The state is kept as its enum ordinal.
        assertEquals(Thread.State.TERMINATED.ordinal(), dump.code);
        // A finished thread has no group: the name stands empty.
        assertEquals("", dump.label);
        assertEquals(stack.length, dump.stackTrace.size());
        // A null stack gives a dump whose stack list is null rather than empty.
        assertEquals(null, ((StackTraceDump) new ThreadSnapshotConverter().convert(Thread.currentThread(), null)).stackTrace);
    }
}
