/*
 * Base class for the library's background tasks. A subclass builds a String in doInBackground, and
 * onPostExecute passes it to notifyListener, which tells the registered TaskListener that the task
 * has finished. JsonCallback gives tasks a shared JSON value to read and a place to store a
 * result.
 */
package com.brimevik.o0mid.l0ibrary.inm00obi.walking.task;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class BaseTask extends AsyncTask {
    protected final JsonCallback callback;

    private TaskListener listener;

    public BaseTask(JsonCallback callback) {
        this.callback = callback;
    }

    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    /**
     * The output is ignored here. Subclasses override this to use it, then call super so the
     * listener still learns the task is done.
     */
    protected void notifyListener(String output) {
        // Copied to a local so the null check and the call use the same listener.
        TaskListener current = listener;
        if (current != null) {
            current.onTaskComplete(this);
        }
    }

    /**
     * Runs the task on the given executor instead of AsyncTask's default one.
     */
    public void execute(ThreadPoolExecutor executor) {
        executeOnExecutor(executor);
    }

    @Override
    protected void onPostExecute(Object output) {
        this.notifyListener((String) output);
    }

    public interface TaskListener {
        void onTaskComplete(BaseTask task);
    }

    public interface JsonCallback {
        JSONObject getJson();

        void onResult(JSONObject json);
    }
}
