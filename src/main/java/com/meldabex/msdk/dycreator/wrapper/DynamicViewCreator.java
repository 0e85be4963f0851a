package com.meldabex.msdk.dycreator.wrapper;

import android.text.TextUtils;
import android.view.View;

import com.meldabex.msdk.dycreator.utils.ViewFinder;
import com.meldabex.msdk.foundation.controller.SdkState;

import java.util.Map;

/**
 * Builds a template's view from its layout file: the file for the option's orientation, else the
 * template's only file. Null when there is no such file or it does not inflate.
 */
public final class DynamicViewCreator {
    private static final DynamicViewCreator instance = new DynamicViewCreator();

    private DynamicViewCreator() {
    }

    public static DynamicViewCreator getInstance() {
        return instance;
    }

    public View createDynamicView(DyOption option) {
        if (option == null || option.getFileDirs() == null || option.getFileDirs().isEmpty()) {
            return null;
        }
        Map<String, String> files = option.getFileDirs();
        String path = files.get(String.valueOf(option.getOrientation()));
        if (TextUtils.isEmpty(path) && files.size() == 1) {
            path = files.values().iterator().next();
        }
        if (TextUtils.isEmpty(path) || SdkState.getInstance().getContext() == null) {
            return null;
        }
        try {
            return ViewFinder.getInstance(SdkState.getInstance().getContext()).loadViewFromFile(path);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
