/*
 * Cuts a text element down to a maximum length and records in its end offset how far the original
 * text reached.
 */
package com.norrezo.metrica.impl.core;

public class LengthLimitFilter implements ResultCallback2 {
    private final int maxLength;

    public LengthLimitFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public void onResult(TextElement textElement) {
        // Text at or under the limit is left alone, and its endOffset is not touched.
        if (textElement.text.length() > this.maxLength) {
            int originalLength = textElement.text.length();
            int maxLength = this.maxLength;
            textElement.text = textElement.text.substring(0, maxLength);
            // This adds the cut length back onto the kept length, which gives the original length.
            // For example, 12 characters with a limit of 10 keep 10 characters and set endOffset
            // to 10 + 2 = 12.
            textElement.endOffset = textElement.text.length() + (originalLength - maxLength);
        }
    }
}
