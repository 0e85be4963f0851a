/*
 * Builds a NativeCrashReporter as an owner would and checks what it hands its consumer, where
 * every bundle lands in a list. The test fakes the device's ABIs and writes a zip holding
 * libcrash.so for chosen ABIs. It then points the package's sourceDir at that zip, which
 * LibraryInfoProvider reads through the given executor. A direct executor has the library info
 * ready at once, while a queueing one holds it back until the test runs the queued task. Build's
 * static ABI fields are swapped in setUp and put back in tearDown.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import com.common.decrypt_string;
import com.norrezo.metrica.CounterConfiguration;
import com.norrezo.metrica.core.api.executors.ICommonExecutor;
import com.norrezo.metrica.impl.ob.z7;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The native crash handler's setup (issue 19 job 6). Nothing in the files builds a
 * NativeCrashReporter: it is called as its owner would, through setAll(key, device id, token),
 * with the library info LibraryInfoProvider finds in the app's code file and a consumer in place
 * of the native side (a stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class NativeCrashReporterTest {

    /**
     * PAYLOAD names both the bundle entry and the config object nested inside its decoded JSON.
     */
    private static final String PAYLOAD = decrypt_string.decrypt(new int[]{61530, 59, 40, 61, 5, 57, 62});
    private static final String RUNTIME = decrypt_string.decrypt(new int[]{60695, 118, 101, 112, 72, 101, 116});
    private static final String EXTRA = decrypt_string.decrypt(new int[]{41174, 183, 164, 177, 137, 178, 178});
    private static final String LIBRARY = decrypt_string.decrypt(new int[]{26650, 123, 104, 125, 69, 114, 106});
    private static final String PRIMARY = decrypt_string.decrypt(new int[]{4039, 166, 181, 160, 152, 174, 241, 243});
    private static final String SECONDARY = decrypt_string.decrypt(new int[]{55795, 146, 129, 148, 172, 134, 159});
    private static final String HANDLER = decrypt_string.decrypt(new int[]{13341, 124, 111, 122, 66, 124, 109});
    private static final String HANDLER_PATH = decrypt_string.decrypt(new int[]{3767, 214, 197, 208, 232, 214, 220, 199});
    private static final String HANDLER_NAME = decrypt_string.decrypt(new int[]{48848, 177, 162, 183, 143, 188, 160});
    private static final String SETTINGS = decrypt_string.decrypt(new int[]{17472, 33, 50, 39, 31, 33, 43});
    private static final String IDENTIFIER = decrypt_string.decrypt(new int[]{26732, 13, 30, 11, 51, 28, 2});
    private static final String LABEL = decrypt_string.decrypt(new int[]{16562, 211, 192, 213, 237, 194, 214});
    private static final String KIND = decrypt_string.decrypt(new int[]{43320, 89, 74, 95, 103, 72, 75});
    private static final String TYPE = decrypt_string.decrypt(new int[]{17831, 198, 213, 192, 248, 213, 211});

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled by the consumer passed to the reporter (bundles::add), so its size counts how many
     * times setAll handed over a config.
     */
    private final List<Bundle> bundles = new ArrayList<>();
    /**
     * Build's real values are kept so tearDown can restore them for later tests.
     */
    private String[] abis;
    private String[] abis64;
    private String[] abis32;

    @Before
    public void setUp() {
        abis = Build.SUPPORTED_ABIS;
        abis64 = Build.SUPPORTED_64_BIT_ABIS;
        abis32 = Build.SUPPORTED_32_BIT_ABIS;
        // arm64-v8a is the device's first ABI and armeabi-v7a its second, and which of them the
        // archive ships decides the primary and secondary flags.
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[]{"arm64-v8a", "armeabi-v7a"});
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_64_BIT_ABIS", new String[]{"arm64-v8a"});
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_32_BIT_ABIS", new String[]{"armeabi-v7a"});
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", abis);
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_64_BIT_ABIS", abis64);
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_32_BIT_ABIS", abis32);
    }

    @Test
    public void setAllHandsTheNativeSideTheLibraryAndTheReporterConfig() throws Exception {
        // Only the 32-bit library is shipped, so the match falls on the device's second ABI.
        shipAbis("armeabi-v7a");
        SessionStorage storage = new SessionStorage();
        storage.setPackageName(context.getPackageName());

        // The direct executor runs the provider's read inline, so the library info exists when
        // setAll runs, and exactly one bundle is sent.
        reporter(storage, new ReportSenderTest.DirectExecutor()).setAll("api-key", "device-1", "token-1");

        assertEquals(1, bundles.size());
        Bundle bundle = bundles.get(0);
        // The assertions below use paths[1] as the library path and paths[0] as the handler path.
        String[] paths = NativeLibraryPaths.getLibraryPaths(context, "armeabi-v7a");
        assertEquals(paths[1], bundle.getString(LIBRARY));
        // Shipped for the device's second ABI only.
        assertFalse(bundle.getBoolean(PRIMARY));
        assertTrue(bundle.getBoolean(SECONDARY));
        assertTrue(bundle.getBoolean(HANDLER));
        assertEquals(paths[0], bundle.getString(HANDLER_PATH));
        assertEquals("armeabi-v7a", bundle.getString(HANDLER_NAME));
        assertEquals("device-1", bundle.getString(EXTRA));
        JSONObject runtime = new JSONObject(bundle.getString(RUNTIME));
        assertEquals("token-1", runtime.getString("token"));
        assertEquals("7.1", runtime.getString("libraryVersion"));

        // The payload entry is Base64 text (flag 0 is Base64.DEFAULT) of a JSON object whose
        // PAYLOAD member holds the reporter config.
        JSONObject config = new JSONObject(new String(Base64.decode(bundle.getString(PAYLOAD), 0))).getJSONObject(PAYLOAD);
        // A CounterConfiguration set to the app's process gives the expected pid and psid, so the
        // config is compared with what that class computes, not with fixed numbers.
        CounterConfiguration process = new CounterConfiguration();
        process.setProcess(context.getPackageName());
        assertEquals("api-key", config.getString(SETTINGS));
        assertEquals(context.getPackageName(), config.getString(IDENTIFIER));
        assertEquals((int) process.getPid(), config.getInt(LABEL));
        assertEquals(process.getPsid(), config.getString(KIND));
        assertEquals(CounterConfiguration.ReporterType.DEFAULT.getValue(), config.getString(TYPE));
    }

    @Test
    public void nothingIsSetUpWithoutLibraryInfo() throws Exception {
        // x86 is not among the faked device ABIs, so no shipped library matches and setAll sends
        // nothing.
        shipAbis("x86");
        reporter(new SessionStorage(), new ReportSenderTest.DirectExecutor()).setAll("api-key", "device-1", "token-1");
        assertTrue("no shipped ABI runs on the device", bundles.isEmpty());

        shipAbis("arm64-v8a");
        List<Runnable> queued = new ArrayList<>();
        // The queueing executor holds the provider's read task, so at the first setAll no library
        // info exists yet.
        NativeCrashReporter reporter = reporter(new SessionStorage(), new QueueExecutor(queued));
        reporter.setAll("api-key", "device-1", "token-1");
        assertTrue("not read yet", bundles.isEmpty());

        // Running the queued read sends nothing by itself. The next setAll then sends exactly one
        // bundle, flagged primary because arm64-v8a is the device's first ABI.
        queued.get(0).run();
        reporter.setAll("api-key", "device-1", "token-1");
        assertEquals(1, bundles.size());
        assertTrue(bundles.get(0).getBoolean(PRIMARY));
        assertFalse(bundles.get(0).getBoolean(SECONDARY));
    }

    /**
     * Every reporter gets bundles::add as its consumer and a version function that returns 7.1 for
     * any input, which is the value the runtime JSON's libraryVersion is checked against.
     */
    private NativeCrashReporter reporter(SessionStorage storage, ICommonExecutor executor) {
        LibraryInfoProvider provider = new LibraryInfoProvider(context, new Clock2(), executor);
        return new NativeCrashReporter(context, storage, provider, bundles::add, new z7(), new RuntimeConfig(), v -> "7.1");
    }

    /** Makes the app's code file an archive with a native library for each of the ABIs. */
    private void shipAbis(String... shipped) throws Exception {
        // The ABIs are part of the file name, so two calls in one test, such as base-x86.apk and
        // base-arm64-v8a.apk, write separate archives.
        File apk = new File(context.getCacheDir(), "base-" + String.join("-", shipped) + ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.closeEntry();
            for (String abi : shipped) {
                // Each ABI is the middle path segment of its entry, for example
                // lib/armeabi-v7a/libcrash.so.
                zip.putNextEntry(new ZipEntry("lib/" + abi + "/libcrash.so"));
                zip.closeEntry();
            }
        }
        ApplicationInfo app = shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).applicationInfo;
        // Points the package's code path at the archive so that LibraryInfoProvider reads this
        // zip.
        app.sourceDir = apk.getPath();
        app.nativeLibraryDir = new File(context.getCacheDir(), "lib/arm").getPath();
    }

    /**
     * Records tasks instead of running them, so the test decides by hand when the library info
     * appears.
     */
    private static class QueueExecutor extends ReportSenderTest.DirectExecutor {
        private final List<Runnable> queued;

        QueueExecutor(List<Runnable> queued) {
            this.queued = queued;
        }

        @Override
        public void execute(Runnable runnable) {
            queued.add(runnable);
        }
    }
}
