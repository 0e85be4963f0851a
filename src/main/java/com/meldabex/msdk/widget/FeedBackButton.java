package com.meldabex.msdk.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The feedback button placed over an ad: a word on a rounded, half-dark background, which
 * FeedbackController styles and moves from the settings.
 */
public class FeedBackButton extends TextView {
    public static final String FEEDBACK_BTN_BACKGROUND_COLOR_STR = "#66000000";

    public FeedBackButton(Context context) {
        this(context, null);
    }

    public FeedBackButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Feedback");
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor(FEEDBACK_BTN_BACKGROUND_COLOR_STR));
        background.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        setBackground(background);
    }
}
