/*
 * Updates a ParcelableCache with an event according to how the cache version compares with the
 * configured level. At an equal version, the event is stored only if an entry with the same type
 * and payload is found. At a lower version, it is stored and the version incremented; at a higher
 * version, the cache is untouched. The event is returned either way.
 */
package com.norrezo.metrica.impl.core;

public class VersionCheckHandler implements StateHolder {
    private final VersionInfo2 versionInfo;

    public VersionCheckHandler(VersionInfo2 versionInfo) {
        this.versionInfo = versionInfo;
    }

    @Override
    public EventBatch.EventItem apply(ParcelableCache cache, EventBatch.EventItem outEvent) {
        if (cache.getVersion() == this.versionInfo.getLevel()) {
            if (cache.findEntry(outEvent.type, new String(outEvent.payload)) != null) {
                cache.putEntry(outEvent);
            }
        } else if (cache.getVersion() < this.versionInfo.getLevel()) {
            cache.putEntry(outEvent);
            cache.incrementVersion();
        }
        return outEvent;
    }
}
