/*
 * Calls ReporterWrapper and its plugin extension directly to see which arguments are refused with
 * ValidationException and which pass; the passing calls carry no assertion, so reaching the next
 * line is their check.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.norrezo.metrica.ValidationException;
import com.norrezo.metrica.plugins.PluginErrorDetails;
import com.norrezo.metrica.plugins.StackTraceItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/**
 * The argument checks the public reporter runs before it queues anything (activation, which
 * builds them into ReporterImpl, is not joined yet).
 */
@RunWith(RobolectricTestRunner.class)
public class ReporterArgumentsTest {

    @Test
    public void anEmptyEventNameOrAMissingValueIsRefusedAndOnlyThose() {
        ReporterWrapper checks = new ReporterWrapper();
        checks.reportEvent("start", "{}");
        checks.reportError("identifier", "message");
        // An empty name is refused, and so is a null one in the map overload.
        assertThrows(ValidationException.class, () -> checks.reportEvent(""));
        assertThrows(ValidationException.class, () -> checks.reportEvent(null, Collections.emptyMap()));
        // A null revenue, or a null throwable for an unhandled exception, is refused outright.
        assertThrows(ValidationException.class, () -> checks.reportRevenue(null));
        assertThrows(ValidationException.class, () -> checks.reportUnhandledException(null));
        // Of an error only the first argument is checked.
        checks.reportError("identifier", null, (Throwable) null);
        // That first argument is refused when empty, even with a valid message.
        assertThrows(ValidationException.class, () -> checks.reportError("", "message", (Throwable) null));
    }

    @Test
    public void aPluginErrorIsReportableOnlyWithAStackTrace() {
        // The cast fails with ClassCastException if getPluginExtension returns something other
        // than a PluginErrorHandler.
        PluginErrorHandler plugin = (PluginErrorHandler) new ReporterWrapper().getPluginExtension();
        List<StackTraceItem> trace = Collections.singletonList(new StackTraceItem("a.B", "run", "B.java", 12));
        assertTrue(plugin.isReportable(new PluginErrorDetails("E", "m", trace, "unity", "1", null), null));
        // The details differ from the line above only in the empty stack trace, so the trace alone
        // decides reportability.
        assertFalse(plugin.isReportable(new PluginErrorDetails("E", "m", Collections.emptyList(), "unity", "1", null), null));
        assertThrows(ValidationException.class, () -> plugin.reportUnhandledException(null));
        assertThrows(ValidationException.class, () -> plugin.reportError("", "m", null));
    }
}
