/*
 * Base for AsyncTask work that a queue starts on an executor it chooses, and that reports back
 * when the work ends. onPostExecute casts the background result to a String and passes it to
 * a(String), which notifies the registered listener.
 */
package com.brimevik.o0mid.l0ibrary.adc00olony.walking.a;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class b_2 extends AsyncTask {
    private a_2 a;
    protected final b_3 d;

    public interface b_3 {
        JSONObject b();

        void a(JSONObject obj);
    }

    public interface a_2 {
        void a(b_2 task);
    }

    public b_2(b_3 holder) {
        this.d = holder;
    }

    public void a(a_2 listener) {
        this.a = listener;
    }

    /**
     * Subclasses override this to act on the result, then call super so that the listener still
     * fires; with no listener set, nothing is notified.
     */
    protected void a(String json) {
        if (this.a != null) {
            this.a.a(this);
        }
    }

    public void a(ThreadPoolExecutor executor) {
        executeOnExecutor(executor, new Object[0]);
    }

    @Override
    protected void onPostExecute(Object json) {
        a((String) json);
    }
}
