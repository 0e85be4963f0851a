/*
 * Implements BundleReporter by accepting every bundle and doing nothing with it.
 */
package com.norrezo.metrica.impl.core;

import android.os.Bundle;

import com.norrezo.metrica.rtm.wrapper.BundleReporter;

public class NoOpBundleReporter implements BundleReporter {
    @Override
    public void reportData(Bundle bundle) {
    }
}
