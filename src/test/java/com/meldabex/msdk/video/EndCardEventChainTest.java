/*
 * Builds the card, its page and a recording next handler, then sends events to
 * MiniCardEventHandler and checks the card's state and what reaches the next handler.
 */
package com.meldabex.msdk.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.webkit.WebView;

import com.meldabex.msdk.video.module.MBridgeClickMiniCardView;
import com.meldabex.msdk.video.module.listener.impl.MiniCardEventHandler;
import com.meldabex.msdk.video.module.listener.impl.PassthroughEventHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The end-card listener chain: the mini card handler shows the card's page on event 100 and
 * passes it on, swallows 101 and 102, and passes 103 on as 107; the next handler forwards what it
 * gets.
 */
@RunWith(RobolectricTestRunner.class)
public class EndCardEventChainTest {

    @Test
    public void miniCardEventsReachTheCardAndTheNextListener() {
        List<Integer> received = new ArrayList<>();
        // The next handler's callback records the event number it forwards, so received holds the
        // events in the order they arrived there.
        PassthroughEventHandler next = new PassthroughEventHandler((what, object) -> received.add(what));
        MBridgeClickMiniCardView card = new MBridgeClickMiniCardView(RuntimeEnvironment.getApplication());
        WebView page = new WebView(RuntimeEnvironment.getApplication());
        card.setWebView(page);
        // The card starts hidden, so the VISIBLE check after event 100 shows that the event made
        // it visible.
        card.setVisibility(View.GONE);
        MiniCardEventHandler handler = new MiniCardEventHandler(card, next);

        handler.onEvent(100, null);
        assertEquals(View.VISIBLE, card.getVisibility());
        // Event 100 also attaches the page to the card as its parent.
        assertSame(card, page.getParent());

        handler.onEvent(101, null);
        handler.onEvent(102, null);
        handler.onEvent(103, "x");
        handler.onEvent(5, null);
        // 101 and 102 never arrive, 103 arrives as 107, and event 5 passes through unchanged.
        assertEquals(List.of(100, 107, 5), received);
    }
}
