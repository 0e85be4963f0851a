/*
 * Converts a tagged event model into a request message, in one direction only, since toModel
 * throws. Each part of the model goes through its own converter. The converters are either
 * injected through the package constructor or created by the public one. Parts that are null or
 * empty are skipped, so the message keeps its own defaults for them.
 */
package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

import com.norrezo.metrica.core.api.ProtobufConverter;

import java.util.List;

public class ProtoConverterB implements ProtobufConverter<TaggedValue, ProtoRequest> {
    private final SessionConverter sessionConverter;
    private final ErrorDetailsConverter errorDetailsConverter;
    private final TypeConverter typeConverter;
    private final ModelListConverter modelListConverter;
    private final StringConverter stringConverter;
    private final StringMapToBytesConverter mapConverter;

    public ProtoConverterB() {
        // The public constructor wires default converters, and the package constructor lets
        // callers supply their own.
        this(new SessionConverter(), new ErrorDetailsConverter(new StackTraceEventConverter()), new TypeConverter(), new ModelListConverter(), new StringConverter(), new StringMapToBytesConverter());
    }

    ProtoConverterB(SessionConverter sessionConverter, ErrorDetailsConverter errorDetailsConverter, TypeConverter typeConverter, ModelListConverter modelListConverter, StringConverter stringConverter, StringMapToBytesConverter mapConverter) {
        this.sessionConverter = sessionConverter;
        this.errorDetailsConverter = errorDetailsConverter;
        this.typeConverter = typeConverter;
        this.modelListConverter = modelListConverter;
        this.stringConverter = stringConverter;
        this.mapConverter = mapConverter;
    }

    @Override
    public ProtoRequest fromModel(TaggedValue taggedValue) {
        ProtoRequest request = new ProtoRequest();
        String str = taggedValue.key;
        // A null key writes the message's existing value back instead of overwriting it with null.
        if (str == null) {
            str = request.value;
        }
        request.value = str;
        Model eventRequestModel = taggedValue.value;
        // Without a model, only the key is set on the request.
        if (eventRequestModel != null) {
            ErrorModel session = eventRequestModel.session;
            if (session != null) {
                request.session = this.sessionConverter.fromModel(session);
            }
            ErrorDetails errorDetails = eventRequestModel.errorDetails;
            if (errorDetails != null) {
                // Error details are written into the device field of the request.
                request.device = this.errorDetailsConverter.fromModel(errorDetails);
            }
            List<ClientConfig> events = eventRequestModel.events;
            if (events != null) {
                // The event list becomes the request's items through the list converter.
                request.items = modelListConverter.fromModel(events);
            }
            str = eventRequestModel.name;
            // A null name falls back to the message's own value, the same way the key does.
            if (str == null) {
                str = request.name;
            }
            request.name = str;
            // Type is converted unconditionally, unlike the other model fields, which are first
            // checked for null or emptiness.
            request.type = this.typeConverter.convert(eventRequestModel.type);
            // TextUtils.isEmpty treats null and "" alike, so neither kind of payload or signature
            // is written.
            if (!TextUtils.isEmpty(eventRequestModel.payload)) {
                request.payload = this.stringConverter.fromModel(eventRequestModel.payload);
            }
            if (!TextUtils.isEmpty(eventRequestModel.signature)) {
                // getBytes with no argument uses the platform default charset, which is UTF-8 on
                // Android.
                request.signature = eventRequestModel.signature.getBytes();
            }
            // Entries are converted to bytes only when CommonUtils.isEmptyMap reports the map as
            // non-empty.
            if (!CommonUtils.isEmptyMap(eventRequestModel.entries)) {
                request.entries = this.mapConverter.fromModel(eventRequestModel.entries);
            }
        }
        return request;
    }

    @Override
    public TaggedValue toModel(ProtoRequest object) {
        // Only the model-to-message direction is supported, so any call to toModel throws.
        throw new UnsupportedOperationException();
    }
}
