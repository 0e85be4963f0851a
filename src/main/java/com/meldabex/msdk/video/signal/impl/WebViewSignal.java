/*
 * Passes BaseSignal lifecycle and configuration callbacks on as named events fired on the given
 * WebView through the bridge singleton, always after the base class has handled the call. It also
 * tracks a play state: 0 at construction and after onDetached, 1 after onAttached, otherwise
 * whatever setPlayState last stored.
 */
package com.meldabex.msdk.video.signal.impl;

import android.content.res.Configuration;
import android.util.Base64;
import android.webkit.WebView;

import com.common.decrypt_string;
import com.meldabex.msdk.mbsignalcommon.windvane.WindVaneBridge;

import org.json.JSONObject;

public final class WebViewSignal extends BaseSignal {
    /**
     * Target of every fired event; set once in the constructor and never replaced.
     */
    private WebView webView;
    private int playState;

    public WebViewSignal(WebView webView) {
        this.playState = 0;
        this.webView = webView;
    }

    @Override
    public final void onAttached() {
        super.onAttached();
        this.playState = 1;
        WindVaneBridge.getInstance().fireEvent(this.webView, decrypt_string.decrypt(new int[]{39772, 51, 50, 15, 37, 47, 40, 57, 49, 12, 61, 41, 47, 57}), decrypt_string.decrypt(new int[]{57891}));
    }

    @Override
    public final void setPlayState(int playState) {
        super.setPlayState(playState);
        this.playState = playState;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        JSONObject json;
        super.onConfigurationChanged(configuration);
        try {
            json = new JSONObject();
            String key = decrypt_string.decrypt(new int[]{37111, 152, 133, 158, 146, 153, 131, 150, 131, 158, 152, 153});
            // 2 is Configuration.ORIENTATION_LANDSCAPE
            String orientation = configuration.orientation == 2 ? decrypt_string.decrypt(new int[]{40148, 184, 181, 186, 176, 167, 183, 181, 164, 177}) : decrypt_string.decrypt(new int[]{38778, 10, 21, 8, 14, 8, 27, 19, 14});
            json.put(key, orientation);
            // 2 is Base64.NO_WRAP
            WindVaneBridge.getInstance().fireEvent(this.webView, key, Base64.encodeToString(json.toString().getBytes(), 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDetached() {
        super.onDetached();
        // Resetting to 0 here matches the constructor's value, so getPlayState after a detach
        // reads the same as on a fresh instance.
        this.playState = 0;
        WindVaneBridge.getInstance().fireEvent(this.webView, decrypt_string.decrypt(new int[]{52007, 72, 73, 116, 94, 84, 83, 66, 74, 117, 66, 84, 82, 74, 66}), decrypt_string.decrypt(new int[]{49868}));
    }

    @Override
    public final void onResume() {
        super.onResume();
        WindVaneBridge.getInstance().fireEvent(this.webView, decrypt_string.decrypt(new int[]{62685, 178, 179, 142, 164, 174, 169, 184, 176, 153, 184, 174, 169, 178, 175, 164}), decrypt_string.decrypt(new int[]{15037}));
    }

    @Override
    public final void onPause() {
        super.onPause();
        WindVaneBridge.getInstance().fireEvent(this.webView, decrypt_string.decrypt(new int[]{50774, 57, 56, 5, 47, 37, 34, 51, 59, 20, 55, 53, 61, 6, 36, 51, 37, 37, 51, 50}), decrypt_string.decrypt(new int[]{28833}));
    }

    @Override
    public final int getPlayState() {
        return this.playState;
    }
}
