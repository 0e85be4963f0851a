/*
 * Carries one typed value alongside the event type, name, validator and state processor handled by
 * AbstractRequest. Processing validates, dispatches through the state dispatcher, and hands any
 * non-null result to the subclass.
 */
package com.norrezo.metrica.impl.core;

public abstract class ValueRequest<T> extends AbstractRequest {

    private final T value;

    ValueRequest(int eventType,
       String name,
       T value,
       Validator<String> validator,
       BaseStateProcessor baseStateProcessor) {
        super(eventType, name, validator, baseStateProcessor);
        this.value = value;
    }

    /**
     * When validate() fails, dispatch is skipped. When dispatch returns null, onResult is skipped.
     */
    @Override
    public void process(Request2 sendingStrategy) {
        if (validate()) {
            StateDispatcher.ResultState resultState = getDispatcher().dispatch(sendingStrategy, sendingStrategy.getState(getId(), getName()), this);
            if (resultState != null) {
                onResult(resultState);
            }
        }
    }

    protected abstract void onResult(StateDispatcher.ResultState decodeResultState);

    public T getValue() {
        return value;
    }
}
