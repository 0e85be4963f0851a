/*
 * Resolves a map of values key by key, each through its own KeyedProvider, and returns the results
 * as a new map with a combined level. Keys that have no registered provider are left out of the
 * result. The combined level is the strongest level that any single result reached.
 */
package com.norrezo.metrica.impl.core;

import java.util.HashMap;
import java.util.Map;

public class BatchResolver<T, R>
        implements MapProvider<T, R> {

    private final Map<T, KeyedProvider<R>> resolvers;

    public BatchResolver(Map<T, KeyedProvider<R>> apredicates) {
        this.resolvers = CollectionUtils.unmodifiableHashCopy(apredicates);
    }

    @Override
    public Provider<Map<T, R>> get(final Map<T, R> ainput) {
        // Keeps one count per level, indexed by ordinal, so the combined level can be chosen after
        // the loop. For example, if the counts are LOW 2 and MEDIUM 1, the result is MEDIUM. An
        // empty input, or one where no key matches, gives LOW with an empty map.
        final int[] resultCounter = new int[Provider.Level.values().length];
        final Map<T, R> resultMap = new HashMap<T, R>();

        for (Map.Entry<T, R> entry : ainput.entrySet()) {
            final KeyedProvider<R> condition = resolvers.get(entry.getKey());
            if (condition != null) {
                final Provider<R> conditionPredicate = condition.get(entry.getValue());
                resultCounter[conditionPredicate.level.ordinal()]++;
                resultMap.put(entry.getKey(), conditionPredicate.value);
            }
        }

        // HIGH wins over MEDIUM, MEDIUM wins over LOW
        final Provider.Level state = Provider.Level.HIGH;

        if (resultCounter[state.ordinal()] > 0)
            return new Provider<Map<T, R>>(state, resultMap);

        final Provider.Level state2 = Provider.Level.MEDIUM;
        if (resultCounter[state2.ordinal()] > 0)
            return new Provider<Map<T, R>>(state2, resultMap);

        return new Provider<Map<T, R>>(Provider.Level.LOW, resultMap);
    }

}
