package com.norrezo.metrica.impl.core;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The text rules of a settings object as filters, with the cache their lookups share. The subclass
 * says where the rules are and how many of them are used; each rule is a pattern (one that does not
 * compile is skipped).
 */
abstract class RuleFilterSet<T> {
    private final List<Filter<String>> filters = new ArrayList<>();
    private final CacheStorage storage;

    RuleFilterSet(T settings, CacheStorage storage) {
        this.storage = storage;
        update(settings);
    }

    abstract List getItems(Object settings);

    abstract int getSize(Object settings);

    List<Filter<String>> getFilters() {
        return filters;
    }

    CacheStorage getRefreshListener() {
        return storage;
    }

    /**
     * Replaces the rules with those of settings (none for null settings). The list keeps its
     * identity, so the lookups built on it see the new rules.
     */
    void update(T settings) {
        filters.clear();
        List items = settings == null ? null : getItems(settings);
        if (items != null) {
            int count = Math.min(getSize(settings), items.size());
            for (int i = 0; i < count; i++) {
                try {
                    filters.add(new RegexValueFilter(Pattern.compile((String) items.get(i))));
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
