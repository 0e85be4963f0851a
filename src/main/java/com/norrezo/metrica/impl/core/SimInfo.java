package com.norrezo.metrica.impl.core;

/**
 * One active SIM: its country and network codes (null where unknown), whether it roams for data,
 * and the carrier's name.
 */
public class SimInfo {

    private final Integer primaryCode;
    private final Integer secondaryCode;
    private final boolean state;
    private final String name;

    public SimInfo(Integer primaryCode, Integer secondaryCode, boolean state, String name) {
        this.primaryCode = primaryCode;
        this.secondaryCode = secondaryCode;
        this.state = state;
        this.name = name;
    }

    public Integer getPrimaryCode() {
        return primaryCode;
    }

    public Integer getSecondaryCode() {
        return secondaryCode;
    }

    public boolean getState() {
        return state;
    }

    public String getName() {
        return name;
    }
}
