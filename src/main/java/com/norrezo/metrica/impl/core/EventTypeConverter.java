/*
 * Converts a model event into a protobuf event and does not support the reverse direction. The
 * protobuf type is fixed at 1 and the value is copied across. The status type is mapped to a
 * numeric code through a fixed table.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.norrezo.metrica.core.api.ProtobufConverter;

import java.util.EnumMap;

public class EventTypeConverter implements ProtobufConverter<ProtoModel, ProtoEvent> {

    private static final EnumMap<StatusType, Integer> typeCodes = new EnumMap<StatusType, Integer>(StatusType.class);
    static {
        typeCodes.put(StatusType.UNKNOWN, 0);
        typeCodes.put(StatusType.ACTIVE, 2);
        typeCodes.put(StatusType.INACTIVE, 3);
    }

    @Override
    public ProtoEvent fromModel(ProtoModel fAEvent) {
        ProtoEvent protoEvent = new ProtoEvent();
        protoEvent.type = 1;
        protoEvent.content = new ProtoEvent.Content();
        protoEvent.content.value = fAEvent.getValue();
        ReadOptions statusInfo = fAEvent.getStatus();
        protoEvent.content.status = new StatusMessage();
        // A status type missing from the table, or a null type, makes get return null. The status
        // field then keeps whatever value StatusMessage starts with.
        Integer typeCode = typeCodes.get(statusInfo.getType());
        if (typeCode != null) {
            protoEvent.content.status.status = typeCode;
        }
        String description = statusInfo.getDescription();
        // A null description is replaced by a decoded default, so the message field is never null.
        protoEvent.content.status.message = description != null ? description
                : decrypt_string.decrypt(new int[]{29740});
        return protoEvent;
    }

    @Override
    public ProtoModel toModel(ProtoEvent protoEvent) {
        // Only the model-to-protobuf direction exists, and any call here throws.
        throw new UnsupportedOperationException();
    }
}
