/*
 * Scans the views under an activity's content root and, when enabled, ranks the text elements it
 * found by their size. attachView looks up the content view and builds a ViewScanner from the
 * settings, lookup, reporter and tag checker. It hands the scanner to a new ViewTreeWalker, which
 * walks the tree into the given entries. The walker is returned in every case, so callers receive
 * one even when the content view could not be obtained and nothing was walked.
 */
package com.norrezo.metrica.impl.core;

import android.app.Activity;
import android.view.ViewGroup;

import com.common.decrypt_string;
import com.norrezo.metrica.IReporter;

import java.util.Arrays;
import java.util.Collections;

public class ContentViewInitializer {
    private final ViewFactory viewFactory;
    private final TrackerFactory trackerFactory;

    public ContentViewInitializer() {
        this(new ViewFactory(), new TrackerFactory());
    }

    ContentViewInitializer(ViewFactory viewFactory, TrackerFactory trackerFactory) {
        super();
        this.viewFactory = viewFactory;
        this.trackerFactory = trackerFactory;
    }

    public ViewTreeWalker attachView(Activity activity, CellInfoEntries entries, ReportSettings2 settings, EntryLookup lookup, IReporter errorReporter, ViewTagChecker tagChecker) {
        ViewGroup contentGroup = null;
        ViewTreeWalker treeWalker = new ViewTreeWalker();

        // A failure while looking up the content view is reported rather than thrown; contentGroup
        // then stays null and the scan is skipped.
        try {
            contentGroup = (ViewGroup)activity.findViewById(android.R.id.content);
        } catch (Throwable e) {
            errorReporter.reportError(decrypt_string.decrypt(new int[]{45143, 34, 62, 8, 39, 54, 37, 36, 62, 57, 48, 8, 37, 56, 56, 35}), e);
        }

        if(contentGroup != null) {
            ViewFactory scannerProvider = this.viewFactory;
            scannerProvider.getClass();
            // The scanner is built with a line counter, a sparse counter seeded from patchLevel, a
            // single list-view type and a length filter configured with minorVersion.
            ViewScanner scanner = new ViewScanner(settings, new TextLinesCounter(errorReporter), new SparseCounter(settings.patchLevel), lookup, Collections.singletonList(new ListViewType()), Arrays.asList(new LengthLimitFilter(settings.minorVersion)), errorReporter, tagChecker, new BaseModuleStub());
            treeWalker.start(scanner, contentGroup, entries);

            // Ranking needs the sizes the scan collected, so it runs only after start has walked
            // the tree; each text element then gets its rank from a mapper built over those sizes.
            if(settings.enabled) {
              TrackerFactory trackerFactory = this.trackerFactory;
              trackerFactory.getClass();
              FloatRankMapper mapper = new FloatRankMapper(scanner.getTextSizes());
              for (TextElement element : scanner.getTextElements()) {
                mapper.assignRank(element);
              }
            }
        }

        return treeWalker;
    }

    static class TrackerFactory {
    }

    static class ViewFactory {
    }
}
