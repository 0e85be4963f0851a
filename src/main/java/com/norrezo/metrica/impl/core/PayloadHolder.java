package com.norrezo.metrica.impl.core;

import java.util.List;

/**
 * A payload's leading part and the entries that come with it.
 */
public interface PayloadHolder {
    Object getInfo();

    List<?> getEntries();
}
