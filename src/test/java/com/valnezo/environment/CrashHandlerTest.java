/*
 * Wraps a recording lambda in CrashHandler as the next handler and feeds it two made-up
 * throwables, each with a single stack frame naming a chosen class. A frame in the com.valnezo.sdk
 * package gets a report file in the app's crashes folder, and a frame elsewhere gets none. Both
 * throwables are passed to the next handler in the order they were raised.
 */
package com.valnezo.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The crash handler that the start installs: it keeps a report of a crash that passed through the
 * SDK's code, and always hands the crash on.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    /**
     * A missing crashes folder counts as no reports, so the count taken before the first crash can
     * be zero.
     */
    private static File[] reports() {
        File[] files = new File(RuntimeEnvironment.getApplication().getFilesDir(), "crashes").listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * The stack trace is replaced by one frame, so its class name alone decides whether the crash
     * passed through the SDK.
     */
    private static Throwable crashAt(String className) {
        Throwable t = new IllegalStateException("boom");
        t.setStackTrace(new StackTraceElement[]{new StackTraceElement(className, "run", "X.java", 1)});
        return t;
    }

    @Test
    public void crashThroughTheSdkIsReportedAndHandedOn() throws Exception {
        // reports() lists filesDir/crashes, so the handler's crash dir must be exactly that folder
        // for new files to be seen.
        assertEquals(new File(RuntimeEnvironment.getApplication().getFilesDir(), "crashes"), AppEnvironment.getInstance().getCrashDir());
        final List<Throwable> handedOn = new ArrayList<>();
        CrashHandler handler = new CrashHandler((t, e) -> handedOn.add(e));
        // Counting first lets the test ignore reports left by earlier tests.
        int before = reports().length;

        Throwable sdkCrash = crashAt("com.valnezo.sdk.Thing");
        handler.uncaughtException(Thread.currentThread(), sdkCrash);
        File[] after = reports();
        assertEquals(before + 1, after.length);
        // Reads the last listed file as UTF-8 and expects both the message and the frame's class
        // in it.
        String report = new String(Files.readAllBytes(after[after.length - 1].toPath()), StandardCharsets.UTF_8);
        assertTrue(report, report.contains("boom") && report.contains("com.valnezo.sdk.Thing"));

        Throwable hostCrash = crashAt("org.example.Host");
        handler.uncaughtException(Thread.currentThread(), hostCrash);
        // A frame outside the SDK's package adds no file, yet the crash is still handed on.
        assertEquals(before + 1, reports().length);
        assertSame(sdkCrash, handedOn.get(0));
        assertSame(hostCrash, handedOn.get(1));
    }
}
