/*
 * Accepts a string only when it was the value of a StringFlagPair whose flag was set at
 * construction; the set does not change after the constructor runs.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WhitelistFilter implements StringFilter {

    private Set<String> items;

    /**
     * A null list yields an empty set, so accepts then returns false for every input, and
     * duplicate values collapse into one entry.
     */
    public WhitelistFilter(List<StringFlagPair> list) {
        if (list == null) {
            items = new HashSet<>();
        } else {
            items = new HashSet<>(list.size());
            for (StringFlagPair item : list) {
                if (item.flag) {
                    items.add(item.value);
                }
            }
        }
    }

    @Override
    public boolean accepts(String str) {
        return items.contains(str);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The set's contents are written after a fixed decoded prefix and followed by a closing
        // brace.
        builder.append(decrypt_string.decrypt(new int[]{37024, 243, 212, 193, 210, 212, 213, 208, 226, 193, 211, 197, 196, 240, 197, 210, 205, 201, 211, 211, 201, 207, 206, 243, 212, 210, 193, 212, 197, 199, 217, 219, 205, 229, 206, 193, 194, 204, 197, 196, 240, 197, 210, 205, 201, 211, 211, 201, 207, 206, 211, 157}));
        builder.append(items);
        builder.append("}");
        return builder.toString();
    }
}
