/*
 * Clears the holder's stored payload on the worker thread and returns no result, so the base class
 * only notifies the listener.
 */
package com.brimevik.o0mid.l0ibrary.fyb00er.walking.async;

public class NullPayloadTask extends CallbackTask {
    public NullPayloadTask(PayloadHolder dataSource) {
        super(dataSource);
    }

    @Override
    protected String doInBackground(Object... objects) {
        dataSource.setPayload(null);
        return null;
    }
}
