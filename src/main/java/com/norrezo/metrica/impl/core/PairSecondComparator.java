package com.norrezo.metrica.impl.core;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders kotlin Pair instances by their second element. Both must be Pairs with mutually
 * Comparable seconds.
 */
public final class PairSecondComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        return ComparisonsKt.compareValues((Comparable) ((Pair) t1).getSecond(), (Comparable) ((Pair) t2).getSecond());
    }
}
