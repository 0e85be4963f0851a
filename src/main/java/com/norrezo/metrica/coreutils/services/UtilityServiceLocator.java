/*
 * Keeps one lazily created instance per process and hands out the ActivationBarrier that instance
 * holds.
 */
package com.norrezo.metrica.coreutils.services;

/**
 * The process-wide holder of the shared utility services.
 */
public class UtilityServiceLocator {

    private static volatile UtilityServiceLocator instance;

    private final ActivationBarrier activationBarrier = new ActivationBarrier();

    public static UtilityServiceLocator getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both passed the first check from each creating an instance. volatile makes
        // the fully built instance visible to every thread.
        if (instance == null) {
            synchronized (UtilityServiceLocator.class) {
                if (instance == null) {
                    instance = new UtilityServiceLocator();
                }
            }
        }
        return instance;
    }

    public ActivationBarrier getActivationBarrier() {
        return activationBarrier;
    }
}
