package com.norrezo.metrica.impl.core;

import android.view.View;

/**
 * Tells the view scanner which views belong to an ad, so that they are not scanned.
 */
interface ViewTagChecker {
    boolean hasAdsContext(View view);
}
