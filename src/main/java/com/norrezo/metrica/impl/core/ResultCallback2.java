/*
 * Single-method callback that receives a TextElement result.
 */
package com.norrezo.metrica.impl.core;

public interface ResultCallback2 {
    void onResult(TextElement result);
}
