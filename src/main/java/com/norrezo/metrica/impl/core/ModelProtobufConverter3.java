/*
 * Each call builds a fresh object from the other side's two coordinates and leaves its argument as
 * it was, so records and models share no state.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.ProtobufConverter;

/**
 * Copies a location's latitude and longitude both ways unchanged.
 */
public class ModelProtobufConverter3 implements ProtobufConverter<LocationInfo, ProtoMessages.ProtoRecord> {

    @Override
    public ProtoMessages.ProtoRecord fromModel(LocationInfo value) {
        ProtoMessages.ProtoRecord record = new ProtoMessages.ProtoRecord();
        // A null value throws NullPointerException here, as nothing checks it first.
        record.latitude = value.latitude;
        record.longitude = value.longitude;
        return record;
    }

    @Override
    public LocationInfo toModel(ProtoMessages.ProtoRecord value) {
        return new LocationInfo(value.latitude, value.longitude);
    }
}
