package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.ProtobufConverter;

/**
 * The source of a stored value as its level: FIRST, SECOND and THIRD are 1 to 3, every other
 * source is 0, and any other level reads back as UNDEFINED (the rule ProtoModelConverter applies to
 * its modes).
 */
public class ResultTypeConverter implements ProtobufConverter<Constants3, Integer> {

    @Override
    public Integer fromModel(Constants3 value) {
        switch (value) {
            case FIRST:
                return 1;
            case SECOND:
                return 2;
            case THIRD:
                return 3;
            default:
                return 0;
        }
    }

    @Override
    public Constants3 toModel(Integer value) {
        switch (value) {
            case 1:
                return Constants3.FIRST;
            case 2:
                return Constants3.SECOND;
            case 3:
                return Constants3.THIRD;
            default:
                return Constants3.UNDEFINED;
        }
    }
}
