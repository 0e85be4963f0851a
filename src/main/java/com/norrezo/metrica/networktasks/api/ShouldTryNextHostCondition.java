package com.norrezo.metrica.networktasks.api;

/**
 * Says whether a failed attempt on one host is followed by an attempt on the next one.
 */
public interface ShouldTryNextHostCondition {

    boolean shouldTryNextHost(int responseCode);
}
