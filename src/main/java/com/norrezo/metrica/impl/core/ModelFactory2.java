package com.norrezo.metrica.impl.core;

import java.util.List;

public final class ModelFactory2 implements Invoker {

    @Override
    public Object invoke(Object header, Object items) {
        // The header must be a HeaderPayload and the items a List, or the casts throw.
        return new ConfigPayload((ConfigPayload.HeaderPayload) header, (List) items);
    }
}
