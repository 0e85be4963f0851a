package com.norrezo.metrica.impl.core;

import java.util.List;

/**
 * Told of each batch of reports the store adds or removes, by the type id of each report.
 */
public interface ItemRemoveListener {

    void onItemsAdded(List<Integer> types);

    void onItemsRemoved(List<Integer> types);
}
