/*
 * Public entry point that delegates to HtmlScriptInjector.buildInjectedHtml, wrapping script
 * content and inserting it into the HTML document.
 */
package com.brimevik.o0mid.l0ibrary.bytedance2;

public final class ScriptInjector {
   private ScriptInjector() {
   }

   public static String injectScriptContentIntoHtml(String content, String html) {
      return HtmlScriptInjector.buildInjectedHtml(content, html);
   }
}
