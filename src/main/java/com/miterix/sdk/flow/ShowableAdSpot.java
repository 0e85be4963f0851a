/*
 * Extends MiterixAdSpot with a single show() call for displaying the spot.
 */
package com.miterix.sdk.flow;

import com.torvotro.miterix.sdk.external.MiterixAdSpot;

public interface ShowableAdSpot extends MiterixAdSpot {

    void show();

}
