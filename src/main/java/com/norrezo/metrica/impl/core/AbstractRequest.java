package com.norrezo.metrica.impl.core;

/**
 * One attribute change of a profile update: the attribute's type id and name, the validator of
 * its name and the step (dispatcher) that decides what state the change writes into.
 */
public abstract class AbstractRequest implements ResponseFactory {

    private final int id;
    private final String name;
    private final Validator<String> validator;
    private final BaseStateProcessor dispatcher;

    AbstractRequest(int id, String name, Validator<String> validator, BaseStateProcessor dispatcher) {
        this.id = id;
        this.name = name;
        this.validator = validator;
        this.dispatcher = dispatcher;
    }

    /** Applies this change to the given update. */
    public abstract void process(Request2 request);

    /** Whether the validator accepts the attribute's name. */
    protected boolean validate() {
        return validator.validate(name).isValid();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public BaseStateProcessor getDispatcher() {
        return dispatcher;
    }

    /** A fresh state for this attribute, to be filled by the change. */
    @Override
    public BaseStateProcessor.ResultState buildRequest() {
        return new BaseStateProcessor.ResultState(id, name);
    }
}
