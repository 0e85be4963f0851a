/*
 * Contract for saving events and keeping a count with its time.
 */
package com.meldabex.msdk.cache2;

interface EventSink {


    void recordStats(Event event);

    long[] getStats();


    void save(Event event);
}
