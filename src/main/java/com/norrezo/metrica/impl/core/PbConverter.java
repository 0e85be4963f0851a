/*
 * Converts between LongPair and the protobuf Window2 message by copying first to startMillis and
 * second to endMillis, and back again in toModel. A round trip therefore keeps both long values
 * unchanged.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.ProtobufConverter;

public class PbConverter implements ProtobufConverter<LongPair, StartupRequest.Section.SectionSettings.Throttle.Window2> {

    @Override
    public StartupRequest.Section.SectionSettings.Throttle.Window2 fromModel(LongPair longPair) {
        StartupRequest.Section.SectionSettings.Throttle.Window2 window2 = new StartupRequest.Section.SectionSettings.Throttle.Window2();
        window2.startMillis = longPair.first;
        window2.endMillis = longPair.second;
        return window2;
    }

    @Override
    public LongPair toModel(StartupRequest.Section.SectionSettings.Throttle.Window2 window2) {
        return new LongPair(
                window2.startMillis,
                window2.endMillis
        );
    }
}
