package com.norrezo.metrica.impl.core;

/**
 * The plain step: hands the state it is given on to the next step unchanged.
 */
public class StateDispatcher extends BaseStateProcessor {

    public StateDispatcher(ChainContext next) {
        super(next);
    }

    @Override
    public ResultState dispatch(Request2 request, ResultState state, ChainInput input) {
        return getNext().handle(request, state);
    }
}
