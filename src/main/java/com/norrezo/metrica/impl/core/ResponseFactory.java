package com.norrezo.metrica.impl.core;

/**
 * A change that can make a fresh state for its attribute.
 */
public interface ResponseFactory extends ChainInput {
    BaseStateProcessor.ResultState buildRequest();
}
