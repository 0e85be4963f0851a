/*
 * Record type whose implementations expose their entries as a list of Event2 values.
 */
package com.norrezo.metrica.impl.core;

import java.util.List;

public interface CellInfoEntries extends EntityRecord {
    List<Event2> getEntries();
}
