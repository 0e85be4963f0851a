/*
 * Empty marker type; ActionReceiver accepts it but casts it to TokenSession.
 */
package com.miterix.sdk.bidder;

public interface Listener {
}
