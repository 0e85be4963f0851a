/*
 * Public entry point that passes both arguments, in the same order, to
 * HtmlScriptInjector.wrapScript.
 */
package com.brimevik.o0mid.l0ibrary.mmadbridge;

public final class ScriptInjector {
    private ScriptInjector() {
    }

    public static String injectScriptContentIntoHtml(String scriptContent, String htmlData) {
        return HtmlScriptInjector.wrapScript(scriptContent, htmlData);
    }
}
