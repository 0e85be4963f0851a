package com.norrezo.metrica.impl.core;

/**
 * Maps an input model to an output and says whether a model can be mapped.
 */
public interface Mapper2<I,O> {

    O map(I model);

    boolean accepts(I model);

}
