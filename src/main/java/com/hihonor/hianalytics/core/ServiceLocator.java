/*
 * Lazily creates and hands out single shared instances of SessionStore, RequestDispatcher and
 * DataCipher, held by one private static holder. Each getter returns its field directly once it is
 * set. Otherwise it checks the field again inside a block synchronized on the holder, so
 * concurrent first calls build one object. All three services share that one lock.
 */
package com.hihonor.hianalytics.core;

/**
 * 单例服务类
 */
public final class ServiceLocator {

    private static final ServiceLocator instance = new ServiceLocator();
    private SessionStore sessionStore;
    private RequestDispatcher policyStore;
    private DataCipher reporter;

    private ServiceLocator() {
    }

    public static SessionStore getSessionStore() {
        if (instance.sessionStore != null) {
            return instance.sessionStore;
        }

        // The second check is needed because another thread may have set the field between the
        // first check and acquiring the lock.
        synchronized (instance) {
            if (instance.sessionStore != null) {
                return instance.sessionStore;
            }
            instance.sessionStore = new SessionStore();
            return instance.sessionStore;
        }

    }

    public static RequestDispatcher getPolicyStore() {
        if (instance.policyStore != null) {
            return instance.policyStore;
        }

        synchronized (instance) {
            if (instance.policyStore != null) {
                return instance.policyStore;
            }
            instance.policyStore = new RequestDispatcher();
            return instance.policyStore;
        }

    }

    public static DataCipher getReporter() {
        if (instance.reporter != null) {
            return instance.reporter;
        }

        synchronized (instance) {
            if (instance.reporter != null) {
                return instance.reporter;
            }
            instance.reporter = new DataCipher();
            return instance.reporter;
        }

    }
}
