/*
 * Converts a crash Bundle with ReferrerBundleParser and passes the resulting CrashReport to
 * ReportSender.sendSessionRequest. The extras helper builds a Bundle holding a path, a fixed
 * timestamp of 1234, a Base64 JSON config and optional Base64 settings. The tests remove or
 * corrupt single entries of it to find which gaps give a null report. The sending test registers
 * Saved components through ReporterRegistry2 and Provider2, then checks that the report reached
 * the reporter keyed by the config's package and key, and that the crash file was deleted.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import com.common.decrypt_string;
import com.norrezo.metrica.CounterConfiguration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * The reader of a crash another process left (its source name and extras) into the CrashReport
 * that ReportSender.sendSessionRequest takes. Nothing in the files calls the parser: it is called
 * as Converter2.convert, and its result handed to the service's ReportSender as the crash's owner
 * would.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferrerBundleParserTest {

    /**
     * PATH, TIME, CONFIG and SETTINGS name the Bundle entries the extras helper fills; FIRST and
     * SECOND name fields inside the settings JSON.
     */
    private static final String PATH = decrypt_string.decrypt(new int[]{43743, 190, 173, 184, 128, 187, 185});
    private static final String TIME = decrypt_string.decrypt(new int[]{10040, 89, 74, 95, 103, 91, 76});
    private static final String CONFIG = decrypt_string.decrypt(new int[]{59346, 179, 160, 181, 141, 177, 182});
    private static final String SETTINGS = decrypt_string.decrypt(new int[]{18255, 46, 61, 40, 16, 61, 44});
    private static final String FIRST = decrypt_string.decrypt(new int[]{7140, 133, 150, 131, 187, 129, 129});
    private static final String SECOND = decrypt_string.decrypt(new int[]{25434, 59, 40, 61, 5, 50, 44});

    @Test
    public void aCrashBundleIsReadAndItsFileSavedUnderItsReporter() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The crash file goes in the app's cache dir; the last assertion checks the sender removed
        // it.
        File file = new File(context.getCacheDir(), "crash-7");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("dump");
        }
        // The source name must be non-empty: with an empty one, convert returns null, as the next
        // test shows.
        CrashReport report = new ReferrerBundleParser().convert("crash-7",
                extras(file.getPath(), settings(new JSONObject().put(FIRST, "crash-settings").put(SECOND, "extra"))));

        assertEquals(file.getPath(), report.file.path);
        assertEquals(1234L, report.file.timestamp);
        // Compared by equals against the values config() writes; its "manual" text comes back as
        // ReporterType.MANUAL.
        assertEquals(new ConfigInfo("com.example.app", "key-1", 4242, "session-7",
                CounterConfiguration.ReporterType.MANUAL), report.config);
        assertEquals("crash-settings", report.settings.value);
        assertEquals("extra", report.settings.second);

        List<String> saved = new ArrayList<>();
        // Provider2 builds one Saved per reporter key, all appending to the same list, so the
        // list's size counts deliveries across every reporter.
        ReporterRegistry2 registry = new ReporterRegistry2(context, new Provider2(key -> new Saved(key, saved), null));
        // The assertions follow this call with no waiting, so the send has to finish within it
        // under the executor passed here.
        new ReportSender(context, registry, new ReportSenderTest.DirectExecutor(), new Clock2())
                .sendSessionRequest(report, text -> new Event("crash", text, EventType.REGULAR.getTypeId()));
        // One delivery, under "com.example.app_key-1": the config's package name and key joined by
        // an underscore.
        assertEquals(1, saved.size());
        assertEquals("com.example.app_key-1", saved.get(0));
        assertFalse(file.exists());
    }

    /** No source, a missing or empty path, a missing or broken config: no report. */
    @Test
    public void aCrashWithoutSourcePathOrConfigGivesNoReport() throws Exception {
        ReferrerBundleParser parser = new ReferrerBundleParser();
        // An empty source name.
        assertNull(parser.convert("", extras("/x", null)));
        // Removing only the timestamp entry is enough to get null.
        Bundle noTime = extras("/x", null);
        noTime.remove(TIME);
        assertNull(parser.convert("crash", noTime));
        // An empty path.
        assertNull(parser.convert("crash", extras("", null)));
        Bundle noConfig = extras("/x", null);
        noConfig.remove(CONFIG);
        assertNull(parser.convert("crash", noConfig));
        Bundle badConfig = extras("/x", null);
        // A config that fails Base64 decoding gives null rather than an exception.
        badConfig.putString(CONFIG, "%%% not base64 %%%");
        assertNull(parser.convert("crash", badConfig));
    }

    /**
     * Settings that are missing or not Base64 JSON give empty params; an absent first field takes
     * the default (empty: null), an empty second field is null.
     */
    @Test
    public void brokenOrPartialSettingsGiveEmptyParams() throws Exception {
        ReferrerBundleParser parser = new ReferrerBundleParser();
        // With null settings the entry is never put, so the report has both params null.
        CrashReport none = parser.convert("crash", extras("/x", null));
        assertNull(none.settings.value);
        assertNull(none.settings.second);
        // This text is put raw, not Base64-encoded, so decoding it fails and the params come out
        // empty.
        CrashReport broken = parser.convert("crash", extras("/x", "{not json"));
        assertNull(broken.settings.value);
        // Only SECOND is set, and to an empty string: the absent FIRST falls back to null and the
        // empty SECOND is also null. The path is still read, so bad settings do not drop the
        // report.
        CrashReport partial = parser.convert("crash", extras("/x", settings(new JSONObject().put(SECOND, ""))));
        assertNull(partial.settings.value);
        assertNull(partial.settings.second);
        assertEquals("/x", partial.file.path);
    }

    private static Bundle extras(String path, String settings) throws Exception {
        Bundle extras = new Bundle();
        extras.putString(PATH, path);
        extras.putLong(TIME, 1234L);
        extras.putString(CONFIG, config());
        // Null settings leave the entry out entirely; that is the no-settings case.
        if (settings != null) {
            extras.putString(SETTINGS, settings);
        }
        return extras;
    }

    private static String settings(JSONObject json) {
        // Flag 0 is Base64.DEFAULT, which wraps its output in lines.
        return Base64.encodeToString(json.toString().getBytes(), 0);
    }

    /** The reporter's config as impl/ob z7 reads it (ObEncodedConfigTest's form). */
    private static String config() throws Exception {
        // Five field names, each set to an empty string. Together with the fields below they form
        // a config the parser accepts, as the passing tests show.
        int[][] checked = {
                {44635, 58, 41, 60, 4, 58, 48}, {64370, 19, 0, 21, 45, 2, 28}, {22020, 101, 118, 99, 91, 116, 96},
                {18437, 100, 119, 98, 90, 117, 118}, {30734, 111, 124, 105, 81, 124, 122}};
        JSONObject fields = new JSONObject();
        for (int[] key : checked) {
            fields.put(decrypt_string.decrypt(key), "");
        }
        // These values come back in ConfigInfo as com.example.app, key-1, 4242, session-7 and
        // MANUAL.
        fields.put(decrypt_string.decrypt(new int[]{38843, 218, 201, 220, 228, 218, 208}), "com.example.app")
                .put(decrypt_string.decrypt(new int[]{58745, 24, 11, 30, 38, 9, 23}), "key-1")
                .put(decrypt_string.decrypt(new int[]{48943, 78, 93, 72, 112, 95, 75}), 4242)
                .put(decrypt_string.decrypt(new int[]{25665, 32, 51, 38, 30, 49, 50}), "session-7")
                .put(decrypt_string.decrypt(new int[]{10846, 63, 44, 57, 1, 44, 42}), "manual");
        // The fields are nested under one outer key, and the whole object is Base64-encoded with
        // the default flag.
        return Base64.encodeToString(new JSONObject()
                .put(decrypt_string.decrypt(new int[]{62775, 86, 69, 80, 104, 84, 83}), fields).toString().getBytes(), 0);
    }

    /**
     * Implements both ModuleComponent and DataSource, and each callback records the reporter key,
     * so a delivery is counted whichever path the sender takes.
     */
    private static class Saved implements ModuleComponent, DataSource {
        private final KeyValuePair key;
        private final List<String> saved;

        Saved(KeyValuePair key, List<String> saved) {
            this.key = key;
            this.saved = saved;
        }

        @Override
        public void handleEvent(Event event) {
            saved.add(key.toString());
        }

        @Override
        public void handle(Event event, Context2 context) {
            saved.add(key.toString());
        }
    }
}
