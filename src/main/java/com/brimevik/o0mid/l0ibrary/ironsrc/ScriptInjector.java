/*
 * Public entry point that passes both of its arguments, in the same order, to
 * HtmlScriptInjector.wrapAndInject.
 */
package com.brimevik.o0mid.l0ibrary.ironsrc;

public final class ScriptInjector {
    private ScriptInjector() {}

    public static String injectScriptContentIntoHtml(String srcHtml, String omSdkData) {
        return HtmlScriptInjector.wrapAndInject(srcHtml, omSdkData);
    }
}
