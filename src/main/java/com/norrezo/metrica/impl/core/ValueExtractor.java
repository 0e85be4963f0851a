/*
 * Maps a SessionSnapshot to its eventIds; any other object causes a ClassCastException.
 */
package com.norrezo.metrica.impl.core;

class ValueExtractor implements Mapper {

    ValueExtractor(SnapshotStorage storage) {
    }

    @Override
    public Object map(Object sessionSnapshot) {
        return ((SessionSnapshot) sessionSnapshot).eventIds;
    }
}
