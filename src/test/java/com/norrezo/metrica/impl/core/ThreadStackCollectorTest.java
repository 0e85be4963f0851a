package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.protobuf.nano.MessageNano;

import java.util.Arrays;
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

    @Test
    public void aThreadDumpIsSentWithItsFramesInOrder() throws Exception {
        StackTraceElement top = new StackTraceElement("a.B", "run", "B.java", 12);
        StackTraceElement below = new StackTraceElement("a.C", "call", null, -2);
        StackTraceDump dump = new StackTraceDump("worker", null, 7L, "main", 2, Arrays.asList(top, below));

        EventMessage message = MessageNano.mergeFrom(new EventMessage(),
                MessageNano.toByteArray(new StackTraceEventConverter().fromModel(dump)));
        // No priority is sent as -1.
        assertEquals(-1, message.flags);
        assertEquals("worker", message.value);
        assertEquals(7L, message.timestamp);
        assertEquals(2, message.entries.length);
        assertEquals("a.B", message.entries[0].key);
        assertEquals("run", message.entries[0].source);
        assertEquals(12, message.entries[0].order);
        assertEquals(-2, message.entries[1].order);
    }

    @Test
    public void anErrorReportGoesOutWithItsExceptionTreeAndThreads() throws Exception {
        ErrorModel cause = new ErrorModel("a.Cause", "inner", java.util.Collections.<ClientConfig>emptyList(), null, null);
        Model model = new Model();
        model.name = "crash";
        model.type = 1;
        model.session = new ErrorModel("a.Failure", "outer",
                Arrays.asList(new ClientConfig(new StackTraceElement("a.B", "run", "B.java", 3))), cause, null);
        model.errorDetails = new ThreadStackCollector().collectMainThread();
        model.payload = "";
        model.entries = java.util.Collections.singletonMap("k", "v");

        ProtoRequest request = MessageNano.mergeFrom(new ProtoRequest(),
                MessageNano.toByteArray(new ProtoConverterB().fromModel(new TaggedValue(null, model))));
        // A null key and an empty payload keep the message's defaults.
        assertEquals(new ProtoRequest().value, request.value);
        assertEquals(Arrays.toString(new ProtoRequest().payload), Arrays.toString(request.payload));
        assertEquals("crash", request.name);
        assertEquals(1, request.type);
        assertEquals("a.Failure", request.session.key);
        assertEquals("a.B", request.session.items[0].key);
        assertEquals("inner", request.session.child.value);
        assertEquals(Looper.getMainLooper().getThread().getName(), request.device.thread.value);
        assertEquals(model.errorDetails.threads.size(), request.device.threads.length);
        assertEquals(model.errorDetails.processState, request.device.processState);
        assertEquals(1, request.entries.length);
    }
}
