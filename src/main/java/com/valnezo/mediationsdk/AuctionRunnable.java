/*
 * Captures network settings, a placement config, a reference id and a tag so that a later run, on
 * whatever thread executes it, forwards them unchanged to a static AuctionManager routine.
 */
package com.valnezo.mediationsdk;

import com.valnezo.mediationsdk.model.NetworkSettings;
import com.valnezo.mediationsdk.model.PlacementConfig;

class AuctionRunnable implements Runnable {
    final NetworkSettings settings;
    final PlacementConfig request;
    final String referenceId;
    final String tag;
    final AuctionManager outer;

    AuctionRunnable(
            AuctionManager manager,
            NetworkSettings networkSettings,
            PlacementConfig placementConfig,
            String referenceId,
            String tag) {
        this.outer = manager;
        this.settings = networkSettings;
        this.request = placementConfig;
        this.referenceId = referenceId;
        this.tag = tag;
    }

    @Override
    public void run() {
        // The manager is passed explicitly because the target routine is static and needs the
        // owning AuctionManager instance.
        AuctionManager.access$30500(this.outer, this.settings, this.request, this.referenceId, this.tag);
    }
}
