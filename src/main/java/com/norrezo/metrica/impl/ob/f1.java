package com.norrezo.metrica.impl.ob;

import java.util.ArrayList;
import java.util.List;

/**
 * The service's processors of z4 components, registered as they are made.
 */
public class f1 {
    private final List<p0<?>> processors = new ArrayList<p0<?>>();

    public synchronized void a(p0<?> processor) {
        processors.add(processor);
    }
}
