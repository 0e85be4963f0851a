/*
 * Task that, in the background, turns its JSON into a string. On completion it passes that string
 * and the stored timestamp to the state publisher of each registered session whose id is in the id
 * set, then notifies the listener.
 */
package com.brimevik.o0mid.l0ibrary.adc00olony.walking.a;

import java.util.HashSet;

import org.json.JSONObject;

public class e_2 extends com.brimevik.o0mid.l0ibrary.adc00olony.walking.a.a_2 {
    public e_2(b_3 holder, HashSet<String> idSet, JSONObject json, long timestamp) {
        super(holder, idSet, json, timestamp);
    }

    private void b(String status) {
        com.brimevik.o0mid.l0ibrary.adc00olony.b.a_2 registry = com.brimevik.o0mid.l0ibrary.adc00olony.b.a_2.a();
        // If the registry is null, no session is updated, but super.a still notifies the listener
        // so the queue can move on.
        if (registry != null) {
            for (com.brimevik.o0mid.l0ibrary.adc00olony.adsession.a_2 session : registry.b()) {
                if (this.a.contains(session.getAdSessionId())) {
                    session.getAdSessionStatePublisher().b(status, this.c);
                }
            }
        }
    }

    protected String a(Object... args) {
        return this.b.toString();
    }

    @Override
    protected void a(String status) {
        b(status);
        // The sessions are updated before the listener fires, so the next queued task starts only
        // after this update.
        super.a(status);
    }

    @Override
    protected Object doInBackground(Object[] args) {
        return a(args);
    }

    @Override
    protected void onPostExecute(Object status) {
        a((String) status);
    }
}
