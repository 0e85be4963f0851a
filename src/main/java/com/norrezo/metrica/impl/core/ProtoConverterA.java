/*
 * Converts between a report counter and its config message: the enabled flag, the limit, the
 * count, and the set of seen ids, which travel as an int array.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.ProtobufConverter;

class ProtoConverterA implements ProtobufConverter<ReportCounter, ConfigMessage> {
    ProtoConverterA() {
    }

    @Override
    public ReportCounter toModel(ConfigMessage message) {
        // The int array of ids is turned back into a set with CommonUtils.toIntSet.
        return new ReportCounter(message.enabled, message.firstValue, message.secondValue, CommonUtils.toIntSet(message.values));
    }

    @Override
    public ConfigMessage fromModel(ReportCounter object) {
        ConfigMessage message = new ConfigMessage();
        // The array is sized from the seen-id set and then filled in whatever order that set
        // iterates.
        message.values = new int[object.getSeenIds().size()];
        int index = 0;
        for (Integer value : object.getSeenIds()) {
            message.values[index] = value;
            index++;
        }
        // secondValue carries the count and firstValue carries the limit.
        message.secondValue = object.getCount();
        message.firstValue = object.getLimit();
        message.enabled = object.isEnabled();
        return message;
    }
}
