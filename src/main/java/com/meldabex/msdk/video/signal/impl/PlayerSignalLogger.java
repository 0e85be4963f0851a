/*
 * Implements JsVideoModule without driving any view. Each command method logs a fixed tag and
 * message through Logger2, in most cases with its arguments appended. The query methods return
 * constants: zero for every border dimension, false for isH5Canvas and a decoded fixed string for
 * getCurrentProgress. The class has no fields, so calls need no order and nothing carries over
 * between them. A caller reading layout back from it always gets a zero-sized border at the
 * origin.
 */
package com.meldabex.msdk.video.signal.impl;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.video.signal.JsVideoModule;

public class PlayerSignalLogger implements JsVideoModule {

    @Override
    public void alertWebViewShowed() {
        Logger2.log(decrypt_string.decrypt(new int[]{2742, 220, 197}), decrypt_string.decrypt(new int[]{37108, 149, 152, 145, 134, 128, 163, 145, 150, 162, 157, 145, 131, 167, 156, 155, 131, 145, 144, 206}));
    }

    @Override
    public void setScaleFitXY(int fitXY) {
        // fitXY is logged as its raw int value and is not interpreted.
        Logger2.log(decrypt_string.decrypt(new int[]{46146, 40, 49}), decrypt_string.decrypt(new int[]{25318, 149, 131, 146, 181, 133, 135, 138, 131, 160, 143, 146, 190, 191, 220}) + fitXY);
    }

    @Override
    public void dismissAllAlert() {
        Logger2.log(decrypt_string.decrypt(new int[]{27877, 143, 150}), decrypt_string.decrypt(new int[]{19874, 198, 203, 209, 207, 203, 209, 209, 227, 206, 206, 227, 206, 199, 208, 214}));
    }

    @Override
    public void progressBarOperate(int status) {
        // The status int is appended unchanged after the fixed message. There is no range check,
        // so negative or unknown codes are logged like any other value.
        Logger2.log(decrypt_string.decrypt(new int[]{62602, 224, 249}), decrypt_string.decrypt(new int[]{57355, 123, 121, 100, 108, 121, 110, 120, 120, 73, 106, 121, 68, 123, 110, 121, 106, 127, 110, 49, 123, 121, 100, 108, 121, 110, 120, 120, 93, 98, 110, 124, 93, 98, 120, 98, 105, 103, 110, 54}) + status);
    }

    @Override
    public void progressOperate(int currentTime, int maxTime) {
        // Two values share one line: the prefix, currentTime, a second label, then maxTime. For
        // example, (30, 120) logs prefix plus 30, then label plus 120, with no check that
        // currentTime stays within maxTime.
        Logger2.log(decrypt_string.decrypt(new int[]{25973, 31, 6}), decrypt_string.decrypt(new int[]{26678, 70, 68, 89, 81, 68, 83, 69, 69, 121, 70, 83, 68, 87, 66, 83, 12, 70, 68, 89, 81, 68, 83, 69, 69, 11}) + currentTime + decrypt_string.decrypt(new int[]{12561, 97, 99, 126, 118, 99, 116, 98, 98, 71, 120, 116, 102, 71, 120, 98, 120, 115, 125, 116, 44}) + maxTime);
    }

    @Override
    public void setMiniEndCardState(boolean status) {
        // A boolean concatenates as true or false.
        Logger2.log(decrypt_string.decrypt(new int[]{53178, 208, 201}), decrypt_string.decrypt(new int[]{22069, 70, 80, 65, 120, 92, 91, 92, 112, 91, 81, 118, 84, 71, 81, 102, 65, 84, 65, 80}) + status);
    }

    @Override
    public void setVisible(int status) {
        Logger2.log(decrypt_string.decrypt(new int[]{57423, 37, 60}), decrypt_string.decrypt(new int[]{59962, 73, 95, 78, 108, 83, 73, 83, 88, 86, 95, 0}) + status);
    }

    @Override
    public void setCover(boolean status) {
        Logger2.log(decrypt_string.decrypt(new int[]{32505, 147, 138}), decrypt_string.decrypt(new int[]{20359, 244, 226, 243, 196, 232, 241, 226, 245, 189}) + status);
    }

    @Override
    public void showAlertView() {
        Logger2.log(decrypt_string.decrypt(new int[]{4746, 224, 249}), decrypt_string.decrypt(new int[]{1982, 205, 214, 209, 201, 255, 210, 219, 204, 202, 232, 215, 219, 201, 132}));
    }

    @Override
    public void hideAlertView(int diff) {
        Logger2.log(decrypt_string.decrypt(new int[]{24112, 90, 67}), decrypt_string.decrypt(new int[]{51485, 117, 116, 121, 120, 92, 113, 120, 111, 105, 75, 116, 120, 106, 39}));
    }

    @Override
    public void showIVRewardAlertView(String content) {
        Logger2.log(decrypt_string.decrypt(new int[]{52277, 95, 70}), decrypt_string.decrypt(new int[]{17796, 247, 236, 235, 243, 197, 232, 225, 246, 240, 210, 237, 225, 243, 190}));
    }

    @Override
    public void showVideoLocation(int top, int left, int width, int height, int radius, int borderTop, int borderLeft, int borderWidth, int borderHeight) {
        // this label and its value are logged twice
        String repeatedLabel = decrypt_string.decrypt(new int[]{57873, 61, 115, 126, 99, 117, 116, 99, 69, 126, 97, 44});
        // Builds one string by alternating decoded labels with the arguments in parameter order,
        // so a single log line records the whole geometry; with top 10 and left 20 it begins
        // prefix, 10, label, 20.
        Logger2.log(decrypt_string.decrypt(new int[]{3586, 104, 113}), decrypt_string.decrypt(new int[]{34083, 80, 75, 76, 84, 117, 74, 71, 70, 76, 111, 76, 64, 66, 87, 74, 76, 77, 25, 78, 66, 81, 68, 74, 77, 119, 76, 83, 30}) + top + decrypt_string.decrypt(new int[]{21935, 131, 194, 206, 221, 200, 198, 193, 227, 202, 201, 219, 146}) + left + decrypt_string.decrypt(new int[]{45413, 73, 18, 12, 1, 17, 13, 88}) + width + decrypt_string.decrypt(new int[]{2990, 130, 198, 203, 199, 201, 198, 218, 147}) + height + decrypt_string.decrypt(new int[]{16146, 62, 96, 115, 118, 123, 103, 97, 47}) + radius + repeatedLabel + borderTop + repeatedLabel + borderTop + decrypt_string.decrypt(new int[]{3514, 150, 216, 213, 200, 222, 223, 200, 246, 223, 220, 206, 135}) + borderLeft + decrypt_string.decrypt(new int[]{44546, 46, 96, 109, 112, 102, 103, 112, 85, 107, 102, 118, 106, 63}) + borderWidth + decrypt_string.decrypt(new int[]{40985, 53, 123, 118, 107, 125, 124, 107, 81, 124, 112, 126, 113, 109, 36}) + borderHeight);
    }

    @Override
    public String getCurrentProgress() {
        // Logs the call and then returns a string decoded from a fixed array, independent of any
        // playback position.
        Logger2.log(decrypt_string.decrypt(new int[]{13477, 207, 214}), decrypt_string.decrypt(new int[]{10096, 23, 21, 4, 51, 5, 2, 2, 21, 30, 4, 32, 2, 31, 23, 2, 21, 3, 3}));
        return decrypt_string.decrypt(new int[]{13105, 74, 76});
    }

    @Override
    public void soundOperate(int mute, int soundValue) {
        // The two-argument overload logs mute and soundValue between labels; the three-argument
        // overload below adds a further label and extra at the end.
        Logger2.log(decrypt_string.decrypt(new int[]{41072, 26, 3}), decrypt_string.decrypt(new int[]{39647, 172, 176, 170, 177, 187, 144, 175, 186, 173, 190, 171, 186, 229, 178, 170, 171, 186, 226}) + mute + decrypt_string.decrypt(new int[]{3129, 21, 74, 86, 76, 87, 93, 111, 80, 92, 78, 111, 80, 74, 80, 91, 85, 92, 4}) + soundValue);
    }

    @Override
    public void soundOperate(int mute, int soundValue, String extra) {
        // A null extra is printed as null by concatenation.
        Logger2.log(decrypt_string.decrypt(new int[]{18775, 61, 36}), decrypt_string.decrypt(new int[]{59566, 221, 193, 219, 192, 202, 225, 222, 203, 220, 207, 218, 203, 148, 195, 219, 218, 203, 147}) + mute + decrypt_string.decrypt(new int[]{8418, 206, 145, 141, 151, 140, 134, 180, 139, 135, 149, 180, 139, 145, 139, 128, 142, 135, 223}) + soundValue + decrypt_string.decrypt(new int[]{6205, 17, 77, 73, 0}) + extra);
    }

    @Override
    public void videoOperate(int operate) {
        Logger2.log(decrypt_string.decrypt(new int[]{39691, 97, 120}), decrypt_string.decrypt(new int[]{4754, 228, 251, 246, 247, 253, 221, 226, 247, 224, 243, 230, 247, 168}) + operate);
    }

    @Override
    public void closeVideoOperate(int type, int value) {
        // type and value are logged between two labels, and no combination of them is validated.
        Logger2.log(decrypt_string.decrypt(new int[]{8255, 85, 76}), decrypt_string.decrypt(new int[]{64866, 1, 14, 13, 17, 7, 45, 18, 7, 16, 22, 7, 88, 1, 14, 13, 17, 7, 95}) + type + decrypt_string.decrypt(new int[]{4007, 196, 203, 200, 212, 194, 241, 206, 194, 208, 241, 206, 212, 206, 197, 203, 194, 154}) + value);
    }

    @Override
    public int getBorderViewTop() {
        // Returns a constant zero; geometry passed to showVideoLocation is only logged and never
        // stored, so it cannot be read back here.
        return 0;
    }

    @Override
    public int getBorderViewLeft() {
        return 0;
    }

    @Override
    public int getBorderViewWidth() {
        return 0;
    }

    @Override
    public int getBorderViewHeight() {
        return 0;
    }

    @Override
    public int getBorderViewRadius() {
        // Also a constant zero, so the border reported by this class has no rounded corners.
        return 0;
    }

    @Override
    public boolean isH5Canvas() {
        // Always reports false, regardless of any earlier calls.
        return false;
    }

    @Override
    public void notifyCloseBtn(int state) {
        // The state int is appended to a fixed prefix, in the same way as notifyCloseBtn in
        // LoggingMessageSignal.
        Logger2.log(decrypt_string.decrypt(new int[]{28922, 144, 137}), decrypt_string.decrypt(new int[]{37886, 144, 145, 138, 151, 152, 135, 189, 146, 145, 141, 155, 188, 138, 144, 196}) + state);
    }
}
