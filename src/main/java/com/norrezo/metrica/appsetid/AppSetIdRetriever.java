package com.norrezo.metrica.appsetid;

import android.content.Context;

/**
 * Asks for the app set id; the answer reaches the listener, possibly on another thread.
 */
public interface AppSetIdRetriever {
    void retrieveAppSetId(Context context, AppSetIdListener listener);
}
