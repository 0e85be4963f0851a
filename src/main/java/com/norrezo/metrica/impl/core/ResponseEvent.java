package com.norrezo.metrica.impl.core;

import java.util.List;

/**
 * One response a ResponseListener is told of: the device's active SIMs (ItemsFiller's
 * ResultReceiverResponse is this class; its listener method fill is onResponse).
 */
public class ResponseEvent {

    private final List<SimInfo> simInfos;

    public ResponseEvent(List<SimInfo> simInfos) {
        this.simInfos = simInfos;
    }

    public List<SimInfo> getSimInfos() {
        return simInfos;
    }
}
