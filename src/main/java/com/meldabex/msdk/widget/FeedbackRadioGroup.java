package com.meldabex.msdk.widget;

import android.content.Context;

/**
 * The feedback dialog's list of reasons, one radio button each.
 */
public class FeedbackRadioGroup extends android.widget.RadioGroup {
    public FeedbackRadioGroup(Context context) {
        super(context);
    }
}
