/*
 * Public static entry point that passes script content and HTML to c_2.b for insertion.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin;

public final class ScriptInjector {
    private ScriptInjector() {
    }

    public static String injectScriptContentIntoHtml(String scriptContent, String html) {
        return c_2.b(scriptContent, html);
    }
}
