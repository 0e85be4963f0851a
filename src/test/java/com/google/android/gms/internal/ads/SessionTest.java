/*
 * Checks that sessions created by one manager share a single controller while each subscribes
 * through its own engine, and that the controller is destroyed once only, after every session has
 * started and the manager has been marked started. The Controller fake records subscribe and
 * unsubscribe calls and counts destroys. It also has a latch, so the test can wait for teardown
 * and then still see a second destroy if one happens.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    /** The WebView side: records what is subscribed, unsubscribed and destroyed. */
    private static final class Controller implements zzbnb {
        final List<String> subscribed = new ArrayList<>();
        final List<String> unsubscribed = new ArrayList<>();
        final AtomicInteger destroys = new AtomicInteger();
        /**
         * Released by the first zzc call; the test waits on it, then checks the counter so a
         * duplicate destroy would still fail the test.
         */
        final CountDownLatch destroyed = new CountDownLatch(1);

        @Override public SubscriptionTracker zzj() { return new SubscriptionTracker(this); }
        @Override public void zzc() { destroys.incrementAndGet(); destroyed.countDown(); }
        @Override public void zzf(String data) {}
        @Override public void zzg(String url) {}
        @Override public void zzh(String html) {}
        @Override public boolean zzi() { return destroys.get() > 0; }
        @Override public void zzk(zzbnp listener) {}
        /**
         * Both recording methods are synchronized so the lists stay consistent if the controller
         * is called from more than one thread.
         */
        @Override public synchronized void zzq(String event, zzbkd flag) { subscribed.add(event); }
        @Override public synchronized void zzr(String event, zzbkd flag) { unsubscribed.add(event); }
        @Override public void zza(String msg) {}
        @Override public void zzb(String id, String msg) {}
        @Override public void zzl(String id, JSONObject msg) {}
        @Override public void zzd(String id, Map dataMap) {}
        @Override public void zze(String id, JSONObject message) {}
    }

    /**
     * Reads a session's engine through its callback method zzi; the one-slot array takes the value
     * the callback assigns, and it is read right after the call, so the value must be delivered
     * synchronously or null is returned.
     */
    private static SubscriptionTracker engineOf(SessionHandle session) {
        SubscriptionTracker[] engine = new SubscriptionTracker[1];
        session.zzi(value -> engine[0] = (SubscriptionTracker) value, () -> { });
        return engine[0];
    }

    @Test
    public void sessionsShareTheControllerWhichIsTornDownOnceAfterTheLast() throws Exception {
        SessionManager manager = new SessionManager(null);
        SessionHandle first = manager.createSession();
        SessionHandle second = manager.createSession();
        Controller controller = new Controller();
        manager.zzg(controller);
        zzbkd handler = (source, params) -> { };
        engineOf(first).zzq("first", handler);
        engineOf(second).zzq("second", handler);
        // Each session has its own engine object, yet both subscriptions end up in the one
        // controller's subscribed list checked at the end.
        assertNotSame(engineOf(first), engineOf(second));

        // Once the manager is marked started, starting the first session unsubscribes its "first"
        // event only once even though start is called twice, and the shared controller stays alive
        // because the second session has not started.
        manager.markStarted();
        first.start();
        first.start();
        assertEquals(List.of("first"), controller.unsubscribed);
        assertEquals(0, controller.destroys.get());

        // Starting the second session and marking the manager again lets the teardown run; the
        // sleep gives any duplicate destroy time to show before the count of one is asserted, and
        // three unsubscribes are expected in all.
        second.start();
        manager.markStarted();
        assertTrue(controller.destroyed.await(5, TimeUnit.SECONDS));
        Thread.sleep(200);
        assertEquals(1, controller.destroys.get());
        assertEquals(List.of("first", "second"), controller.subscribed);
        assertEquals(3, controller.unsubscribed.size());
    }
}
