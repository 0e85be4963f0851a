package com.brimevik.o0mid.l0ibrary.app00lovin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.common.decrypt_string;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The service script goes into a page's HTML after the first anchor found outside comments, in
 * the injector's order (head, then body), or in front when there is none. The anchors' patterns are
 * hidden strings: with the stand-in they match their own tokens, which the tests put in the pages.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptInjectorTest {
    private static final String HEAD = decrypt_string.decrypt(new int[]{3083, 55, 35, 99, 110, 106, 111, 34, 35, 43, 80, 85, 53, 86, 33, 34, 52, 53});
    private static final String BODY = decrypt_string.decrypt(new int[]{56743, 155, 143, 197, 200, 195, 222, 142, 143, 135, 252, 249, 153, 250, 141, 152, 142, 152, 153});
    private static final String COMMENT_START = decrypt_string.decrypt(new int[]{64958, 130, 159, 147, 147});
    private static final String COMMENT_END = decrypt_string.decrypt(new int[]{50345, 132, 132, 151});
    private static final String SCRIPT = decrypt_string.decrypt(new int[]{7061, 169, 230, 246, 231, 252, 229, 225, 181, 225, 236, 229, 240, 168, 183, 225, 240, 237, 225, 186, 255, 244, 227, 244, 230, 246, 231, 252, 229, 225, 183, 171})
            + "service();" + decrypt_string.decrypt(new int[]{23661, 81, 66, 30, 14, 31, 4, 29, 25, 83});

    @Test
    public void scriptGoesAfterTheHeadAnchor() {
        assertEquals("<html>" + HEAD + SCRIPT + "<p>" + BODY + "</p>",
                ScriptInjector.injectScriptContentIntoHtml("service();", "<html>" + HEAD + "<p>" + BODY + "</p>"));
    }

    @Test
    public void anchorsInCommentsAreSkippedAndBodyIsNext() {
        String html = COMMENT_START + HEAD + COMMENT_END + "<p>" + BODY + "</p>";
        assertEquals(COMMENT_START + HEAD + COMMENT_END + "<p>" + BODY + SCRIPT + "</p>",
                ScriptInjector.injectScriptContentIntoHtml("service();", html));
    }

    @Test
    public void withoutAnchorTheScriptGoesInFrontAndNullHtmlIsRefused() {
        assertEquals(SCRIPT + "<p>ad</p>", ScriptInjector.injectScriptContentIntoHtml("service();", "<p>ad</p>"));
        assertThrows(IllegalArgumentException.class, () -> ScriptInjector.injectScriptContentIntoHtml("service();", null));
    }
}
