package com.ads.media;

import com.raltarix.ads.controllers.AdController;

/**
 * Holds the controller a load task reports to.
 */
public final class ControllerHolder {
    public final AdController controller;

    public ControllerHolder(AdController controller) {
        this.controller = controller;
    }
}
