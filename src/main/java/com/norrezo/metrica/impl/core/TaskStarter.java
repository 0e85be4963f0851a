/*
 * On refresh, asks the StateManager for its current network task and passes it to the network core
 * to start. When the task is null, nothing happens.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.networktasks.api.NetworkServiceLocator;
import com.norrezo.metrica.networktasks.api.NetworkTask;

public class TaskStarter implements Refreshable {
    private final StateManager taskProvider;

    public TaskStarter(StateManager taskProvider) {
        this.taskProvider = taskProvider;
    }

    @Override
    public void refresh() {
        NetworkTask task = this.taskProvider.getNetworkTask();
        if(task != null) {
            NetworkServiceLocator.getInstance().getNetworkCore().startTask(task);
        }

    }
}
