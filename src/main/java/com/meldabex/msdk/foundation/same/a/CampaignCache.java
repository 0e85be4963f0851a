/*
 * Holds process-wide, in-memory caches in static fields that every caller shares. Campaign id and
 * request pairs are kept per unit in bounded lists, chosen by a table name, and can be read back
 * as a JSON array. Strings are kept in bounded per-key queues and in table-to-key string maps.
 * Lists of values with expiry settings are kept in table-to-key CacheEntry maps. The concurrent
 * containers are created lazily on their first write, while the record maps exist from class load
 * and are plain HashMaps.
 */
package com.meldabex.msdk.foundation.same.a;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.db.DaoLock;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.entity.CacheEntry;
import com.meldabex.msdk.foundation.entity.CacheResult;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CampaignCache {
    /** Who follows the campaigns a page reports (MessageSender records them only while one is set). */
    public static Object listener;
    /**
     * Table name to key to CacheEntry. It is created by saveEntry, or by getEntityMap's first
     * call, whichever runs first.
     */
    public static ConcurrentHashMap<String, ConcurrentHashMap<String, CacheEntry>> entityCache;
    /**
     * Table name to key to a single string, filled by putStringEntry and read by lookupCacheResult
     * and getValue.
     */
    public static ConcurrentHashMap<String,ConcurrentHashMap<String,String>> stringMaps;
    /**
     * Per-key FIFO string queues that addToQueue trims to a caller-given size. Readers use the
     * first element as the oldest.
     */
    public static ConcurrentHashMap<String,CopyOnWriteArrayList<String>> stringQueues;

    public static Map<String, Long> timestamps = new HashMap();
    private static final String TAG = "d";
    /**
     * Unit id to recent TaskInfo records. Which of these maps is used is decided by
     * selectRecordMap's table name.
     */
    public static Map<String, List<com.meldabex.msdk.foundation.same.model.TaskInfo>> recordsB = new HashMap();
    public static Map<String, List<com.meldabex.msdk.foundation.same.model.TaskInfo>> recordsC = new HashMap();
    public static Map<String, List<com.meldabex.msdk.foundation.same.model.TaskInfo>> recordsD = new HashMap();
    public static Map<String, List<com.meldabex.msdk.foundation.same.model.TaskInfo>> recordsE = new HashMap();
    public static Map<String, List<com.meldabex.msdk.foundation.same.model.TaskInfo>> recordsF = new HashMap();
    public static Map<String, List<com.meldabex.msdk.foundation.same.model.TaskInfo>> recordsG = new HashMap();
    public static Map<String, List<com.meldabex.msdk.foundation.same.model.TaskInfo>> recordsH = new HashMap();
    public static Map<String, List<com.meldabex.msdk.foundation.same.model.TaskInfo>> recordsI = new HashMap();

    /**
     * Appends a TaskInfo built from the ad's id and notice request id to the unit's list in the
     * chosen map. Ads with an empty id, and table names that select no map, are ignored.
     * selectTable must be non-null, because selectRecordMap calls hashCode on it before any try
     * block.
     */
    public static void addRecord(String unitId, CampaignEx ad, String selectTable) {
        Map<String, List<com.meldabex.msdk.foundation.same.model.TaskInfo>> recordMap = selectRecordMap(selectTable);
        if (ad != null && recordMap != null) {
            try {
                if (!TextUtils.isEmpty(ad.getId())) {
                    com.meldabex.msdk.foundation.same.model.TaskInfo taskInfo = new com.meldabex.msdk.foundation.same.model.TaskInfo(ad.getId(), ad.getRequestIdNotice());
                    List<com.meldabex.msdk.foundation.same.model.TaskInfo> infos;
                    if (recordMap.containsKey(unitId)) {
                        infos = recordMap.get(unitId);
                        if (infos != null) {
                            // Caps each unit's list at 20: with 20 entries the oldest is dropped
                            // before appending, so a 21st ad leaves entries 2 to 21.
                            if (infos.size() == 20) {
                                infos.remove(0);
                            }
                        }
                        if (infos != null) {
                            infos.add(taskInfo);
                        }
                    } else {
                        infos = new ArrayList();
                        infos.add(taskInfo);
                        recordMap.put(unitId, infos);
                    }
                }
            } catch (Throwable error) {
                Logger2.error(TAG, error.getMessage(), error);
            }
        }

    }

    /**
     * Serialises a unit's records to a JSON array string, with one object per TaskInfo holding its
     * key and value in insertion order. It returns an empty array when nothing matches.
     */
    public static String recordsToJson(String unitid, String requestType) {
        JSONArray array = new JSONArray();
        Map<String, List<com.meldabex.msdk.foundation.same.model.TaskInfo>> map = null;
        if (TextUtils.isEmpty(requestType)) {
            if (recordsC.containsKey(unitid)) {
                map = recordsC;
            } else if (recordsD.containsKey(unitid)) {
                map = recordsD;
            } else if (recordsE.containsKey(unitid)) {
                map = recordsE;
            } else if (recordsF.containsKey(unitid)) {
                map = recordsF;
            } else if (recordsG.containsKey(unitid)) {
                map = recordsG;
            } else if (recordsH.containsKey(unitid)) {
                map = recordsH;
            } else if (recordsI.containsKey(unitid)) {
                map = recordsI;
            }
        } else {
            map = selectRecordMap(requestType);
        }

        try {
            if (map != null && StringUtils2.isNotEmpty(unitid) && map.containsKey(unitid)) {
                List<com.meldabex.msdk.foundation.same.model.TaskInfo> infos = map.get(unitid);
                if (infos != null && infos.size() > 0) {
                    for(int i = 0; i < infos.size(); ++i) {
                        JSONObject tmp = new JSONObject();
                        tmp.put(decrypt_string.decrypt(new int[]{4299, 249}), infos.get(i).getKey());
                        tmp.put(decrypt_string.decrypt(new int[]{62858, 187}), infos.get(i).getValue());
                        array.put(tmp);
                    }
                }
            }
        } catch (Exception error) {
            error.printStackTrace();
        }

        return array.toString();
    }
    /**
     * Appends the value to the key's queue, then trims from the front so the newest entries
     * remain. Empty keys or values are ignored.
     */
    public static void addToQueue(String key, String value, int maxSize) {
        if (TextUtils.isEmpty(value)) {
            return;
        }

        if (TextUtils.isEmpty(key)) {
            return;
        }

        if (stringQueues == null) {
            stringQueues = new ConcurrentHashMap<>();
        }

        try {
            CopyOnWriteArrayList<String> list;

            if (stringQueues.containsKey(key)) {
                list = stringQueues.get(key);
                list.add(value);

            } else {
                list = new CopyOnWriteArrayList<>();
                list.add(value);
                stringQueues.put(key, list);
            }

            if (list != null) {
                // For example, with maxSize 3 a fourth add gives size 4, so 1 element is removed
                // from index 0. At exactly maxSize the count is 0 and nothing is removed.
                int secectNum = list.size() - maxSize;

                if (secectNum >= 0) {
                    for (int i = 0; i < secectNum; i++) {
                        list.remove(i);
                    }
                }
            }
        } catch (Exception error) {
            Logger2.debug(TAG, error.getMessage());
        }
    }
    /**
     * Returns the oldest queued string without removing it, or the default string when the key is
     * empty or the queue is missing or empty. Pair it with removeOldestString to consume the queue
     * in order.
     */
    public static String peekFirstString(String key) {
        String ret = decrypt_string.decrypt(new int[]{9});

        if (TextUtils.isEmpty(key)) {
            return ret;
        }

        if (stringQueues != null && stringQueues.containsKey(key)) {
            CopyOnWriteArrayList<String> list = stringQueues.get(key);

            if (list != null && list.size() > 0) {
                ret = list.get(0);
            }
        }

        return ret;
    }

    public static void removeOldestString(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        if (stringQueues != null && stringQueues.containsKey(key)) {
            CopyOnWriteArrayList<String> list = stringQueues.get(key);

            if (list != null && list.size() > 0) {
                list.remove(0);
            }
        }
    }
    private static Map<String, List<com.meldabex.msdk.foundation.same.model.TaskInfo>> selectRecordMap(String selectTable) {
        // The hashCode switch only narrows the candidates. The equals check confirms the exact
        // name, so a hash collision still falls through to null.
        switch (selectTable.hashCode()) {
            case -1396342996:
                if (selectTable.equals(decrypt_string.decrypt(new int[]{50780, 62, 61, 50, 50, 57, 46}))) {
                    return recordsG;
                }
                break;
            case -1052618729:
                if (selectTable.equals(decrypt_string.decrypt(new int[]{37265, 255, 240, 229, 248, 231, 244}))) {
                    return recordsC;
                }
                break;
            case -934326481:
                if (selectTable.equals(decrypt_string.decrypt(new int[]{3006, 204, 219, 201, 223, 204, 218}))) {
                    return recordsD;
                }
                break;
            case -895866265:
                if (selectTable.equals(decrypt_string.decrypt(new int[]{40054, 5, 6, 26, 23, 5, 30}))) {
                    return recordsH;
                }
                break;
            case 538816457:
                if (selectTable.equals(decrypt_string.decrypt(new int[]{64092, 52, 105, 3, 50, 61, 40, 53, 42, 57}))) {
                    return recordsI;
                }
                break;
            case 604727084:
                if (selectTable.equals(decrypt_string.decrypt(new int[]{1495, 190, 185, 163, 178, 165, 164, 163, 190, 163, 190,
                        182, 187}))) {
                    return recordsF;
                }
                break;
            case 1844104930:
                if (selectTable.equals(decrypt_string.decrypt(new int[]{20642, 203, 204, 214, 199, 208, 195, 193, 214, 203, 212,
                        199}))) {
                    return recordsE;
                }
                break;
            default:
                break;
        }
        return null;
    }
    /**
     * The first call, while entityCache is null, deletes rows from the given database table,
     * starts an empty cache and returns null. If the DaoLock is unavailable, the cache stays null
     * and the next call tries again. After the cache exists, it returns the table's map, or null
     * for an unknown table.
     */
    public static ConcurrentHashMap<String, CacheEntry> getEntityMap(String table) {
        if (entityCache == null) {
            DaoLock daoLock = DaoLock.getInstance(AdDatabaseHelper.getInstance(SdkState.getInstance().getContext()));

            if (daoLock != null) {
                daoLock.delete(table, decrypt_string.decrypt(new int[]{49606}));
                entityCache = new ConcurrentHashMap<>();
            }
        } else if (entityCache.containsKey(table)) {
            return entityCache.get(table);
        }

        return null;
    }

    /**
     * Always returns a new CacheResult. Status 1 and the value are set only when the table and key
     * are both found; otherwise the result keeps CacheResult's defaults.
     */
    public static CacheResult lookupCacheResult(String table, String key) {
        CacheResult entry = new CacheResult();

        if (TextUtils.isEmpty(table)) {
            return entry;
        }

        if (TextUtils.isEmpty(key)) {
            return entry;
        }

        try {
            if (stringMaps != null && stringMaps.containsKey(table)) {
                ConcurrentHashMap<String,String> map = stringMaps.get(table);

                if (map != null && map.containsKey(key)) {
                    entry.setStatus(1);
                    entry.setValue(map.get(key));
                }
            }
        } catch (Exception error) {
            Logger2.debug(TAG, error.getMessage());
        }

        return entry;
    }
    /**
     * Empty table names, keys or values are ignored.
     */
    public static void putStringEntry(String tableName, String key, String value) {
        if(TextUtils.isEmpty(tableName)) {
            return;
        }

        if(TextUtils.isEmpty(key)) {
            return;
        }

        if(TextUtils.isEmpty(value)) {
            return;
        }

        try {
            if(stringMaps == null) {
                stringMaps = new ConcurrentHashMap<>();
            }

            ConcurrentHashMap<String,String> map;

            // Once a table has a non-null map, later calls return here, so the map keeps only the
            // first key and value stored for that table. A null map under the name is replaced by
            // a new one.
            if(stringMaps.containsKey(tableName)) {
                map = stringMaps.get(tableName);

                if(map != null) {
                    return;
                }
            }

            map = new ConcurrentHashMap<>();
            map.put(key,value);
            stringMaps.put(tableName,map);
        } catch (Exception error) {
            Logger2.debug(TAG,error.getMessage());
        }
    }

    /**
     * Appends the value to the CacheEntry list under the table and key, creating the table map or
     * the entry with a one-element list when missing. Each call overwrites the entry's expTime,
     * invalidTime and pullTimeBlank with the latest arguments.
     */
    public static void saveEntry(String tableName, String key, String value, long expTime, long invalidTime, long pullTimeBlank) {
        if (entityCache == null) {
            entityCache = new ConcurrentHashMap<>();
        }

        try {
            ConcurrentHashMap<String, CacheEntry> cache;
            CacheEntry entry;

            if (!entityCache.containsKey(tableName)) {
                List<String> list = new ArrayList<>();
                list.add(value);

                cache = new ConcurrentHashMap<>();
                entry = new CacheEntry();
                entry.setCaches(list);
                entry.setExpTime(expTime);
                entry.setInvalidTime(invalidTime);
                entry.setPullTimeBlank(pullTimeBlank);
                cache.put(key, entry);
                entityCache.put(tableName, cache);
            } else {
                cache = entityCache.get(tableName);

                if (cache == null) {
                    return;
                }

                entry = cache.get(key);

                if (entry == null) {
                    entry = new CacheEntry();
                    List<String> list = new ArrayList<>();
                    list.add(value);
                    entry.setCaches(list);
                    entry.setExpTime(expTime);
                    entry.setInvalidTime(invalidTime);
                    entry.setPullTimeBlank(pullTimeBlank);
                    cache.put(key, entry);
                } else {
                    List<String> catches = entry.getCaches();

                    // An existing entry whose list is null is left untouched, including its times.
                    if (catches == null) {
                        return;
                    }

                    entry.setExpTime(expTime);
                    entry.setInvalidTime(invalidTime);
                    entry.setPullTimeBlank(pullTimeBlank);
                    entry.getCaches().add(value);
                }
            }
        } catch (Throwable error) {
            Logger2.warn(TAG, error.getMessage());
        }

    }

    /**
     * Removes one string entry and leaves the table's map in place even when it becomes empty.
     */
    public static void removeStringEntry(String tableName, String key) {
        if (TextUtils.isEmpty(tableName)) {
            return;
        }

        if (TextUtils.isEmpty(key)) {
            return;
        }

        try {
            if (stringMaps != null && stringMaps.containsKey(tableName)) {
                ConcurrentHashMap<String,String> map = stringMaps.get(tableName);

                if (map != null && map.containsKey(key)) {
                    map.remove(key);
                }
            }
        } catch (Exception error) {
            Logger2.debug(TAG, error.getMessage());
        }
    }

    public static void removeEntityEntry(String tableName, String key) {
        if (TextUtils.isEmpty(tableName)) {
            return;
        }

        // 查询时缓存中不存在，则不做删除动作。
        if (entityCache == null || !entityCache.containsKey(tableName)) {
            return;
        }

        // An empty key drops the whole table from entityCache. A non-empty key removes only that
        // entry.
        if (TextUtils.isEmpty(key)) {
            entityCache.remove(tableName);
        } else {
            ConcurrentHashMap<String,CacheEntry> map = entityCache.get(tableName);

            if (map != null) {
                if (map.containsKey(key)) {
                    map.remove(key);
                }
            }
        }
    }

    /** The value putStringEntry stored under the table and key (null for none). */
    public static String getValue(String tableName, String key) {
        if (stringMaps == null || TextUtils.isEmpty(tableName) || TextUtils.isEmpty(key)) {
            return null;
        }
        // Unlike lookupCacheResult, a missing table or key gives null here rather than an unset
        // result object.
        ConcurrentHashMap<String, String> map = stringMaps.get(tableName);
        return map == null ? null : map.get(key);
    }
}
