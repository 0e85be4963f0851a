/*
 * Wraps AsyncTask so that a finished task reports itself to one listener from onPostExecute, which
 * AsyncTask runs on the main thread. PayloadHolder is the stored payload that tasks read and
 * replace in doInBackground.
 */
package com.brimevik.o0mid.l0ibrary.fyb00er.walking.async;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class CallbackTask extends AsyncTask<Object, Void, String> {
    protected final PayloadHolder dataSource;
    private TaskListener listener;

    public CallbackTask(PayloadHolder dataSource) {
        this.dataSource = dataSource;
    }

    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPostExecute(String s) {
        // With no listener the task just ends; TaskQueue sets itself here so that the next task
        // starts.
        if (this.listener != null) {
            listener.onTaskFinished(this);
        }
    }

    /**
     * Starts the task with no arguments, and the subclasses ignore the varargs.
     */
    public void runOn(ThreadPoolExecutor executor) {
        executeOnExecutor(executor);
    }

    public interface PayloadHolder {
        JSONObject getPayload();
        void setPayload(JSONObject object);
    }

    public interface TaskListener {
        void onTaskFinished(CallbackTask task);
    }
}
