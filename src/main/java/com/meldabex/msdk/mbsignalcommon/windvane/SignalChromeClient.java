/*
 * Connects JavaScript output in a WebView to the view's SignalCommunication. Console log lines
 * with a set prefix, and JavaScript prompts whose default value is accepted, are forwarded as
 * bridge calls through dispatchJsCall. acceptUrl is called each time before dispatchJsCall, which
 * sets the pattern that the dispatch parses with. Progress changes go on to an optional listener.
 */
package com.meldabex.msdk.mbsignalcommon.windvane;

import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.tools.Logger2;

public final class SignalChromeClient extends WebChromeClient {
    WindVaneWebView webView;
    private WebViewListener listener;


    public final void setListener(WebViewListener listener) {
        this.listener = listener;
    }

    public SignalChromeClient(WindVaneWebView webView) {
        this.webView = webView;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Only LOG-level messages can carry bridge calls, and all others go straight to the
        // default handling.
        if (consoleMessage.messageLevel() != ConsoleMessage.MessageLevel.LOG) {
            return super.onConsoleMessage(consoleMessage);
        } else {
            SignalCommunication communication = this.webView.getSignalCommunication();
            if (communication != null && consoleMessage != null) {
                String text = consoleMessage.message();
                // A LOG message without the expected prefix returns false and skips the default
                // handling.
                if (TextUtils.isEmpty(text) || !text.startsWith(decrypt_string.decrypt(new int[]{46881,76,87,27,14,14}))) {
                    return false;
                }
                String logText = decrypt_string.decrypt(new int[]{22366,49,48,29,49,48,45,49,50,59,19,59,45,45,63,57,59,100,126,51,59,45,45,63,57,59,112,50,59,48,57,42,54,118,119,126,99,126});
                int length = text.length();
                String separator = decrypt_string.decrypt(new int[]{63292,28});
                // The logged line holds the message length, the separator and the full text.
                logText = logText + length + separator + text;
                String tag = decrypt_string.decrypt(new int[]{10933,253,128,234,240,251,225,231,236});
                Logger2.log(tag, logText);
                String signalKey = decrypt_string.decrypt(new int[]{55776,151,150,191,136,153,130,146,137,132,218});
                if (text.contains(signalKey) && communication.acceptUrl(signalKey)) {
                    // Keeps everything up to and including the last separator, so if it last
                    // occurs at index 7, characters 0 to 7 are dispatched. With no separator,
                    // lastIndexOf gives -1, the call is empty and dispatchJsCall ignores it.
                    String call = text.substring(0, text.lastIndexOf(separator) + 1);
                    Logger2.log(tag, decrypt_string.decrypt(new int[]{13587,126,118,96,96,114,116,118,51,46,51}) + call);
                    communication.dispatchJsCall(call);
                    // Returning true marks the console message as consumed.
                    return true;
                }
            }

            return super.onConsoleMessage(consoleMessage);
        }
    }


    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        String suffix = decrypt_string.decrypt(new int[]{59531});
        String logText = message + suffix;
        Logger2.d(decrypt_string.decrypt(new int[]{28323,235,150,252,230,237,247,241,250}), logText);
        SignalCommunication communication;
        // The prompt's default value selects the bridge pattern and the message is the call
        // itself. A null communication, a null default value or a rejected one returns false, so
        // the WebView handles the prompt normally.
        if ((communication = this.webView.getSignalCommunication()) != null && defaultValue != null && communication.acceptUrl(defaultValue)) {
            communication.dispatchJsCall(message);
            // Confirming with the same suffix that was logged completes the prompt, so the page
            // gets a result without user input.
            result.confirm(suffix);
            return true;
        } else {
            return false;
        }
    }



    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        WebViewListener currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onProgressChanged(view, newProgress);
        }

    }
}
