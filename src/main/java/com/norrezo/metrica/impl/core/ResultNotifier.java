package com.norrezo.metrica.impl.core;

import android.os.Bundle;

/**
 * Results the service sends back to the client.
 */
public class ResultNotifier {

    public interface ResultListener {
        void onResult(int resultCode, Bundle resultData);
    }
}
