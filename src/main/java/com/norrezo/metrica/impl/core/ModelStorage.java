package com.norrezo.metrica.impl.core;

import android.content.Context;

/**
 * Keeps one component's event-name counter (ReportCounter) in that component's storage, stored as
 * its ConfigMessage bytes.
 */
public class ModelStorage {

    private final ProtobufFileStorage<ReportCounter, ConfigMessage> storage;

    public ModelStorage(Context context, KeyValuePair config) {
        this.storage = new ProtobufFileStorage<>("event_hashes",
                MetricaStorageProvider.getInstance(context).getStorageFor(config),
                new ProtoStateSerializer(), new ProtoConverterA());
    }

    public ReportCounter loadModel() {
        return storage.read();
    }

    public void saveModel(ReportCounter counter) {
        storage.save(counter);
    }
}
