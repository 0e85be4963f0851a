package com.raltarix.media;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The display views being tracked: i holds each view's visibility listener.
 */
public final class n4 {
    public final Map<View, dd> i = new LinkedHashMap<>();
}
