package com.miterix.sdk.flow;

import android.content.Context;

import com.miterix.sdk.config.AdUnitConfig;
import com.miterix.sdk.config.global.GlobalConfig;

/**
 * The MRAID content a flow loads: the spot content with the unit settings it loaded with.
 */
public class MraidAdContent extends MraidSpotContent {
    public final Context context;
    public AdUnitConfig settings;

    public MraidAdContent(Context context, GlobalConfig globalConfig) {
        super(globalConfig);
        this.context = context;
    }
}
