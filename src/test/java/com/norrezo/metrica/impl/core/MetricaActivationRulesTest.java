/*
 * Checks three rules activation depends on. Activation is refused with ValidationException for an
 * empty key, a null config or a null context. ReporterConfigNormalizer clamps the report count
 * into 100 to 10000 for both InternalConfig and ReporterConfig. SessionManager gives one reporter
 * per API key and refuses a main session for a key that already has a reporter.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.norrezo.metrica.InternalConfig;
import com.norrezo.metrica.ReporterConfig;
import com.norrezo.metrica.ValidationException;
import com.norrezo.metrica.YandexMetrica;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules activation rests on: the arguments it refuses, the report limit it clamps, and the
 * one reporter per API key of SessionManager.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricaActivationRulesTest {

    /**
     * Any well-formed key will do, and the same one is reused so that SessionManager sees a
     * duplicate.
     */
    private static final String KEY = "7d3e5a10-2b4c-4e6f-8a9b-0c1d2e3f4a5b";

    @Test
    public void anActivationWithoutAConfigOrAnApiKeyIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        // An empty key, a null config and a null context are each refused separately.
        assertThrows(ValidationException.class, () -> YandexMetrica.activate(app, new InternalConfig("")));
        assertThrows(ValidationException.class, () -> YandexMetrica.activate(app, null));
        assertThrows(ValidationException.class, () -> YandexMetrica.activate(null, new InternalConfig(KEY)));
    }

    @Test
    public void theReportLimitIsClampedInto100To10000() {
        ReporterConfigNormalizer normalizer = new ReporterConfigNormalizer();
        // 50 is raised to 100, 20000 is lowered to 10000, and 500 lies in range and stays.
        assertEquals(100, limitOf(normalizer, 50));
        assertEquals(10000, limitOf(normalizer, 20000));
        assertEquals(500, limitOf(normalizer, 500));
        InternalConfig unset = new InternalConfig(KEY);
        // With no report count set, the normalizer returns the same instance, not a copy.
        assertSame(unset, normalizer.normalizeInitConfig(unset));
        ReporterConfig reporter = ReporterConfig.toBuilder(new ReporterConfig.Builder(KEY).build()).setMaxReports(99).build();
        // The reporter path clamps the same way, so 99 becomes 100.
        assertEquals(100, (int) normalizer.normalizeConfig(reporter).maxReportsInDatabaseCount);
    }

    private static int limitOf(ReporterConfigNormalizer normalizer, int limit) {
        // appVersion is set so that limitOf can check the normalizer keeps every value other than
        // the count.
        InternalConfig config = InternalConfig.toBuilder(new InternalConfig(KEY)).setReportCount(limit).withAppVersion("1.2").build();
        InternalConfig normalized = normalizer.normalizeInitConfig(config);
        // The other values stay.
        assertEquals("1.2", normalized.appVersion);
        return normalized.maxReportsInDatabaseCount;
    }

    /**
     * One reporter per API key: the same key gives the same reporter, and a key that has one
     * can't become the main reporter's.
     */
    @Test
    public void aKeyWithAReporterCannotBeActivatedAsTheMainOne() {
        Application app = RuntimeEnvironment.getApplication();
        SessionStorage storage = new SessionStorage();
        ReportDispatcher dispatcher = new ReportDispatcher(storage, app, new MetricaServiceConnector(app),
                new EventTypeConverter(), new CrashReportFactory());
        SessionManager sessions = new SessionManager(app, storage, dispatcher, new Handler(Looper.getMainLooper()), new ReporterSource());

        // A second request with the same key returns the same reporter instance.
        ReportingCallback reporter = sessions.createModelReporter(new ReporterConfig.Builder(KEY).build());
        assertSame(reporter, sessions.createModelReporter(new ReporterConfig.Builder(KEY).build()));
        // The key already has a reporter, so starting the main session with it throws.
        assertThrows(ValidationException.class, () -> sessions.startActivitySession(new InternalConfig(KEY), false,
                new PrefsStorage(MetricaStorageProvider.getInstance(app).getReportStorage())));
    }
}
