/*
 * A loader whose constructors and load method have empty bodies, so a load call does nothing and
 * notifies no listener.
 */
package com.meldabex.msdk.click;

public class JumpLoader2 {
    public JumpLoader2() {}

    public JumpLoader2(android.content.Context a0) {}

    public void load(java.lang.String a0, com.meldabex.msdk.click.ClickLoadListener a1, boolean a2, java.lang.String a3, java.lang.String a4, com.meldabex.msdk.foundation.entity.CampaignEx a5, boolean a6, boolean a7, Object a8) {
    }
}
