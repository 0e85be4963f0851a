/*
 * Checks that AppSetIdProvider.getInfo waits for the retriever's listener even when the answer
 * comes from another thread, keeps that result so later calls get the same object without a second
 * request, and that DefaultAppSetIdProvider yields no value and the UNKNOWN type in this
 * environment.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.norrezo.metrica.appsetid.AppSetIdType;
import com.norrezo.metrica.appsetid.DefaultAppSetIdProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AppSetIdProviderTest {

    @Test
    public void waitsForTheAnswerOnceAndKeepsIt() {
        Application app = RuntimeEnvironment.getApplication();
        AtomicInteger requests = new AtomicInteger();
        AppSetIdProvider provider = new AppSetIdProvider(app, (context, listener) -> {
            requests.incrementAndGet();
            // Answering from a new thread makes getInfo wait for a callback that arrives off the
            // caller's thread.
            new Thread(() -> listener.onAppSetIdRetrieved("5d1e0c2a-0000-4000-8000-0000000000aa", AppSetIdType.DEVELOPER)).start();
        });
        AppSetIdResult first = provider.getInfo();
        assertEquals("5d1e0c2a-0000-4000-8000-0000000000aa", first.value);
        assertEquals(AppSetIdType.DEVELOPER, first.type);
        // The same instance, with the request counter still at one, shows the first result is
        // cached.
        assertSame(first, provider.getInfo());
        assertEquals(1, requests.get());

        // Without the services the default retriever fails: no id, scope unknown.
        AppSetIdResult none = new AppSetIdProvider(app, new DefaultAppSetIdProvider()).getInfo();
        assertNull(none.value);
        assertEquals(AppSetIdType.UNKNOWN, none.type);
    }
}
