/*
 * Implements MessageSignal by sending each callback to Logger2 instead of acting on it. Every
 * method logs a fixed tag and a message from decrypt_string.decrypt, with the call's argument
 * appended where there is one. The class keeps no state, so calls may come in any order.
 */
package com.meldabex.msdk.video.signal.impl;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.video.signal.MessageSignal;

public class LoggingMessageSignal implements MessageSignal {
    @Override
    public String getSignalName() {
        Logger2.log(decrypt_string.decrypt(new int[]{2590, 116, 109}), decrypt_string.decrypt(new int[]{3420, 59, 57, 40, 25, 50, 56, 15, 63, 46, 57, 57, 50, 21, 50, 58, 51}));
        // After logging the call, returns a string decoded from a fixed array; it is decoded again
        // on each call rather than cached.
        return decrypt_string.decrypt(new int[]{28926, 133, 131});
    }

    @Override
    public void logInfo(String message) {
        // String concatenation turns a null message into the text null, so a null argument is
        // logged rather than rejected here.
        Logger2.log(decrypt_string.decrypt(new int[]{47234, 232, 241}), decrypt_string.decrypt(new int[]{1184, 212, 210, 201, 199, 199, 197, 210, 227, 204, 207, 211, 197, 226, 212, 206, 140, 211, 212, 193, 212, 197, 157}) + message);
    }

    @Override
    public void logWarning(String message) {
        Logger2.log(decrypt_string.decrypt(new int[]{41144, 210, 203}), decrypt_string.decrypt(new int[]{56011, 184, 174, 191, 132, 185, 162, 174, 165, 191, 170, 191, 162, 164, 165, 231, 167, 170, 165, 175, 184, 168, 170, 187, 174, 246}) + message);
    }

    @Override
    public void logError(String message) {
        Logger2.log(decrypt_string.decrypt(new int[]{40592, 250, 227}), decrypt_string.decrypt(new int[]{59006, 22, 31, 16, 26, 18, 27, 12, 46, 18, 31, 7, 31, 28, 18, 27, 59, 6, 29, 27, 14, 10, 23, 17, 16, 72050, 19, 13, 25, 67}) + message);
    }

    @Override
    public void notifyCloseBtn(int state) {
        // The int state is appended in decimal, so state 1 gives the fixed prefix followed by 1;
        // notifyCloseBtn and toggleCloseBtn differ only in the prefix they log.
        Logger2.log(decrypt_string.decrypt(new int[]{3969, 235, 242}), decrypt_string.decrypt(new int[]{43451, 213, 212, 207, 210, 221, 194, 248, 215, 212, 200, 222, 249, 207, 213, 151, 200, 207, 218, 207, 222, 134}) + state);
    }

    @Override
    public void toggleCloseBtn(int state) {
        Logger2.log(decrypt_string.decrypt(new int[]{8433, 155, 130}), decrypt_string.decrypt(new int[]{13303, 131, 152, 144, 144, 155, 146, 180, 155, 152, 132, 146, 181, 131, 153, 219, 132, 131, 150, 131, 146, 202}) + state);
    }
}
