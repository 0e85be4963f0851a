package com.norrezo.metrica.impl.core;

/**
 * A command the service has carried out, with the report messages it answered with; calling it
 * runs nothing more.
 */
public class CommandResultImpl implements Callback2 {

    private final ResultModel resultModel;

    public CommandResultImpl(ResultModel resultModel) {
        this.resultModel = resultModel;
    }

    public ResultModel getResultModel() {
        return resultModel;
    }

    @Override
    public void call() {
    }
}
