/*
 * Converts between ReportDimensions and the ProtoMessages message in both directions. Referrers
 * become key/value records in an array, the optional location goes through
 * ModelProtobufConverter3, and the error-environment strings are copied into and out of a string
 * array, each in iteration order.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.ProtobufConverter;

import java.util.ArrayList;

public class ReportProtoConverter implements
        ProtobufConverter {

    private final ModelProtobufConverter3 locationConverter;

    public ReportProtoConverter() {
        this(new ModelProtobufConverter3());
    }

    ReportProtoConverter(ModelProtobufConverter3 converter) {
        this.locationConverter = converter;
    }

    @Override
    public Object fromModel(Object d) {
        // Unchecked cast: a non-ReportDimensions argument throws ClassCastException, and referrers
        // and errorEnvironment must be non-null because their sizes are read.
        ReportDimensions dimensions = (ReportDimensions) d;
        ProtoMessages proto = new ProtoMessages();
        proto.referrers = new ProtoMessages.ReferrerProto[dimensions.referrers.size()];
        int curIndex = 0;
        for (Referrer refRecord : dimensions.referrers) {
            ProtoMessages.ReferrerProto record = new ProtoMessages.ReferrerProto();
            record.key = refRecord.key;
            record.value = refRecord.value;
            proto.referrers[curIndex] = record;
            curIndex++;
        }

        LocationInfo location = dimensions.location;
        // A null location leaves proto.location unset rather than converting it.
        if (location != null) {
            proto.location = locationConverter.fromModel(location);
        }
        proto.errorEnvironment = new String[dimensions.errorEnvironment.size()];
        curIndex = 0;
        for (String env : dimensions.errorEnvironment) {
            proto.errorEnvironment[curIndex] = env;
            curIndex++;
        }

        return proto;
    }

    @Override
    public Object toModel(Object d) {
        ProtoMessages dimensions = (ProtoMessages) d;
        ArrayList<Referrer> referrer = new ArrayList<Referrer>();
        int curIndex = 0;
        // Reads the arrays directly, so referrers and errorEnvironment must be non-null on the
        // incoming message.
        for (curIndex = 0; curIndex < dimensions.referrers.length; curIndex++) {
            ProtoMessages.ReferrerProto record = dimensions.referrers[curIndex];
            referrer.add(new Referrer(record.key, record.value));
        }

        LocationInfo location = null;
        ProtoMessages.ProtoRecord primitive = dimensions.location;
        // An absent location becomes a null location in the model.
        if (primitive != null) {
            location = locationConverter.toModel(primitive);
        }

        ArrayList<String> errorEnvironment = new ArrayList<String>();
        for (curIndex = 0; curIndex < dimensions.errorEnvironment.length; curIndex++) {
            errorEnvironment.add(dimensions.errorEnvironment[curIndex]);
        }

        return new ReportDimensions(referrer, location, errorEnvironment);
    }
}
