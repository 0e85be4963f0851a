package com.torvotro.miterix.sdk.mraid;

import com.miterix.sdk.util.FloatPoint;
import com.miterix.sdk.web.AdWebView;

import java.util.Map;

/**
 * A command holds its params, the web view it acts on and a listener.
 */
public abstract class MraidCommand {
    /**
     * The constructor doesn't set this, so it stays null unless assigned.
     */
    public String name;
    public Map<String, String> params;
    public FloatPoint listener;
    public AdWebView webView;

    public MraidCommand(Map<String, String> params, AdWebView webView, FloatPoint listener) {
        this.params = params;
        this.listener = listener;
        this.webView = webView;
    }

    // MARK: Command API
    /**
     * The actual command
     */
    public abstract void execute();

    /**
     * If the command is async or not
     */
    public abstract boolean isAsync();

    // MARK: Helpers
    /**
     * Get an int param, or -1 if it is missing or not a number
     */
    public int getIntParam(String paramName) {
        String intString = params.get(paramName);
        if (intString == null) {
            return -1;
        } else {
            try {
                // Base 10 only. A param whose real value is -1 looks the same as a missing one.
                return Integer.parseInt(intString, 10);
            } catch (NumberFormatException e) {
                return -1;
            }
        }
    }
}
