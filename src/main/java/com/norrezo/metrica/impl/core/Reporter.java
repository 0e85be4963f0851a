package com.norrezo.metrica.impl.core;

import android.os.Bundle;

/**
 * Takes report data as a Bundle.
 */
public interface Reporter {

    void reportData(Bundle bundle);
}
