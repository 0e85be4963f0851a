/*
 * Clears the shared JsonSource in the background and publishes nothing; finishing still advances
 * any queue.
 */
package com.brimevik.o0mid.l0ibrary.ironsrc.walking.async;

public class NoOpTask extends AsyncJob {
    public NoOpTask(JsonSource source) {
        super(source);
    }

    @Override
    protected String doInBackground(Object... params) {
        this.source.setJson(null);
        return null;
    }
}
