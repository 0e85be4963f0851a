/*
 * Answers per-event settings in three steps: it finds the rule set cached for a package, then the
 * filter entry for an event name, then that entry's table type. Each method repeats the lookup
 * through CacheManager, so two calls can see different cache contents if the cache changes between
 * them. When a step finds nothing, boolean queries return false and string queries return a
 * decoded fallback.
 */
package com.hihonor.hianalytics.core;

import com.common.decrypt_string;

/**
 * 配置辅助读取工具
 *
 */
public abstract class ServiceConfigReader {
    /**
     * Returns null when the package has no rule set or the event has no entry; each table query
     * below relies on that null to choose its fallback.
     */
    private static TableType findTable(String packageName, String eventName) {
        RuleSet ruleSet = CacheManager.getInstance().getRuleSet(packageName);
        if (ruleSet != null) {
            CacheEntry2 cfg = ruleSet.getFilterByName(eventName);
            if (cfg != null) {
                return cfg.getTableType();
            }
        }
        return null;
    }

    /**
     * Reads the filter entry itself rather than its table type, so the result does not depend on
     * getTableType. A missing package or event means not enabled.
     */
    public static boolean isReportEnabled(String packageName, String eventName) {
        RuleSet ruleSet = CacheManager.getInstance().getRuleSet(packageName);
        if (ruleSet != null) {
            CacheEntry2 cfg = ruleSet.getFilterByName(eventName);
            if (cfg != null) {
                return cfg.isReportEnabled();
            }
        }
        return false;
    }

    public static boolean isCollectEnabled(String packageName, String eventName) {
        RuleSet ruleSet = CacheManager.getInstance().getRuleSet(packageName);
        if (ruleSet != null) {
            CacheEntry2 cfg = ruleSet.getFilterByName(eventName);
            if (cfg != null) {
                return cfg.isCollectEnabled();
            }
        }
        return false;
    }

    /**
     * A table found with a null name returns that null; the decoded fallback applies only when no
     * table is found.
     */
    public static String getTableName(String packageName, String eventName) {
        TableType table = findTable(packageName, eventName);
        if (table != null) {
            return table.getName();
        }
        return decrypt_string.decrypt(new int[]{37778});
    }

    public static boolean isTableEnabled(String packageName, String eventName) {
        TableType table = findTable(packageName, eventName);
        // The short-circuit && keeps isEnabled from being called on a missing table.
        return table != null && table.isEnabled();
    }

    public static String getTableCategory(String packageName, String eventName) {
        TableType table = findTable(packageName, eventName);
        if (table != null) {
            return table.getCategory();
        }
        return decrypt_string.decrypt(new int[]{30600});
    }

    public static boolean isTableEncrypted(String packageName, String eventName) {
        TableType table = findTable(packageName, eventName);
        return table != null && table.isEncrypted();
    }

    public static String getTableTag(String packageName, String eventName) {
        TableType table = findTable(packageName, eventName);
        if (table != null) {
            return table.getTag();
        }
        return decrypt_string.decrypt(new int[]{48621});
    }

    public static boolean isTableCompressed(String packageName, String eventName) {
        TableType table = findTable(packageName, eventName);
        return table != null && table.isCompressed();
    }

    public static String getTableVersion(String packageName, String eventName) {
        TableType table = findTable(packageName, eventName);
        if (table != null) {
            return table.getVersion();
        }
        return decrypt_string.decrypt(new int[]{46374});
    }

    public static boolean isTableRealTime(String packageName, String eventName) {
        TableType table = findTable(packageName, eventName);
        return table != null && table.isRealTime();
    }
}
