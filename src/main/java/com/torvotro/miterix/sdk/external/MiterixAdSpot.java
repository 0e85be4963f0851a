package com.torvotro.miterix.sdk.external;

import com.miterix.sdk.flow.AdContent;

/**
 * An ad spot of the publisher's: the content loaded into it.
 */
public interface MiterixAdSpot {
    String getSpotId();

    AdContent getAdContent();

    MiterixUnitController getSelectedUnitController();
}
