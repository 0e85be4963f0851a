/*
 * Checks the cell and network data code by calling it directly. WcdmaCellInfoConverter fills a
 * ReportItem.CellInfoBuilder from a WCDMA cell, and a ReportItem built from that builder exposes
 * the fields read. The cell's base fields are always read, but its extra fields need both feature
 * flags set with setState, and the cell must be registered. CellInfoTimeResolver takes the cell's
 * age in seconds from a ClockSource, which the tests replace, and leaves the age unset when the
 * clock gives a value past an hour. NetworkChecker allows tasks only while the connectivity
 * service reports an active network.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.telephony.CellInfoWcdma;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityWcdmaBuilder;
import org.robolectric.shadows.CellInfoWcdmaBuilder;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Job 3 (cell and network data): nothing of the first commit builds the cell processors or the
 * network check yet, so the test calls them as their owners would.
 */
@RunWith(RobolectricTestRunner.class)
public class CellProcessorsTest {

    /**
     * Every cell built here has the same identity: cid 77, lac 12, psc 300, uarfcn 10700, mcc
     * "250", mnc "01". Only the registered flag and the timestamp change.
     */
    private static CellInfoWcdma cell(boolean registered, long timestampNanos) {
        return CellInfoWcdmaBuilder.newBuilder()
                .setRegistered(registered)
                .setTimeStampNanos(timestampNanos)
                .setCellIdentity(CellIdentityWcdmaBuilder.newBuilder().setCid(77).setLac(12).setPsc(300)
                        .setUarfcn(10700).setMcc("250").setMnc("01").build())
                .build();
    }

    @Test
    public void aWcdmaCellIsReadWholeAndItsExtrasOnlyWhenTheFlagsAllow() {
        WcdmaCellInfoConverter converter = new WcdmaCellInfoConverter();
        ReportItem.CellInfoBuilder builder = new ReportItem.CellInfoBuilder();
        converter.process(cell(true, 0), builder);
        ReportItem plain = new ReportItem(builder);
        assertEquals(Integer.valueOf(3), plain.type);
        assertEquals(Integer.valueOf(77), plain.cid);
        // The code strings become integers: "250" gives 250, and "01" gives 1 because the leading
        // zero is lost in parsing.
        assertEquals(Integer.valueOf(250), plain.mcc);
        assertEquals(Integer.valueOf(1), plain.mnc);
        // No flags yet: the extras are not read.
        assertNull(plain.uarfcn);

        // Both flags are set here; with them a registered cell gives its uarfcn of 10700.
        converter.setState(new FeatureFlags.Builder().setCollectCellular(true).setCollectCarrier(true).build());
        builder = new ReportItem.CellInfoBuilder();
        converter.process(cell(true, 0), builder);
        assertEquals(Integer.valueOf(10700), new ReportItem(builder).uarfcn);
        // Only registered cells give extras under that flag.
        builder = new ReportItem.CellInfoBuilder();
        // The same flags on an unregistered cell give no uarfcn.
        converter.process(cell(false, 0), builder);
        assertNull(new ReportItem(builder).uarfcn);
    }

    @Test
    public void aCellsAgeIsKeptOnlyUnderAnHour() {
        // The same "now" is used as the cell's timestamp and inside the fake clock, so the age
        // comes out exactly.
        long now = SystemClock.elapsedRealtimeNanos();
        ReportItem.CellInfoBuilder builder = new ReportItem.CellInfoBuilder();
        new CellInfoTimeResolver(new ClockSource() {
            @Override
            public long elapsedSecondsSince(long time, TimeUnit unit) {
                // Gives (now + 90 s - time) in seconds and ignores the unit; with time = now the
                // result is 90, which the resolver keeps as the age.
                return TimeUnit.NANOSECONDS.toSeconds(now + TimeUnit.SECONDS.toNanos(90) - time);
            }
        }).reportCellInfo(cell(true, now), builder);
        ReportItem item = new ReportItem(builder);
        assertEquals(Long.valueOf(90), item.age);
        // The registered flag is copied from the cell as it is.
        assertTrue(item.registered);

        builder = new ReportItem.CellInfoBuilder();
        new CellInfoTimeResolver(new ClockSource() {
            @Override
            public long elapsedSecondsSince(long time, TimeUnit unit) {
                // 4000 seconds is past the 3600 of an hour; secondsSince also returns a negative
                // -5, and with these answers the resolver sets no age.
                return 4000;
            }

            @Override
            public long secondsSince(long time, TimeUnit unit) {
                return -5;
            }
        }).reportCellInfo(cell(false, now), builder);
        assertNull(new ReportItem(builder).age);
    }

    @Test
    public void networkTasksWaitWhileOffline() {
        Context context = RuntimeEnvironment.getApplication();
        NetworkChecker checker = new NetworkChecker(context);
        // The test environment starts with an active network, so the check passes at first; once
        // the active network info is cleared to null, it fails.
        assertTrue(checker.canBeExecuted());
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(checker.canBeExecuted());
    }
}
