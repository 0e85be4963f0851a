package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * BundleReporter's routing by type, called as an owner would call it (nothing in the tree builds
 * one yet): type 1 goes to the primary reporter, type 2 to the fallback one, other types to neither.
 */
@RunWith(RobolectricTestRunner.class)
public class BundleReporterTest {

    @Test
    public void eachTypeGoesToItsReporterAndOtherTypesAreDropped() {
        List<Bundle> primary = new ArrayList<>();
        List<Bundle> fallback = new ArrayList<>();
        BundleReporter reporter = new BundleReporter(primary::add, fallback::add);
        Bundle first = new Bundle();
        Bundle second = new Bundle();

        reporter.reportBundle(1, first);
        reporter.reportBundle(2, second);
        reporter.reportBundle(3, new Bundle());
        reporter.reportBundle(0, new Bundle());

        assertEquals(1, primary.size());
        assertEquals(first, primary.get(0));
        assertEquals(1, fallback.size());
        assertEquals(second, fallback.get(0));
    }
}
