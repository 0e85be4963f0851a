package com.brimevik.o0mid.l0ibrary.vun00gle.walking.async;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

/**
 * Base for tasks whose completion is reported to one optional listener. Subclasses overriding
 * onPostExecute must call super, or the listener is never told.
 */
public abstract class CallbackTask extends AsyncTask<Object, Void, String> {

    /**
     * Listener interface must be implemented if CallbackTask results are to be reported to an observer.
     */
    public interface TaskListener {
        void onTaskComplete(CallbackTask task);
    }

    /**
     * JSON data source interface must be implemented to be able to save and retrieve last recorded state.
     */
    public interface JsonSource {
        JSONObject getJson();

        void setJson(JSONObject json);
    }

    protected final JsonSource dataSource;
    private TaskListener listener;

    public CallbackTask(JsonSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    /**
     * Runs on the main thread after doInBackground; with no listener set, completion is silent.
     */
    @Override
    protected void onPostExecute(String serialized) {
        if (listener != null) {
            listener.onTaskComplete(this);
        }
    }

    /**
     * Runs doInBackground on the given executor rather than AsyncTask's default one.
     */
    public void runOnExecutor(ThreadPoolExecutor executor) {
        executeOnExecutor(executor);
    }

}
