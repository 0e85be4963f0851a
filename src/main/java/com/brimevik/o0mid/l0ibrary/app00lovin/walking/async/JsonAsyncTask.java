/*
 * Base for one-shot background tasks that share a JSON store through JsonDataSource. A subclass
 * computes a string in doInBackground, onPostExecute hands it to notifyListener, and that tells
 * the registered TaskListener which task finished. The listener gets the task, not the string, and
 * nothing is called if no listener was set.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin.walking.async;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class JsonAsyncTask extends AsyncTask {
   private TaskListener listener;
   protected final JsonDataSource dataSource;

   public JsonAsyncTask(JsonDataSource dataSource) {
      this.dataSource = dataSource;
   }

   public void setListener(TaskListener listener) {
      this.listener = listener;
   }

   protected void notifyListener(String json) {
      TaskListener current = this.listener;
      if (current != null) {
         current.onTaskFinished(this);
      }

   }

   /**
    * Starts the task on the given executor with an empty parameter array; as an AsyncTask it can
    * be executed only once.
    */
   public void execute(ThreadPoolExecutor executor) {
      this.executeOnExecutor(executor, new Object[0]);
   }

   @Override
   protected void onPostExecute(Object result) {
      this.notifyListener((String)result);
   }

   public interface TaskListener {
      void onTaskFinished(JsonAsyncTask task);
   }

   public interface JsonDataSource {
      JSONObject getJson();

      void setJson(JSONObject json);
   }
}
