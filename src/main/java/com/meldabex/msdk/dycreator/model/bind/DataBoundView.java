package com.meldabex.msdk.dycreator.model.bind;

/**
 * A dynamic view bound to a data object, with the effect settings of that binding.
 */
public interface DataBoundView {
    Object getBindData();

    EffectData getEffectData();

    interface EffectData {
        boolean isClickScreen();
    }
}
