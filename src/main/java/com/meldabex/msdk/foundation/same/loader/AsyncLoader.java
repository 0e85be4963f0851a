/*
 * A loader task whose subclasses must supply both the work and a cancel hook.
 */
package com.meldabex.msdk.foundation.same.loader;

public abstract class AsyncLoader extends LoaderTask {
    public abstract void cancelTask();

    public abstract void runTask();
}
