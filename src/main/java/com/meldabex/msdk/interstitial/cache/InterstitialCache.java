/*
 * Keeps the interstitial campaigns saved for each unit id in this process, each with its save
 * time, in one shared instance. saveCampaign removes any entry with the same campaign id and then
 * appends, so the list runs from the oldest save to the latest. getCampaigns reads from the front,
 * and clearExpired removes entries by age. Lists are copy-on-write, so readers walk a snapshot
 * while other threads save or remove.
 */
package com.meldabex.msdk.interstitial.cache;

import android.text.TextUtils;

import com.meldabex.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The interstitial campaigns loaded for each unit, with the time each was saved, for the life of
 * the process. A campaign saved again replaces its earlier entry.
 */
public final class InterstitialCache {
    private static final InterstitialCache instance = new InterstitialCache();

    /**
     * Maps a unit id to its entries. Nothing shown ever removes a list from the map, so a unit
     * keeps its list, even when empty, once it has been looked up.
     */
    private final Map<String, CopyOnWriteArrayList<Entry>> units = new ConcurrentHashMap<>();

    private static final class Entry {
        final CampaignEx campaign;
        final long savedAt;

        Entry(CampaignEx campaign, long savedAt) {
            this.campaign = campaign;
            this.savedAt = savedAt;
        }
    }

    private InterstitialCache() {
    }

    public static InterstitialCache getInstance() {
        return instance;
    }

    private CopyOnWriteArrayList<Entry> entries(String unitId) {
        CopyOnWriteArrayList<Entry> list = units.get(unitId);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            // If two threads create the same unit's list at once, putIfAbsent makes the loser
            // adopt the winner's list. Otherwise the loser would replace it and lose the entries
            // saved there.
            CopyOnWriteArrayList<Entry> earlier = ((ConcurrentHashMap<String, CopyOnWriteArrayList<Entry>>) units).putIfAbsent(unitId, list);
            if (earlier != null) {
                list = earlier;
            }
        }
        return list;
    }

    public void saveCampaign(CampaignEx campaign, String unitId) {
        if (campaign == null || TextUtils.isEmpty(unitId)) {
            return;
        }
        CopyOnWriteArrayList<Entry> list = entries(unitId);
        // The loop walks a snapshot, so removing inside it does not throw. Entry does not override
        // equals, so remove finds the entry by identity.
        for (Entry entry : list) {
            if (TextUtils.equals(entry.campaign.getId(), campaign.getId())) {
                list.remove(entry);
            }
        }
        // A campaign saved again moves to the end with a fresh time: saving A, then B, then A
        // again gives B, A.
        list.add(new Entry(campaign, System.currentTimeMillis()));
    }

    /**
     * Up to count campaigns of the unit, oldest first; all of them when count is 0 or less.
     */
    public List<CampaignEx> getCampaigns(String unitId, int count) {
        List<CampaignEx> result = new ArrayList<>();
        if (TextUtils.isEmpty(unitId)) {
            return result;
        }
        for (Entry entry : entries(unitId)) {
            // When count is 0 or less the loop never breaks, so all entries are returned. With
            // count 2 and entries B, A, C the result is B, A.
            if (count > 0 && result.size() >= count) {
                break;
            }
            result.add(entry.campaign);
        }
        return result;
    }

    /**
     * Drops the unit's campaigns saved more than maxAgeMillis ago.
     */
    public void clearExpired(long maxAgeMillis, String unitId) {
        if (TextUtils.isEmpty(unitId)) {
            return;
        }
        long now = System.currentTimeMillis();
        CopyOnWriteArrayList<Entry> list = entries(unitId);
        Iterator<Entry> iterator = list.iterator();
        while (iterator.hasNext()) {
            Entry entry = iterator.next();
            // An entry exactly maxAgeMillis old stays. With maxAgeMillis 1000 and an entry saved
            // at 5000, it stays at now 6000 and is removed at 6001.
            if (now - entry.savedAt > maxAgeMillis) {
                list.remove(entry);
            }
        }
    }
}
