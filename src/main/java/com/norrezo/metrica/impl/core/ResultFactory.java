package com.norrezo.metrica.impl.core;

interface ResultFactory {

    /**
     * Builds one result element from an id, code, message and payload.
     */
    ResultModel.JsonBuilderFactory.Group.Element create(Integer id, String code, String message,
                         String payload);
}
