/*
 * Frame exposes a session id together with its parent session id.
 */
package com.meldabex.msdk.out;

public interface Frame {
    String getParentSessionId();

    String getSessionId();
}
