package com.norrezo.metrica.networktasks.api;

/**
 * Says whether a response code counts as a valid answer.
 */
public interface ResponseValidityChecker {

    boolean isResponseValid(int responseCode);
}
