package com.meldabex.msdk.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.msdk.widget.FeedbackRadioGroup;

/**
 * The feedback dialog: a title, the reasons to choose from, a privacy note and two buttons. The
 * cancel button sends the chosen reason (it is clickable once one is chosen), the confirm button
 * and the back key close the dialog without one, and the privacy note opens the privacy page.
 */
public class MBFeedBackDialog extends Dialog {
    private DialogCallback listener;
    private final TextView titleView;
    private final FrameLayout contentFrame;
    private final TextView privacyView;
    private final Button cancelButton;
    private final Button confirmButton;

    public MBFeedBackDialog(Context context, DialogCallback callback) {
        super(context);
        this.listener = callback;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(18);
        root.addView(titleView);
        contentFrame = new FrameLayout(context);
        root.addView(contentFrame);
        privacyView = new TextView(context);
        privacyView.setTextColor(Color.BLUE);
        privacyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPrivacyClick();
                }
            }
        });
        root.addView(privacyView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        confirmButton = new Button(context);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogCallback callback = listener;
                dismiss();
                if (callback != null) {
                    callback.onDismiss();
                }
            }
        });
        buttons.addView(confirmButton);
        cancelButton = new Button(context);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogCallback callback = listener;
                dismiss();
                if (callback != null) {
                    callback.onSubmit();
                }
            }
        });
        buttons.addView(cancelButton);
        root.addView(buttons);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    public void setCancelButtonClickable(boolean clickable) {
        cancelButton.setEnabled(clickable);
        cancelButton.setClickable(clickable);
    }

    public void setCancelText(CharSequence text) {
        cancelButton.setText(text);
    }

    public void setConfirmText(CharSequence text) {
        confirmButton.setText(text);
    }

    public void setPrivacyText(CharSequence text) {
        privacyView.setText(text);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** The reasons to choose from, in place of earlier ones; null shows none. */
    public void setContent(FeedbackRadioGroup content) {
        contentFrame.removeAllViews();
        if (content != null) {
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            contentFrame.addView(content);
        }
    }

    public void setListener(DialogCallback listener) {
        this.listener = listener;
    }
}
