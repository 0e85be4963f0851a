package com.meldabex.msdk.widget;

public class FeedBackButton extends android.widget.TextView {
    public static final String FEEDBACK_BTN_BACKGROUND_COLOR_STR = "feedback_btn_background_color_str";
    private float alpha;
    private android.graphics.drawable.GradientDrawable background;
    private android.content.Context context;
    private boolean enabled;
    private int height;
    private android.view.ViewGroup.LayoutParams layoutParams;
    private Object onClickListener;
    private Object parent;
    private int textColor;
    private float textSize;
    private int visibility;
    private int width;
    private int x;
    private int y;

    public FeedBackButton() {}

    public FeedBackButton(android.content.Context a0) {}

    public android.content.Context getContext() {
        return context;
    }

    public android.view.ViewGroup.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public Object getParent() {
        return parent;
    }

    public void setAlpha(float a0) {
        this.alpha = a0;
    }

    public void setBackground(android.graphics.drawable.GradientDrawable a0) {
        this.background = a0;
    }

    public void setEnabled(boolean a0) {
        this.enabled = a0;
    }

    public void setHeight(int a0) {
        this.height = a0;
    }

    public void setLayoutParams(android.view.ViewGroup.LayoutParams a0) {
        this.layoutParams = a0;
    }

    public void setOnClickListener(Object a0) {
        this.onClickListener = a0;
    }

    public void setTextColor(int a0) {
        this.textColor = a0;
    }

    public void setTextSize(float a0) {
        this.textSize = a0;
    }

    public void setVisibility(int a0) {
        this.visibility = a0;
    }

    public void setWidth(int a0) {
        this.width = a0;
    }

    public void setX(int a0) {
        this.x = a0;
    }

    public void setY(int a0) {
        this.y = a0;
    }
}
