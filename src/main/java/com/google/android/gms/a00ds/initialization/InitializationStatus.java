package com.google.android.gms.a00ds.initialization;

import java.util.Map;

/**
 * The outcome of initialization: the status of each mediation adapter by its class name.
 */
public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
