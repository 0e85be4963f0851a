/*
 * Classifies event names by their hashCode against a set of seen ids stored in a persisted model.
 * The model is loaded on first use, and its limit is replaced with this limiter's limit if the two
 * differ. checkEvent and resetLimiter both persist their changes at once.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

/**
 * 事件唯一性限制
 * */
public class UniqueEventLimiter {
    /**
     * Null until first use; both public methods load it and sync its limit before touching it.
     */
    private ReportCounter cache;
    private final ModelStorage storage;
    private final int limit;

    public UniqueEventLimiter(
            Context context,
            KeyValuePair config,
            int limit
    ) {
        this(new ModelStorage(context, config), limit);
    }

    UniqueEventLimiter(ModelStorage modelStorage, int limit) {

        this.limit = limit;
        this.storage = modelStorage;
    }

    private void saveCache() {
        storage.saveModel(cache);
    }

    public Mode checkEvent(String name) {
        if (cache == null) {
            cache = storage.loadModel();

            if (cache.getLimit() != limit) {
                cache.setLimit(limit);
                saveCache();
            }
        }

        Mode counterCheckMode;
        // Names are compared by hashCode only, so two different names with equal hashes count as
        // one name.
        int code = name.hashCode();

        if (cache.getSeenIds().contains(code)) {
            counterCheckMode = Mode.DUPLICATE;
        } else {
            // The mode is chosen before this call's id is recorded, so a model that was disabled
            // earlier still reports UNCHECKED.
            if (cache.isEnabled()) {
                counterCheckMode = Mode.UNIQUE;
            } else {
                counterCheckMode = Mode.UNCHECKED;
            }
            // Ids are added while fewer than 1000 are stored; after that, new names switch
            // tracking off instead of being recorded.
            if (cache.getCount() < 1000) {
                cache.addId(code);
            } else {
                cache.setEnabled(false);
            }
            // Saves only for unseen names; a DUPLICATE result leaves storage unchanged.
            saveCache();
        }

        return counterCheckMode;
    }

    public void resetLimiter() {
        if (cache == null) {
            cache = storage.loadModel();

            if (cache.getLimit() != limit) {
                cache.setLimit(limit);
                saveCache();
            }
        }
        // Clears the stored ids and turns tracking back on, so new names report UNIQUE again.
        cache.reset();
        cache.setEnabled(true);
        saveCache();
    }
}
