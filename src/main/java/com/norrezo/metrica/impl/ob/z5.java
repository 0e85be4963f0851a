package com.norrezo.metrica.impl.ob;

import java.util.List;

public class z5 extends w5<X4> {
    public z5(D5 context) {
        super(context);
    }

    @Override
    public void a(List<X4> bundles) {
        // Appends exactly one entry from the context; the list passed in must be mutable.
        bundles.add(this.a().m());
    }
}
