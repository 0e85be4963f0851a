package com.meldabex.msdk.widget;

import android.content.Context;
import android.widget.RadioGroup;

/**
 * The feedback dialog's options: one radio button per reason, one of them chosen at a time.
 */
public class FeedbackRadioGroup extends RadioGroup {
    public FeedbackRadioGroup(Context context) {
        super(context);
    }
}
