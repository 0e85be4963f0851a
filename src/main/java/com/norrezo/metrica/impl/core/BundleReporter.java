/*
 * Routes a Bundle to one of two reporters based on an integer type. Type 1 goes to the primary
 * Reporter, type 2 goes to the wrapper-level BundleReporter, and any other value is dropped
 * without an error.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

class BundleReporter {

    @NonNull
    private final Reporter primaryReporter;

    @NonNull
    private final com.norrezo.metrica.rtm.wrapper.BundleReporter fallbackReporter;

    BundleReporter(@NonNull final Reporter primaryReport, @NonNull final Context context) {
        // The second reporter is created by a new ReporterProvider for the given context.
        this(primaryReport, new ReporterProvider().createReporter(context));
    }

    BundleReporter(@NonNull final Reporter primaryReport,
            @NonNull final com.norrezo.metrica.rtm.wrapper.BundleReporter fallbackReporter) {
        this.primaryReporter = primaryReport;
        this.fallbackReporter = fallbackReporter;
    }

    void reportBundle(final int type, @NonNull final Bundle bundle) {
        switch (type) {
            case 1:
                primaryReporter.reportData(bundle);
                break;
            case 2:
                fallbackReporter.reportData(bundle);
                break;
            default:
                // Other types are ignored
                break;
        }
    }
}
