package com.norrezo.metrica.impl.core;

import java.util.List;

/**
 * A list of named items, each with a flag (for permissions: granted or not).
 */
interface ItemsProvider {
    List<StringFlagPair> getItems();
}
