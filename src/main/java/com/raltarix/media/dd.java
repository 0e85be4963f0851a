package com.raltarix.media;

import android.view.View;

/**
 * Told when a tracked view comes into view (true) or leaves it (false).
 */
public interface dd {
    void a(View view, boolean visible);
}
