/*
 * Keeps one lazily created NetManager that holds two request queues and a task dispatcher, each
 * built on demand. init creates the manager from the given context's application context. Any
 * other entry point that finds a part missing builds it from the SDK state's context instead.
 * sendViaPrimary and sendViaSecondary hand a request to the matching queue.
 */
package com.meldabex.msdk.foundation.same.net;

import android.content.Context;

import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.net.dispatch.TaskDispatcher;

public final class NetManager {

    private RequestQueue primaryClient;

    private RequestQueue secondaryClient;
    private TaskDispatcher connectionPool;
    private static NetManager instance;

    private NetManager() {
    }

    /**
     * Creates the manager and the dispatcher if needed. The dispatcher is bound to the primary
     * queue, which getPrimaryClient also creates on demand.
     */
    public static TaskDispatcher getConnectionPool() {
        if (instance != null) {
            if (instance.connectionPool == null) {
                instance.connectionPool = new TaskDispatcher(getPrimaryClient(),
                        3);
            }
        } else {
            instance = new NetManager();
            if (instance.connectionPool == null) {
                instance.connectionPool = new TaskDispatcher(getPrimaryClient(),
                        3);
            }
        }
        return instance.connectionPool;
    }

    /**
     * Takes effect only if no other method has created the instance yet; later calls ignore the
     * context.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new NetManager();
            instance.primaryClient = new RequestQueue(context.getApplicationContext());
            instance.connectionPool = new TaskDispatcher(getPrimaryClient(), 3);
        }
    }

    public static void sendViaPrimary(BaseRequest request) {
        getPrimaryClient().add(request);
    }

    private static RequestQueue getPrimaryClient() {
        if (instance != null) {
            if (instance.primaryClient == null) {
                instance.primaryClient = new RequestQueue(SdkState.getInstance().getContext());
            }
        } else {
            instance = new NetManager();
            if (instance.primaryClient == null) {
                instance.primaryClient = new RequestQueue(SdkState.getInstance().getContext());
            }
        }
        return instance.primaryClient;
    }

    /**
     * Builds a queue separate from the primary one, using the two-argument constructor with a null
     * second argument, and reuses it for later calls.
     */
    public static void sendViaSecondary(BaseRequest request) {
        if (instance != null) {
            if (instance.secondaryClient == null) {
                instance.secondaryClient = new RequestQueue(SdkState.getInstance().getContext(), null);
            }
        } else {
            instance = new NetManager();
            if (instance.secondaryClient == null) {
                instance.secondaryClient = new RequestQueue(SdkState.getInstance().getContext(), null);
            }
        }
        instance.secondaryClient.add(request);
    }
}
