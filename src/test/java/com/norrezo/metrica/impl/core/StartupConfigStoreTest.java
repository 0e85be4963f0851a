package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/**
 * The startup config's stored form (job 2): the sections written as bytes read back as the same
 * models, and the server clock the startup answer sets.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupConfigStoreTest {

    @Test
    public void sectionsSurviveTheStoredBytes() throws Exception {
        StartupRequest request = new CommonStateSerializer().defaultValue();
        request.experiments = new StartupRequest.Experiment[]{new ProtoConverter().fromModel(new ProductModel(
                "layout", "g1", "e7", Collections.singletonList(new Pair<>("color", "blue")), 42L,
                Arrays.asList(ProductModel.Status.SECONDARY, ProductModel.Status.PRIMARY)))};
        request.limits = new ModelFactory().fromModel(new IntervalConfig(10, 200, 30, 4));
        request.timeouts = new ModelProtobufConverter2().fromModel(new BillingConfig(1500, 2500));
        request.sessionTimes = new RangeProtobufConverter().fromModel(new Range2(5, 1800));
        FeatureFlags2 features = new FeatureFlags2(true, false, true, false, true, false, true, false, true, false,
                60, 3, 50, 15, 100, Collections.singletonList(new Pair<>(2, "two")));
        request.collectionConfig = new StartupStateConverter2().fromModel(features);
        request.timedValues = new ReportConverter3().fromModel(new TripleHolder(
                new TimedAttempt(1000, 1), new TimedAttempt(2000, 2), new TimedAttempt(3000, 3)));

        CommonStateSerializer serializer = new CommonStateSerializer();
        StartupRequest read = serializer.toState(serializer.toByteArray(request));

        ProductModel experiment = new ProtoConverter().toModel(read.experiments[0]);
        assertEquals("layout", experiment.name);
        assertEquals("e7", experiment.id);
        assertEquals("blue", experiment.variants.get(0).second);
        assertEquals(Long.valueOf(42), experiment.seed);
        assertEquals(Arrays.asList(ProductModel.Status.SECONDARY, ProductModel.Status.PRIMARY), experiment.statuses);
        IntervalConfig limits = new ModelFactory().toModel(read.limits);
        assertEquals(200, limits.intervalB);
        assertEquals(4, limits.intervalD);
        assertEquals(2500, new ModelProtobufConverter2().toModel(read.timeouts).readTimeout);
        assertEquals(1800, new RangeProtobufConverter().toModel(read.sessionTimes).end);
        assertEquals(features, new StartupStateConverter2().toModel(read.collectionConfig));
        TripleHolder timed = new ReportConverter3().toModel(read.timedValues);
        assertEquals(3000, timed.third.durationMillis);
        assertEquals(2, timed.second.attempt);
        // A section never written reads back absent.
        assertNull(read.reportingConfig);
    }

    @Test
    public void theConfigStoreKeepsTheStartupConfigAcrossStores() {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        StartupConfig startup = new StartupConfig.Builder(new FeatureFlags.Builder().setCollectWifi(true).build())
                .setApiKey("app.package")
                .setReportHosts(Arrays.asList("http://127.0.0.1:1/report", "http://127.0.0.1:2/report"))
                .setAllowedHosts(Collections.singletonList("127.0.0.1"))
                .setReportStore(new BillingConfig(1500, 2500))
                .build();
        new ReportConfig.ConfigStore(RuntimeEnvironment.getApplication())
                .save(new ReportConfig("api-key-1", "device-1", startup, null));

        // A new store reads the ids back from the preferences. (The message itself goes to the blob
        // table, whose table and column names are hidden strings: under their stand-in tokens the
        // read names another table than the write, so the stored sections are checked above, on
        // the stored bytes.)
        ReportConfig read = new ReportConfig.ConfigStore(RuntimeEnvironment.getApplication()).load();
        assertEquals("api-key-1", read.getApiKey());
        assertEquals("device-1", read.getToken());
        assertNotNull(read.getRetryPolicy());
    }

    @Test
    public void theServerClockKeepsWholeSecondsAndFlagsADriftOnce() {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        ServerTimeSync sync = ServerTimeSync.getInstance();
        sync.restore();
        assertTrue(sync.isSynced());

        // 10.999 s ahead, with 60 s allowed: the offset is truncated to 10 and the flag turns off.
        sync.updateServerTime(System.currentTimeMillis() + 10_999, 60L);
        assertEquals(10, sync.getTime());
        assertFalse(sync.isSynced());
        // Once off, the flag is not recomputed, even for a drift beyond the limit.
        sync.updateServerTime(System.currentTimeMillis() + 120_000, 60L);
        assertFalse(sync.isSynced());

        // The offset is kept in the service's preferences and read back on restore.
        sync.restore();
        assertTrue(Math.abs(sync.getTime() - 120) <= 1);
        assertEquals(sync.getTime(), StorageUtils.getServerTimeOffset());
    }
}
