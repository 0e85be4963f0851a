package com.tencent.mm.opensdk.diffdev.a;

import com.tencent.mm.opensdk.diffdev.OAuthListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs on the main thread: tells every listener of the owner that the code was scanned. It goes
 * over a copy, so a listener may change the list meanwhile.
 */
final class c_2 implements Runnable {
    final b_2 a;

    c_2(b_2 wrapper) {
        this.a = wrapper;
    }

    @Override
    public final void run() {
        List<OAuthListener> listeners = new ArrayList<>(this.a.f.c);
        for (OAuthListener listener : listeners) {
            listener.onQrcodeScanned();
        }
    }
}
