package com.norrezo.metrica.impl.core;

/**
 * Orders two candidate entries of one kind by their source (Constants3): a subclass decides when
 * the first goes before the second, with the sources' ranks from getRankMapper. No file gives the
 * ranks; they follow Constants3's declaration order (UNDEFINED lowest).
 */
public abstract class EntryCodec<T> {

    private final Mapper<Constants3, Integer> rankMapper = new Mapper<Constants3, Integer>() {
        @Override
        public Integer map(Constants3 source) {
            return source.ordinal();
        }
    };

    public Mapper<Constants3, Integer> getRankMapper() {
        return rankMapper;
    }

    public abstract boolean isOrderedBefore(T what, T then);
}
