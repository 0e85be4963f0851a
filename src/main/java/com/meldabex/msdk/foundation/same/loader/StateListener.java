/*
 * Callback taking one boolean status whenever an implementer reports a change.
 */
package com.meldabex.msdk.foundation.same.loader;

public interface StateListener {

    void onStateChanged(boolean status);
}
