/*
 * Builds the feedback dialog in code as a vertical column: a title, a holder for the reasons
 * group, a privacy line, and a row of two buttons. The button in cancelButton reports onSubmit,
 * the one in confirmButton only cancels the dialog, and a tap on the privacy line reports
 * onPrivacyClick. Every way the dialog closes, that cancel included, reaches onDismiss through the
 * dismiss listener. Each click reads the listener field when it fires, so setListener affects
 * later clicks.
 */
package com.meldabex.msdk.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.msdk.widget.FeedbackRadioGroup;

/**
 * The feedback dialog: a title, the reasons, a privacy line and two buttons. The submit button
 * works only once a reason is chosen; the callback hears submit, privacy and dismiss.
 */
public class MBFeedBackDialog extends Dialog {
    private final TextView titleView;
    private final LinearLayout contentHolder;
    private final TextView privacyView;
    private final Button cancelButton;
    private final Button confirmButton;
    private DialogCallback listener;

    /**
     * With a null callback, every click but the cancelling one does nothing, and closing the
     * dialog reports nothing.
     */
    public MBFeedBackDialog(Activity activity, DialogCallback callback) {
        super(activity);
        this.listener = callback;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(activity);
        contentHolder = new LinearLayout(activity);
        privacyView = new TextView(activity);
        LinearLayout buttons = new LinearLayout(activity);
        cancelButton = new Button(activity);
        confirmButton = new Button(activity);
        buttons.addView(cancelButton);
        buttons.addView(confirmButton);
        root.addView(titleView);
        root.addView(contentHolder);
        root.addView(privacyView);
        root.addView(buttons);
        setContentView(root);
        // This is the button setCancelButtonClickable turns on and off, so a submit can only come
        // from it while it is enabled.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSubmit();
                }
            }
        });
        // Cancelling dismisses the dialog, so this click reaches the callback only as onDismiss.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        privacyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPrivacyClick();
                }
            }
        });
        // Fires for cancel, back press and a direct dismiss alike.
        setOnDismissListener(d -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    public void setListener(DialogCallback listener) {
        this.listener = listener;
    }

    /** The submit button (it carries the cancel text) works only once a reason is chosen. */
    public void setCancelButtonClickable(boolean clickable) {
        cancelButton.setEnabled(clickable);
    }

    public void setCancelText(String text) {
        cancelButton.setText(text);
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public void setPrivacyText(String text) {
        privacyView.setText(text);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Replaces whatever group was shown before; passing null just empties the holder.
     */
    public void setContent(FeedbackRadioGroup content) {
        contentHolder.removeAllViews();
        if (content != null) {
            // Android throws when asked to add a view that still has a parent, so the group is
            // first detached from any earlier holder.
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            contentHolder.addView(content);
        }
    }
}
