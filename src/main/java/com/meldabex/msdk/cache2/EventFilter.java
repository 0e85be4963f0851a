/*
 * Application hook deciding per event whether it is reported; a thrown exception sends EventCore
 * to its name lists.
 */
package com.meldabex.msdk.cache2;

public interface EventFilter {
    boolean accept(Event event) throws Exception;
}
