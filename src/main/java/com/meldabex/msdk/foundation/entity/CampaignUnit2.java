/*
 * Holds a unit's type and unit id, read back through two getters.
 */
package com.meldabex.msdk.foundation.entity;

public class CampaignUnit2 {
    private int type;
    private Object unitId;

    public CampaignUnit2() {}

    public CampaignUnit2(int a0, java.lang.String a1) {}

    public int getType() {
        return type;
    }

    public Object getUnitId() {
        return unitId;
    }
}
