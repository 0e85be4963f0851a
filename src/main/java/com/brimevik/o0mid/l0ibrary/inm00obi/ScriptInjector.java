/*
 * A public static entry point that forwards to the package-private ScriptTagInserter, swapping the
 * order of the two arguments.
 */
package com.brimevik.o0mid.l0ibrary.inm00obi;

public final class ScriptInjector {
    private ScriptInjector() {
    }

    public static String injectScriptContentIntoHtml(String scriptContent, String html) {
        return ScriptTagInserter.injectScript(scriptContent, html);
    }
}
