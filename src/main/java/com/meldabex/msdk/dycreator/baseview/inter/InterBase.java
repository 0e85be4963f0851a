package com.meldabex.msdk.dycreator.baseview.inter;

/**
 * A dynamic view that carries an action description from its layout.
 */
public interface InterBase {
    String getActionDes();
}
