package com.meldabex.msdk.widget;

import android.content.Context;
import android.view.Gravity;

/**
 * The feedback button shown over an ad: a centred text label.
 */
public class FeedBackButton extends android.widget.TextView {
    public static final String FEEDBACK_BTN_BACKGROUND_COLOR_STR = "feedback_btn_background_color_str";

    public FeedBackButton(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }
}
