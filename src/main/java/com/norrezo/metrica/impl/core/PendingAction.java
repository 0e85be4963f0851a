package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

/**
 * One call held back until a reporter exists, then made on it.
 */
interface PendingAction {
    void deliver(@NonNull ReportingCallback reporter);
}
