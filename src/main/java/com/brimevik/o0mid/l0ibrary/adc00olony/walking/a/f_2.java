/*
 * Task that publishes its JSON only when d.b_2.b(json, holder's current JSON) returns false. In
 * that case it stores the JSON in the holder and returns its string in the background. On
 * completion, a non-empty result is passed with the timestamp to the publishers of the matching
 * sessions.
 */
package com.brimevik.o0mid.l0ibrary.adc00olony.walking.a;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

public class f_2 extends com.brimevik.o0mid.l0ibrary.adc00olony.walking.a.a_2 {
    public f_2(b_3 holder, HashSet<String> sessionIds, JSONObject json, long timestamp) {
        super(holder, sessionIds, json, timestamp);
    }

    private void b(String status) {
        com.brimevik.o0mid.l0ibrary.adc00olony.b.a_2 registry = com.brimevik.o0mid.l0ibrary.adc00olony.b.a_2.a();
        if (registry != null) {
            for (com.brimevik.o0mid.l0ibrary.adc00olony.adsession.a_2 session : registry.b()) {
                if (this.a.contains(session.getAdSessionId())) {
                    session.getAdSessionStatePublisher().a(status, this.c);
                }
            }
        }
    }

    protected String a(Object... args) {
        if (!com.brimevik.o0mid.l0ibrary.adc00olony.d.b_2.b(this.b, this.d.b())) {
            // The JSON is stored before returning, so the next f_2 task is checked against this
            // one.
            this.d.a(this.b);
            return this.b.toString();
        }
        // A null result makes TextUtils.isEmpty true below, so no session is updated, but the
        // listener still fires.
        return null;
    }

    @Override
    protected void a(String status) {
        if (!TextUtils.isEmpty(status)) {
            b(status);
        }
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
