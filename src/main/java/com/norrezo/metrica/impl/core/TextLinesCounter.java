package com.norrezo.metrica.impl.core;

import android.widget.TextView;

import com.norrezo.metrica.IReporter;

/**
 * A text view's line count; a failure is reported and counts as 0 lines.
 */
class TextLinesCounter {
    private final IReporter reporter;

    TextLinesCounter(IReporter reporter) {
        this.reporter = reporter;
    }

    int countLines(TextView view) {
        try {
            return view.getLineCount();
        } catch (Throwable e) {
            reporter.reportError("text_lines", e);
            return 0;
        }
    }
}
