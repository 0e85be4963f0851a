/*
 * Checks where the SDK keeps its data once the app has started: PrefsCache values and their
 * directory under the app's files, and two DAOs over AdDatabaseHelper. DaoLock stores, queries,
 * marks and trims campaigns per unit id. ItemDao keeps queue items keyed by unit and read back by
 * ad type. Each test gets its database and prefs through the singletons' getInstance calls on the
 * started application.
 */
package com.meldabex.msdk.foundation.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meldabex.msdk.foundation.data.prefs.PrefsCache;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.LabeledValue;
import com.meldabex.msdk.foundation.same.directory.CacheDirs;
import com.meldabex.msdk.foundation.same.directory.DirectoryManager;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK's storage after the app's start: its directories under the app's files, its prefs file,
 * and the database's campaign and queue tables.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    /**
     * Builds a campaign through the same JSON parser that server replies go through; the two ad
     * types 94 and 287 let the queries below pick out one type.
     */
    private static CampaignEx campaign(String id, int adType, boolean bid, long ts) throws Exception {
        return CampaignEx.parseCampaignWithBackData(new JSONObject().put("id", id).put("adType", adType)
                .put("bidCampaign", bid).put("timestamp", ts));
    }

    @Test
    public void prefsAreKeptInTheSdksPrefsDirectory() {
        RuntimeEnvironment.getApplication();
        PrefsCache.getInstance().putString("k", "v");
        assertEquals("v", PrefsCache.getInstance().getString("k"));
        File prefsDir = DirectoryManager.getDirectory(CacheDirs.PREFS_DIR);
        // The directory must sit under the app's files directory, which the separators on both
        // sides of "files" make sure of.
        assertTrue(prefsDir.getAbsolutePath().contains(File.separator + "files" + File.separator));
        // A non-empty listing shows that putString wrote a file into that directory.
        assertTrue(prefsDir.list().length > 0);
    }

    @Test
    public void campaignsAreStoredPerUnitAndTrimmedToTheNewest() throws Exception {
        DaoLock dao = DaoLock.getInstance(AdDatabaseHelper.getInstance(RuntimeEnvironment.getApplication()));
        // u1 gets two type-94 campaigns and one type-287 campaign, with timestamps 1000, 2000 and
        // 3000; u2 gets one, so the trim below can be seen to touch only its own unit.
        dao.saveCampaigns("u1", Arrays.asList(campaign("a", 94, true, 1000), campaign("b", 94, false, 2000), campaign("c", 287, true, 3000)), "r1");
        dao.saveCampaigns("u2", Arrays.asList(campaign("z", 94, true, 1000)), "r2");

        // Only a and b are of type 94, and a comes back first with its bid flag kept.
        List<CampaignEx> rewards = dao.queryCampaigns("u1", 0, 0, 94);
        assertEquals(2, rewards.size());
        assertEquals("a", rewards.get(0).getId());
        assertTrue(rewards.get(0).isBidCampaign());
        // With the extra flag set, the same query finds none of u1's campaigns.
        assertEquals(0, dao.queryCampaigns("u1", 0, 0, 94, true).size());
        assertEquals(1, dao.checkLoadState("u1", 60));

        dao.saveCampaign("b", "u1", false, "r1");
        // Saving b again with false moves u1's load state from 1 to -1 for the same 60 argument.
        assertEquals(-1, dao.checkLoadState("u1", 60));

        // With a limit of 1, u1 keeps only c, the one with the largest timestamp (3000), and u2's
        // campaign is left alone.
        dao.trimCampaigns("u1", 1, false);
        assertEquals(Arrays.asList("c"), dao.getCampaignIds("u1"));
        assertEquals(1, dao.getCampaignIds("u2").size());
    }

    @Test
    public void queueItemsAreKeptByType() {
        ItemDao items = ItemDao.getInstance(AdDatabaseHelper.getInstance(RuntimeEnvironment.getApplication()));
        // an item is its unit: the same unit again replaces it, the queue drops it by the unit
        items.insertItem("k1", "unit-r", 94);
        items.insertItem("k2", "unit-i", 287);
        items.insertItem("k3", "unit-r", 94);
        List<LabeledValue> rewards = items.queryByType(94);
        // k3 was inserted under the same unit as k1, so it replaced k1 and only one type-94 item
        // remains.
        assertEquals(1, rewards.size());
        assertEquals("k3", rewards.get(0).getKey());
        // The delete takes the unit id, not the item's key k2.
        items.deleteByKey("unit-i");
        assertEquals(0, items.queryByType(287).size());
    }
}
