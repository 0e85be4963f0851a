package com.valnezo.mediationsdk.testSuite.webView

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import com.valnezo.mediationsdk.testSuite.events.EventTracker
import org.json.JSONArray
import org.json.JSONObject

/**
 * The test suite's page: events for it are handed to its script function. It is ready once the
 * page said so, and sends its first event only once.
 */
class EventQueue(private val webView: WebView, private val scriptFunction: String) {
    internal val handler = Handler(Looper.getMainLooper())
    internal val startTime = System.currentTimeMillis()
    @Volatile internal var ready = false
    @Volatile internal var firstEventSent = false

    fun markReady() {
        ready = true
    }

    fun buildPayload(name: String, events: List<JSONObject>): JSONObject =
        JSONObject().put("name", name).put("events", JSONArray(events))

    fun dispatch(payload: JSONObject) {
        webView.evaluateJavascript("$scriptFunction($payload)", null)
    }
}

internal fun isReady(owner: EventQueue): Boolean = owner.ready

internal fun handlerOf(owner: EventQueue): Handler = owner.handler

internal fun isPaused(owner: EventQueue): Boolean = owner.firstEventSent

internal fun setFlag(owner: EventQueue, sent: Boolean) {
    owner.firstEventSent = sent
}

/**
 * The page's first event: when the suite started, and what the page went through before it
 * finished loading.
 */
internal fun firstEvent(owner: EventQueue): JSONObject =
    JSONObject().put("start", owner.startTime).put("recorded", JSONArray(EventTracker.events()))
