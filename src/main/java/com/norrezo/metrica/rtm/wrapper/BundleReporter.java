package com.norrezo.metrica.rtm.wrapper;

import android.os.Bundle;

/**
 * Takes report data as a Bundle.
 */
public interface BundleReporter {

    void reportData(Bundle bundle);
}
