/*
 * Kotlin two-argument function building a ConfigPayload from a HeaderPayload and a List; arguments
 * of any other type fail with ClassCastException.
 */
package com.norrezo.metrica.impl.core;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ModelFactory2 implements Function2 {

    @Override
    public Object invoke(Object header, Object items) {
        return new ConfigPayload((ConfigPayload.HeaderPayload) header, (List) items);
    }
}
