/*
 * Task that sets the holder's JSON to null in the background, returns null, and still notifies its
 * listener.
 */
package com.brimevik.o0mid.l0ibrary.adc00olony.walking.a;

public class d_2 extends b_2 {
    public d_2(b_3 holder) {
        super(holder);
    }

    protected String a(Object... args) {
        this.d.a(null);
        return null;
    }

    @Override
    protected Object doInBackground(Object[] args) {
        return a(args);
    }
}
