/*
 * Gives each float in a sorted set its position in descending order, largest first, and copies the
 * position for an element's m into its s.
 */
package com.norrezo.metrica.impl.core;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

public class FloatRankMapper {
    private final Map<Float, Integer> rankIndex = new HashMap<Float, Integer>();

    public FloatRankMapper(TreeSet<Float> set) {
        int idx = 0;
        // For example, the set {1.0, 3.0} gives 3.0 rank 0 and 1.0 rank 1.
        for (Float distance : set.descendingSet()) {
            rankIndex.put(distance, idx);
            idx++;
        }
    }

    public void assignRank(TextElement element) {
        // A value missing from the set stores null.
        element.s = (rankIndex.get(element.m));
    }
}
