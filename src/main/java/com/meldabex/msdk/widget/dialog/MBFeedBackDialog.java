package com.meldabex.msdk.widget.dialog;

public class MBFeedBackDialog {
    private boolean cancelButtonClickable;
    private java.lang.Object cancelText;
    private java.lang.Object confirmText;
    private com.meldabex.msdk.widget.FeedbackRadioGroup content;
    private int context;
    private Object listener;
    private java.lang.Object privacyText;
    private boolean showing;
    private java.lang.Object title;

    public MBFeedBackDialog() {}

    public MBFeedBackDialog(android.app.Activity a0, com.meldabex.msdk.widget.dialog.DialogCallback a1) {}

    public void cancel() {
    }

    public int getContext() {
        return context;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setCancelButtonClickable(boolean a0) {
        this.cancelButtonClickable = a0;
    }

    public void setCancelText(java.lang.Object a0) {
        this.cancelText = a0;
    }

    public void setConfirmText(java.lang.Object a0) {
        this.confirmText = a0;
    }

    public void setContent(com.meldabex.msdk.widget.FeedbackRadioGroup a0) {
        this.content = a0;
    }

    public void setListener(Object a0) {
        this.listener = a0;
    }

    public void setPrivacyText(java.lang.Object a0) {
        this.privacyText = a0;
    }

    public void setTitle(java.lang.Object a0) {
        this.title = a0;
    }

    public void show() {
    }
}
