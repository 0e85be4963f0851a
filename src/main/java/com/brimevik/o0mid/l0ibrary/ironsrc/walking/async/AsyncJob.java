/*
 * Base for jobs that run as Android AsyncTasks on an executor the caller supplies, each reading or
 * writing a shared JsonSource. When the background result is delivered, onPostExecute reports
 * completion to an optional JobListener, which is how a JobQueue chains jobs.
 */
package com.brimevik.o0mid.l0ibrary.ironsrc.walking.async;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class AsyncJob extends AsyncTask<Object, Void, String> {
    private JobListener listener;
    protected final JsonSource source;

    public AsyncJob(JsonSource source) {
        this.source = source;
    }

    public void setListener(JobListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPostExecute(String result) {
        if (listener != null) {
            listener.onJobFinished(this);
        }
    }

    public void execute(ThreadPoolExecutor threadpool) {
        // No arguments are passed, so doInBackground receives an empty array.
        executeOnExecutor(threadpool);
    }

    public interface JobListener {
        void onJobFinished(AsyncJob asyncJob);
    }

    public interface JsonSource {
        JSONObject getJson();

        void setJson(JSONObject json);
    }
}
