package com.norrezo.metrica.impl.core;

public class ChainHandler extends BaseStateProcessor {

    public ChainHandler(ChainContext in_Context) {
        super(in_Context);
    }

    @Override
    public ResultState dispatch(Request2 in_Pkg, ResultState in_State, ChainInput in_Chain) {
        // A new result is built when there is no prior state or the prior state needs an update.
        boolean isNeedResult =
                in_State == null ||
                        in_State.flags.needsUpdate;

        if (isNeedResult) {
            // in_Chain must be a ResponseFactory, or the cast throws ClassCastException.
            ResponseFactory f = (ResponseFactory)in_Chain;
            ResultState state =  f.buildRequest();
            state.flags.updated = true;
            return getNext().handle(in_Pkg, state);
        }
        // null means this handler produced nothing, and the next handler is not called.
        return null;
    }

}
