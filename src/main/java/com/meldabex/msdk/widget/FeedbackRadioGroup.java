package com.meldabex.msdk.widget;

public class FeedbackRadioGroup {
    private int orientation;

    public FeedbackRadioGroup() {}

    public FeedbackRadioGroup(android.content.Context a0) {}

    public void addView(android.widget.RadioButton a0, android.widget.RadioGroup.LayoutParams a1) {
    }

    public void setOrientation(int a0) {
        this.orientation = a0;
    }
}
