package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 6 (thread stacks): the crash reporters that call the collector are not in yet, so the test
 * calls it as they would.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreadStackCollectorTest {

    @Test
    public void theMainThreadComesFirstAndTheFailingThreadIsLeftOut() throws Exception {
        Thread failed = new Thread(() -> { }, "failed-worker");
        ThreadStackCollector collector = new ThreadStackCollector();

        List<StackTraceDump> threads = collector.collectThreads(failed);
        assertEquals(Looper.getMainLooper().getThread().getName(), threads.get(0).value);
        for (StackTraceDump dump : threads) {
            assertEquals(false, "failed-worker".equals(dump.value));
        }

        ErrorDetails details = collector.collectMainThread();
        assertEquals(Looper.getMainLooper().getThread().getName(), details.thread.value);
        assertNotNull(details.processState);
    }
}
