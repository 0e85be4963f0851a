/*
 * Calls ReferrerResolver.pickBest with AppInfo candidates whose times are offsets, in seconds,
 * from the app's first install time. The reporter is a dynamic proxy that records each
 * two-argument reportEvent call whose second argument is a String. It writes into the events
 * field, which every resolver built in one test shares, so a test can count and inspect the
 * reported events. The tests cover three cases: the candidate nearest the install, the latest one
 * with source ranking on ties when none is within a day, and a single candidate.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.common.decrypt_string;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Job 4 (referrer resolve): nothing of the first commit builds ReferrerResolver yet, so the test
 * calls pickBest as its owner would, with a reporter that records the events.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferrerResolverTest {

    private final List<String[]> events = new ArrayList<>();

    private ReferrerResolver resolver(Context context) {
        ReportingCallback reporter = (ReportingCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ReportingCallback.class}, (proxy, method, args) -> {
                    // Every other call is ignored and answers null.
                    if (method.getName().equals("reportEvent") && args.length == 2 && args[1] instanceof String) {
                        events.add(new String[]{(String) args[0], (String) args[1]});
                    }
                    return null;
                });
        return new ReferrerResolver(context, new PackageInfoHelper(), reporter);
    }

    private static long installSeconds(Context context) throws Exception {
        // firstInstallTime is in milliseconds; it is converted to seconds, the unit the candidate
        // times below are offset in.
        return TimeUnit.MILLISECONDS.toSeconds(context.getPackageManager()
                .getPackageInfo(context.getPackageName(), 0).firstInstallTime);
    }

    @Test
    public void theCandidateNearestTheInstallWinsAndAllAreReported() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        long install = installSeconds(context);
        // far is 5000 s after install and near is 100 s before it. near is closer, so it wins even
        // though PREFERRED beats GOOGLE_PLAY on a tie in the next test.
        AppInfo far = new AppInfo("far", 1, install + 5000, AppInfo.SourceType.PREFERRED);
        AppInfo near = new AppInfo("near", 1, install - 100, AppInfo.SourceType.GOOGLE_PLAY);

        assertEquals(near, resolver(context).pickBest(Arrays.asList(far, near)));
        // Choosing among several candidates reports one event, whose value names both candidates'
        // ids in quotes.
        assertEquals(1, events.size());
        assertEquals(decrypt_string.decrypt(new int[]{38798, 253, 235, 248, 235, 252, 239, 226, 209, 232, 231, 226, 226, 235, 234, 209, 252, 235, 232, 235, 252, 252, 235, 252, 253}), events.get(0)[0]);
        assertTrue(events.get(0)[1].contains("\"far\"") && events.get(0)[1].contains("\"near\""));
    }

    @Test
    public void withNoneWithinADayTheLatestWinsAndTiesGoToTheHigherSource() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Three days after install, beyond a day, so nearness to the install no longer decides.
        long later = installSeconds(context) + TimeUnit.DAYS.toSeconds(3);
        AppInfo play = new AppInfo("play", 1, later, AppInfo.SourceType.GOOGLE_PLAY);
        AppInfo preferred = new AppInfo("pref", 1, later, AppInfo.SourceType.PREFERRED);
        AppInfo older = new AppInfo("old", 1, later - 10, AppInfo.SourceType.PREFERRED);

        // play and pref share the latest time and old is 10 s earlier; the tie goes to PREFERRED,
        // so pref wins.
        assertEquals(preferred, resolver(context).pickBest(Arrays.asList(play, older, preferred)));
        // One candidate is taken as it is, with no event.
        assertEquals(play, resolver(context).pickBest(Arrays.asList(play)));
        // Still one event across both calls: the three-candidate pick reported one and the single
        // candidate none.
        assertEquals(1, events.size());
    }
}
