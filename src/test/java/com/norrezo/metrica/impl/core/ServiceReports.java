/*
 * Each wait runs the Robolectric main looper's pending tasks, then sleeps 10 ms, for at most 15 s.
 */
package com.norrezo.metrica.impl.core;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import java.util.List;

/**
 * Waits, in the tests that start the app, for the activation and for an event that reaches the
 * test's bound stand-in of MetricaService.
 */
public final class ServiceReports {

    private ServiceReports() {
    }

    static void awaitActivation() throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        // On a timeout this returns quietly, and the caller sees the facade still not ready.
        while (!MetricaFacade2.isReady() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    public static Bundle awaitEvent(List<Bundle> received, String name) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The whole list is scanned on every pass, and the first bundle whose event has the
            // name is returned.
            for (Bundle bundle : received) {
                if (name.equals(Event.fromBundle(bundle).getName())) {
                    return bundle;
                }
            }
            Thread.sleep(10);
        }
        // The message gives how many bundles did arrive.
        throw new AssertionError("no event " + name + " reached the service; got " + received.size());
    }
}
