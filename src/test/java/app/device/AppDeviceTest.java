/*
 * Exercises DeviceIdProvider, ItemJoiner and PackageUtils against the Robolectric application. The
 * device id test makes an id, checks its shape, finds it stored in KeyValueStore under ID_KEY, and
 * gets the same id back from a second call. The other tests check the value returned once two
 * regenerations are used up, where the separator goes in joined items, and how the version checks
 * behave when the package lookup fails.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.storage.KeyValueStore;

import com.common.decrypt_string;
import com.hihonor.cloudservice.s847gmc.shngc.shngc.s49gmc.s_c_gcgchn;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app package's device jobs, on the application that the start created.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDeviceTest {

    /**
     * Store key the id must be saved under, produced by decrypt_string when the class loads.
     */
    private static final String ID_KEY = decrypt_string.decrypt(new int[]{23790, 187, 187, 167, 170});

    @Test
    public void deviceIdIsMadeOnceStoredAndKept() {
        Context app = RuntimeEnvironment.getApplication();
        String id = DeviceIdProvider.getDeviceId(app, 0);
        // The pattern accepts exactly 36 characters, each a lowercase hex digit or a dash, the
        // length of a canonical UUID string; the id doubles as the failure message.
        assertTrue(id, id.matches("[0-9a-f-]{36}"));
        assertEquals(id, KeyValueStore.getInstance(app).getString(ID_KEY, null));
        assertEquals(id, DeviceIdProvider.getDeviceId(app, 0));
    }

    @Test
    public void deviceIdGivesUpAfterTwoRegenerations() {
        assertEquals(decrypt_string.decrypt(new int[]{56348, 82, 73, 80, 80}),
                DeviceIdProvider.getDeviceId(RuntimeEnvironment.getApplication(), 2));
    }

    @Test
    public void joinerPutsTheSeparatorAfterEachValue() {
        String sep = decrypt_string.decrypt(new int[]{16089, 249});
        // The expected text puts the separator after each value, including the last, and then
        // passes it through trim(); an empty list must join to the empty string.
        assertEquals(("a" + sep + "b" + sep).trim(),
                ItemJoiner.joinItems(Arrays.asList(new s_c_gcgchn("a"), new s_c_gcgchn("b"))));
        assertEquals("", ItemJoiner.joinItems(Collections.emptyList()));
    }

    @Test
    public void versionChecksReadTheHolderPackageName() {
        // AppContextHolder names the package through a hidden string, which is not this
        // application's: the lookup fails and counts as version 0.
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(0, PackageUtils.getVersionCode(app));
        // With version 0, "at most 0" and "below 1" both hold, so the failed lookup counts as the
        // lowest version in both checks.
        assertTrue(PackageUtils.isVersionAtMost(app, 0));
        assertTrue(PackageUtils.isVersionBelow(app, 1));
    }
}
