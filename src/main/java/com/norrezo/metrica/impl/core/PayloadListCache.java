/*
 * Specialises RuleFilterSet for ReportSettings2, taking the items from its entries and the size
 * from majorVersion, with a default CacheStorage built with 102400 and 200.
 */
package com.norrezo.metrica.impl.core;

import java.util.List;

class PayloadListCache extends RuleFilterSet {

    PayloadListCache(ReportSettings2 settings) {
        this(settings, new CacheStorage(102400, 200));
    }

    PayloadListCache(ReportSettings2 settings, CacheStorage storage) {
        super(settings, storage);
    }

    @Override
    List getItems(Object obj) {
        return ((ReportSettings2) obj).entries;
    }

    @Override
    int getSize(Object obj) {
        return ((ReportSettings2) obj).majorVersion;
    }
}
