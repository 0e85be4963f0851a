/*
 * Implements VideoSignalListener as a pure logger. Each callback passes Logger2 a fixed tag and a
 * message built from a fixed prefix plus the call's arguments. It holds no fields, so instances
 * are interchangeable and calls need no particular order.
 */
package com.meldabex.msdk.video.signal.impl;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.video.module.MBridgeVideoView;
import com.meldabex.msdk.video.signal.VideoSignalListener;

public class LoggingVideoSignalListener implements VideoSignalListener {
    @Override
    public void logStatus(int nStatus) {
        Logger2.log(decrypt_string.decrypt(new int[]{57023, 251, 218, 217, 222, 202, 211, 203, 245, 236, 241, 208, 203, 214, 217, 198, 239, 205, 208, 199, 198}), decrypt_string.decrypt(new int[]{21118, 17, 16, 40, 23, 26, 27, 17, 45, 10, 31, 10, 11, 13, 48, 17, 10, 23, 24, 7, 68}) + nStatus);
    }

    @Override
    public void logPlayerEvent(int event, int extra1, int extra2, int extra3) {
        Logger2.log(decrypt_string.decrypt(new int[]{63582, 26, 59, 56, 63, 43, 50, 42, 20, 13, 16, 49, 42, 55, 56, 39, 14, 44, 49, 38, 39}), decrypt_string.decrypt(new int[]{23835, 104, 115, 116, 108, 95, 122, 111, 122, 82, 117, 125, 116}));
    }

    @Override
    public void logCodeAndText(int code, String text) {
        // The message joins a prefix, the code, a separator string and the text in that order, so
        // code 404 with text x gives prefix, 404, separator, x.
        Logger2.log(decrypt_string.decrypt(new int[]{7690, 78, 111, 108, 107, 127, 102, 126, 64, 89, 68, 101, 126, 99, 108, 115, 90, 120, 101, 114, 115}), decrypt_string.decrypt(new int[]{28874, 165, 164, 137, 166, 163, 169, 161, 240}) + code + decrypt_string.decrypt(new int[]{3793, 253, 161, 165, 235}) + text);
    }

    @Override
    public void logPlayerState(MBridgeVideoView.VideoViewState state) {
        // state.toString() is called explicitly, so a null state throws NullPointerException here,
        // whereas the other methods concatenate their arguments directly.
        Logger2.log(decrypt_string.decrypt(new int[]{44029, 185, 152, 155, 156, 136, 145, 137, 183, 174, 179, 146, 137, 148, 155, 132, 173, 143, 146, 133, 132}), decrypt_string.decrypt(new int[]{60265, 6, 7, 57, 27, 6, 14, 27, 12, 26, 26, 39, 6, 29, 0, 15, 16, 83}) + state.toString());
    }

    @Override
    public void logObject(Object object) {
        // Concatenation calls the object's toString() and prints null for a null reference, so any
        // object, including null, can be logged.
        Logger2.log(decrypt_string.decrypt(new int[]{37870, 170, 139, 136, 143, 155, 130, 154, 164, 189, 160, 129, 154, 135, 136, 151, 190, 156, 129, 150, 151}), decrypt_string.decrypt(new int[]{1744, 191, 190, 135, 181, 178, 166, 185, 181, 167, 131, 184, 191, 167, 234}) + object);
    }
}
