package com.norrezo.metrica.impl.ob;

import com.norrezo.metrica.core.api.ProtobufConverter;

public class z9 implements ProtobufConverter<Qb, xf.k_2.a_2.a_3> {
    private final y9 a;

    public z9() {
        this(new y9());
    }

    z9(y9 mapper) {
        this.a = mapper;
    }

    @Override
    public xf.k_2.a_2.a_3 fromModel(Qb report) {
        xf.k_2.a_2.a_3 throttle = new xf.k_2.a_2.a_3();
        throttle.a = report.a.a;
        throttle.b = report.a.b;
        if (report.b != null) {
            xf.k_2.a_2.a_3.a_4 window = new xf.k_2.a_2.a_3.a_4();
            window.a = report.b.a;
            window.b = report.b.b;
            throttle.c = window;
        }

        return throttle;
    }

    @Override
    public Qb toModel(xf.k_2.a_2.a_3 throttle) {
        // A null c maps back to a null Pb, so absence survives a round trip.
        return new Qb(new Jc(throttle.a, throttle.b), throttle.c != null ? new Pb(throttle.c.a, throttle.c.b) : null);
    }
}
