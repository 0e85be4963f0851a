package com.ads.media;

import com.raltarix.ads.controllers.AdController;

/**
 * A controller task in two steps: execute() (by default doWork()) on the pool, then
 * onResult(result) on the main thread for the result execute posted. Running out of memory
 * ends in onLowMemory().
 */
public abstract class BaseAdTask extends ControllerTask<AdController> {

    public BaseAdTask(AdController controller, byte type) {
        super(controller, type);
    }

    public void execute() {
        doWork();
    }

    public void doWork() {
    }

    public abstract void onResult(Object result);

    public void onLowMemory() {
        AdLogger.log("BaseAdTask", "low memory in task " + this.type);
    }

    public final void postResult(final Object result) {
        MainThreadPoster.post(() -> onResult(result));
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (OutOfMemoryError e) {
            MainThreadPoster.post(this::onLowMemory);
        }
    }
}
