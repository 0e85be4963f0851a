/*
 * Converts between a PairKey model and the Throttle proto. fromModel copies the two flags from
 * first. When second is present, it also copies the two longs into a new Window2. toModel rebuilds
 * a PermissionState and a LongPair from those fields.
 */
package com.norrezo.metrica.impl.ob;

import com.norrezo.metrica.core.api.ProtobufConverter;
import com.norrezo.metrica.impl.core.LongPair;
import com.norrezo.metrica.impl.core.PairKey;
import com.norrezo.metrica.impl.core.PbConverter;
import com.norrezo.metrica.impl.core.PermissionState;
import com.norrezo.metrica.impl.core.StartupRequest;

public class z9 implements ProtobufConverter<PairKey, StartupRequest.Section.SectionSettings.Throttle> {
    private final PbConverter a;

    public z9() {
        this(new PbConverter());
    }

    z9(PbConverter mapper) {
        this.a = mapper;
    }

    @Override
    public StartupRequest.Section.SectionSettings.Throttle fromModel(PairKey report) {
        // report.first is dereferenced without a null check, so a PairKey with a null first throws
        // NullPointerException.
        StartupRequest.Section.SectionSettings.Throttle throttle = new StartupRequest.Section.SectionSettings.Throttle();
        throttle.enabled = report.first.firstFlag;
        throttle.allowBurst = report.first.secondFlag;
        // throttle.window is assigned only when second exists.
        if (report.second != null) {
            StartupRequest.Section.SectionSettings.Throttle.Window2 window = new StartupRequest.Section.SectionSettings.Throttle.Window2();
            window.startMillis = report.second.first;
            window.endMillis = report.second.second;
            throttle.window = window;
        }

        return throttle;
    }

    @Override
    public PairKey toModel(StartupRequest.Section.SectionSettings.Throttle throttle) {
        // A null window maps back to a null second, so absence survives a round trip.
        return new PairKey(new PermissionState(throttle.enabled, throttle.allowBurst), throttle.window != null ? new LongPair(throttle.window.startMillis, throttle.window.endMillis) : null);
    }
}
