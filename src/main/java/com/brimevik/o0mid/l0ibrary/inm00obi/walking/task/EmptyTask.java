/*
 * Clears the callback's result by passing null from the background thread. It returns no output,
 * so completion only notifies the listener.
 */
package com.brimevik.o0mid.l0ibrary.inm00obi.walking.task;

public class EmptyTask extends BaseTask {
    public EmptyTask(JsonCallback callback) {
        super(callback);
    }

    protected String loadResult(Object... objects) {
        callback.onResult(null);

        return null;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return loadResult(objects);
    }
}
