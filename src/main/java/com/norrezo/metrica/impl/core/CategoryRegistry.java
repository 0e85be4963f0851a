/*
 * Builds a map once, at construction, from four run-time-decoded keys to the column lists kept in
 * SqlConstants for the session, event, auxiliary and service tables. getCategories returns the
 * live map itself, so a caller that edits it edits the registry.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import java.util.HashMap;
import java.util.List;

public class CategoryRegistry {
    private final HashMap<String, List<String>> categories;

    public HashMap<String, List<String>> getCategories() {
        return this.categories;
    }

    public CategoryRegistry() {
        this.categories = new HashMap<String, List<String>>();
        List<String> columns = SqlConstants.SessionTable.COLUMNS;
        // Each put pairs one decoded key with one column list. A key repeated in a later put would
        // replace the earlier list.
        this.categories.put(decrypt_string.decrypt(new int[]{53626, 8, 31, 10, 21, 8, 14, 9}), columns);
        columns = SqlConstants.EventTable.COLUMNS;
        this.categories.put(decrypt_string.decrypt(new int[]{32057, 74, 92, 74, 74, 80, 86, 87, 74}), columns);
        columns = SqlConstants.AuxiliaryTable.COLUMNS;
        this.categories.put(decrypt_string.decrypt(new int[]{19557, 21, 23, 0, 3, 0, 23, 0, 11, 6, 0, 22}), columns);
        columns = SqlConstants.ServiceTable.COLUMNS;
        this.categories.put(decrypt_string.decrypt(new int[]{52088, 26, 17, 22, 25, 10, 1, 39, 28, 25, 12, 25}), columns);
    }
}
