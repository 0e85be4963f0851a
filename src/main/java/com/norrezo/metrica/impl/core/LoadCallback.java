package com.norrezo.metrica.impl.core;

public final class LoadCallback implements SessionController.CompletionCallback {
    final SessionController.DispatcherHolder owner;

    LoadCallback(SessionController.DispatcherHolder dispatcherHolder) {
        this.owner = dispatcherHolder;
    }

    @Override
    public void onComplete() {
        // Both outcomes call add with the current primary value. An error passes a null AppInfo,
        // so add has to accept null.
        SessionController.getConfig(this.owner.controller).requestReferrer(new ResultCallback3() {
            @Override
            public void onResult(AppInfo appInfo) {
                SessionController sessionController = LoadCallback.this.owner.controller;
                SessionController.add(sessionController, appInfo, SessionController.getPrimaryValue(sessionController));
            }

            @Override
            public void onError(Throwable th) {
                SessionController sessionController = LoadCallback.this.owner.controller;
                SessionController.add(sessionController, null, SessionController.getPrimaryValue(sessionController));
            }
        });
    }
}
