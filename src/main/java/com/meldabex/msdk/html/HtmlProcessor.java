package com.meldabex.msdk.html;

/**
 * Last step before a creative page is written back to the cache: normalises its line breaks, so
 * that a page patched with injected script is stored in one form.
 */
public final class HtmlProcessor {
    public static String process(String html) {
        if (html == null) {
            return "";
        }
        return html.replace("\r\n", "\n");
    }
}
