package com.valnezo.sdk.agent;

import android.content.Context;

import com.valnezo.environment.thread.TaskRunner;
import com.valnezo.sdk.controller.ControllerApi;
import com.valnezo.sdk.controller.WebController;

import java.util.UUID;

/**
 * The SDK's process-wide agent, made with the first context that asks for it: it owns the
 * controller manager.
 */
public class SdkAgent {
    private static SdkAgent instance;
    private final ControllerManager controllerManager;

    private SdkAgent() {
        controllerManager = new ControllerManager(new WebController(UUID.randomUUID().toString(), new TaskRunner()));
    }

    public static synchronized SdkAgent getInstance(Context context) {
        if (instance == null) {
            instance = new SdkAgent();
        }
        return instance;
    }

    public ControllerManager getControllerManager() {
        return controllerManager;
    }

    /**
     * Holds the controller that answers the SDK's ad requests.
     */
    public static class ControllerManager {
        private final ControllerApi controller;

        ControllerManager(ControllerApi controller) {
            this.controller = controller;
        }

        public ControllerApi getController() {
            return controller;
        }
    }
}
