package com.hihonor.hianalytics.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The rule sets of the analytics instances by tag, and the id store. */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    private final Map<String, RuleSet> ruleSets = new ConcurrentHashMap<>();
    private final Store store = new Store();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /** Null for a tag that has no rule set. */
    public RuleSet getRuleSet(String tag) {
        return tag == null ? null : ruleSets.get(tag);
    }

    public void putRuleSet(String tag, RuleSet ruleSet) {
        ruleSets.put(tag, ruleSet);
    }

    public Store getStore() {
        return store;
    }

    /** Where the generated device id is kept. */
    public static final class Store {
        public void setStoredId(String id) {
            IdStorage.setStoredId(id);
        }
    }
}
