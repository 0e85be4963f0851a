package com.norrezo.metrica.networktasks.api;

/**
 * The process-wide holder of the network core.
 */
public class NetworkServiceLocator {

    private static volatile NetworkServiceLocator instance;

    private final NetworkCore networkCore = new NetworkCore();

    public static NetworkServiceLocator getInstance() {
        if (instance == null) {
            synchronized (NetworkServiceLocator.class) {
                if (instance == null) {
                    instance = new NetworkServiceLocator();
                }
            }
        }
        return instance;
    }

    public NetworkCore getNetworkCore() {
        return networkCore;
    }
}
