package com.raltarix.ads.controllers;

/**
 * The ad unit's manager: it loads through its controller.
 */
public class AdManager {
    public final AdController controller;

    public AdManager(AdController controller) {
        this.controller = controller;
    }

    public void loadAd() {
        controller.load();
    }
}
