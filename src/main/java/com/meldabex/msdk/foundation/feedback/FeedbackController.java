/*
 * Builds and drives an ad feedback button and its option dialog for one placement. The constructor
 * prepares the dialog callback, creates a button whose click runs onFeedbackClick, and builds the
 * dialog from cached or default SDK config strings; bindButton can swap in another button, and
 * updateStyle restyles whichever button is held. A click reports numbered stages to BannerManager,
 * tries to show the dialog, and tells each registered FeedbackListenerAdapter, which forwards to a
 * BannerListener and toggles BannerManager.loading. The chosen option lives in a static field
 * shared by every instance; radio check events set it, and each dialog outcome overwrites it.
 * release detaches the views and nulls the button, dialog, listener list and callback.
 */
package com.meldabex.msdk.foundation.feedback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.click.ClickIntents;
import com.meldabex.msdk.foundation.feedback2.BannerListener;
import com.meldabex.msdk.foundation.feedback2.BannerManager;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.tools.CampaignUtils;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.ResourceUtils;
import com.meldabex.msdk.widget.FeedBackButton;
import com.meldabex.msdk.widget.FeedbackRadioGroup;
import com.meldabex.msdk.widget.dialog.DialogCallback;
import com.meldabex.msdk.widget.dialog.MBFeedBackDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class FeedbackController {
    private FeedBackButton button;
    private MBFeedBackDialog feedbackDialog;
    /**
     * Static, so a choice made in one controller's dialog is what every other instance reports and
     * uses to enable its cancel button.
     */
    private static String selectedOption;

    /**
     * Sent as the last argument of every reportImpression call; setUnitId replaces it.
     */
    private String unitId = decrypt_string.decrypt(new int[]{32268});

    /**
     * A value of -1 means unset: updateStyle overwrites these fields only with arguments above -1,
     * and applyButtonStyle skips unset ones.
     */
    private int offsetX = -1;
    private int offsetY = -1;
    private int buttonWidth = -1;
    private int buttonHeight = -1;
    private float textSize = -1;

    private int marginLeft = -1;
    private int marginTop = -1;
    private int marginRight = -1;
    private int marginBottom = -1;

    private String textColor;
    private String backgroundColor;
    private JSONArray paddings;
    /**
     * applyButtonStyle applies this only when it is 0 or more; 0 also disables the button.
     */
    private float alpha = 1.0f;
    /**
     * 20 dp converted to pixels once, when the field is initialised, using the SDK context of that
     * moment.
     */
    private int cornerRadius = CampaignUtils.dpToPx(SdkState.getInstance().getContext(), 20);

    /**
     * Neither -1 default equals View.GONE, so a controller that never got setButtonVisibility
     * shows its button as VISIBLE.
     */
    private static int defaultVisibility = -1;
    private int visibility = defaultVisibility;
    private List<FeedbackListenerAdapter> listeners = new ArrayList<>();
    private CampaignEx campaign;
    private int adType;
    private int adPosition;
    private String placementId;
    /**
     * showDialog replaces this with a config string. The code only checks whether it is empty, to
     * decide if the privacy popup may show.
     */
    private String privacyUrl = decrypt_string.decrypt(new int[]{32268});

    /**
     * The privacy popup that closes itself after a delay. The delayed task reads this field when
     * it runs, so if a newer popup replaced it, the newer one is the one closed.
     */
    Dialog popupDialog;


    /**
     * The button's click handler. It reports stage 1, shows the dialog, reports stage 2 if the
     * dialog was shown or 3 if not, and passes that status to the listeners.
     */
    public void onFeedbackClick() {
        try {
            BannerManager.getInstance().reportImpression(placementId, 0, 1, FeedbackController.selectedOption, unitId);
            Activity activity = BannerManager.getInstance().getActivity(SdkState.getInstance().getContext());
            // The dialog is rebuilt when none exists or when it was built on a different activity
            // than the current one. The contexts are compared by reference, so a recreated
            // activity also triggers a rebuild.
            if (feedbackDialog == null || feedbackDialog.getContext() != activity) {
                showDialog();
            }
            //设置默认Context
            Context context = null;
            // The button's own context wins over the SDK context. The SDK context is only the
            // fallback when no button exists.
            if (SdkState.getInstance().getContext() != null) {
                context = SdkState.getInstance().getContext();
            }
            if (button != null) {
                context = button.getContext();
            }
            boolean result = BannerManager.getInstance().showFeedBackDialog(placementId, context, feedbackDialog);
            // Status 2 means BannerManager reported the dialog shown, 3 means it did not. The same
            // code also picks the impression stage.
            int status = result ? 2 : 3;
            if (status == 2)
                BannerManager.getInstance().reportImpression(placementId, 0, 2, selectedOption, unitId);
            else
                BannerManager.getInstance().reportImpression(placementId, 0, 3, selectedOption, unitId);
            if (listeners != null) {
                for (FeedbackListenerAdapter feedListener : listeners) {
                    if (feedListener != null) {
                        // notifyResult sets BannerManager.loading to true for either status, but
                        // calls onShow only for 2.
                        feedListener.notifyResult(status);
                    }
                }
            }
            // When the dialog could not be shown, the campaign's click URL is opened instead,
            // using the same chosen context.
            if (!result) {
                openLink(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The value is kept even without a button. createButton and bindButton reapply it, but map
     * every value other than GONE to VISIBLE, so INVISIBLE does not survive a rebind.
     */
    public final void setButtonVisibility(int vis) {
        this.visibility = vis;
        if (this.button == null) {
            return;
        }
        button.setVisibility(vis);
    }

    public final CampaignEx getCampaign() {
        return this.campaign;
    }

    public final int getAdType() {
        return this.adType;
    }

    public final int getAdPosition() {
        return this.adPosition;
    }


    /**
     * leftMargin and topMargin become absolute X/Y positions, not margins. For example,
     * updateStyle(10, -1, ...) moves the button to X=10 and keeps the earlier Y. Numeric arguments
     * of -1 or less and a null padding are ignored. The colours, alpha and radius are always
     * overwritten, so passing null colours falls back to defaults.
     */
    public void updateStyle(int leftMargin, int topMargin, int width, int height, int radius, float alpha, String textColor, String backgroundColor, float textSize, JSONArray padding) {
        if (leftMargin > -1) {
            offsetX = leftMargin;
        }
        if (topMargin > -1) {
            offsetY = topMargin;
        }
        if (width > -1) {
            buttonWidth = width;
        }
        if (height > -1) {
            buttonHeight = height;
        }
        if (textSize > -1) {
            this.textSize = textSize;
        }
        if (padding != null) {
            paddings = padding;
        }
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.alpha = alpha;
        this.cornerRadius = radius;
        applyButtonStyle();
    }

    /**
     * Pushes the stored style onto the current button; without a button it does nothing, and
     * bindButton calls it again later.
     */
    private void applyButtonStyle() {
        if (button == null) {
            return;
        }
        if (offsetX > -1) {
            button.setX(offsetX);
        }
        if (offsetY > -1) {
            button.setY(offsetY);
        }
        // An alpha of 0 hides the button visually and also disables it, so invisible clicks are
        // ignored.
        if (alpha >= 0) {
            button.setAlpha(alpha);
            button.setEnabled(alpha != 0f);
        }
        // Width and height need to be above 0, unlike the offsets. They are set both on the view
        // and on its layout params, and setLayoutParams is called again so the parent lays the
        // button out anew.
        ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
        if (buttonWidth > 0) {
            button.setWidth(buttonWidth);
            if (layoutParams != null) {
                layoutParams.width = buttonWidth;
            }
        }
        if (buttonHeight > 0) {
            button.setHeight(buttonHeight);
            if (layoutParams != null) {
                layoutParams.height = buttonHeight;
            }
        }
        if (layoutParams != null) {
            button.setLayoutParams(layoutParams);
        }
        //设置textColor
        try {
            // Color.parseColor throws on malformed strings. The catch keeps the rest of the style
            // applying with the old text colour.
            if (!TextUtils.isEmpty(textColor)) {
                button.setTextColor(Color.parseColor(textColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (textSize > 0) {
            button.setTextSize(textSize);
        }

        if (paddings != null) {

            // Padding is applied only for exactly four entries, read in setPadding order (left,
            // top, right, bottom) as dp values. For example, [4,2,4,2] becomes 4/2/4/2 dp in
            // pixels.
            if (paddings.length() == 4) {
                Context context = SdkState.getInstance().getContext();

                button.setPadding(
                        CampaignUtils.dpToPx(context, (float) paddings.optDouble(0)),
                        CampaignUtils.dpToPx(context, (float) paddings.optDouble(1)),
                        CampaignUtils.dpToPx(context, (float) paddings.optDouble(2)),
                        CampaignUtils.dpToPx(context, (float) paddings.optDouble(3))
                );
            }

        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        // A radius of 0 or below leaves square corners.
        if (cornerRadius > 0) {
            gradientDrawable.setCornerRadius(cornerRadius);
        }
        // An empty background colour falls back to the button class's default colour string.
        gradientDrawable.setColor(Color.parseColor(!TextUtils.isEmpty(backgroundColor) ? backgroundColor : FeedBackButton.FEEDBACK_BTN_BACKGROUND_COLOR_STR));
        button.setBackground(gradientDrawable);

    }


    /**
     * Field initialisers, including dialogCallback, run before this body. initDialogCallback
     * therefore finds a callback already set, and showDialog hands that callback to the dialog.
     * The dialog is only built if an activity is available now; otherwise onFeedbackClick builds
     * it later.
     */
    public FeedbackController(String placementId) {
        this.placementId = placementId;
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        initDialogCallback();
        createButton();
        showDialog();
    }


    /**
     * The list is recreated here after release nulled it. Null listeners are accepted and skipped
     * at every dispatch.
     */
    public final void addListener(FeedbackListenerAdapter listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    public final void setCampaign(CampaignEx campaign) {
        this.campaign = campaign;
    }

    /**
     * Handles the three dialog outcomes. Each one reports to BannerManager, notifies the
     * listeners, and overwrites the shared selectedOption with a fixed decrypted value.
     */
    private DialogCallback dialogCallback = new DialogCallback() {
        @Override
        public void onSubmit() {
            // Submit reports stage 4 with 0 as the second argument, the same report as a plain
            // dismiss.
            BannerManager.getInstance().reportImpression(placementId, 0, 4, selectedOption, unitId);

            //通知点击
            Context activityContext = SdkState.getInstance().getActivityContext();
            if (activityContext == null) {
                activityContext = SdkState.getInstance().getContext();
            }

            if (listeners != null) {
                for (FeedbackListenerAdapter feedLsn : listeners) {
                    if (feedLsn != null) {
                        // On submit the listeners get onDismiss, which in the adapter clears
                        // BannerManager.loading and calls the BannerListener's onClick.
                        feedLsn.onDismiss();
                    }
                }
            }
            //可能还需要执行链接打开操作
            openLink(activityContext);

            selectedOption = decrypt_string.decrypt(new int[]{29362});
        }

        @Override
        public void onPrivacyClick() {
            // A second argument of 1 marks a privacy-link report, as opposed to 0 for submit and
            // dismiss.
            BannerManager.getInstance().reportImpression(placementId, 1, 4, selectedOption, unitId);
            if (listeners != null) {
                for (FeedbackListenerAdapter feedLsn : listeners) {
                    if (feedLsn != null) {
                        feedLsn.onPrivacyClick();
                    }
                }
            }
            // privacyUrl only gates the popup; what is shown is a layout looked up by decrypted
            // resource name and type, not the URL.
            if (!TextUtils.isEmpty(privacyUrl)) {
                try {
                    Activity activity = BannerManager.getInstance().getActivity(SdkState.getInstance().getContext());
                    if (activity != null) {
                        LayoutInflater inflater = LayoutInflater.from(activity);
                        final String resourceLayout = decrypt_string.decrypt(new int[]{19245, 64, 79, 95, 68, 73, 74, 72, 114, 78, 64, 114, 75, 72, 72, 73, 79, 76, 78, 70, 114, 67, 66, 89, 68, 78, 72, 114, 65, 76, 84, 66, 88, 89});
                        final String resourceId = decrypt_string.decrypt(new int[]{58131, 127, 114, 106, 124, 102, 103});
                        int layoutId = ResourceUtils.getResourceId(activity, resourceLayout, resourceId);
                        View toastRoot = inflater.inflate(layoutId, null);

                        popupDialog = new Dialog(activity, 3);
                        popupDialog.requestWindowFeature(1);

                        // The window attributes are copied and set to wrap content, then applied
                        // after show() so they replace the attributes the dialog had on showing.
                        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                        Window window = popupDialog.getWindow();
                        wmlp.copyFrom(window.getAttributes());
                        wmlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        popupDialog.setContentView(toastRoot);
                        popupDialog.show();
                        window.setAttributes(wmlp);
                        // The popup closes itself 2000 ms later through a task posted on its root
                        // view. The isShowing check covers a popup that was already closed.
                        toastRoot.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if ((popupDialog != null && popupDialog.isShowing())) {
                                        popupDialog.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 2000L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            selectedOption = decrypt_string.decrypt(new int[]{10403});
        }

        @Override
        public void onDismiss() {
            // Dismiss sends the same stage 4 report as submit but opens no link.
            BannerManager.getInstance().reportImpression(placementId, 0, 4, selectedOption, unitId);
            if (listeners != null) {
                for (FeedbackListenerAdapter feedLsn : listeners) {
                    if (feedLsn != null) {
                        feedLsn.onDismiss();
                    }
                }
            }
            selectedOption = decrypt_string.decrypt(new int[]{24523});
        }
    };

    /**
     * Returns an empty horizontal group, or null when there are no options or no SDK context. A
     * null group becomes the dialog content, and fillOptions skips it under the same conditions.
     */
    private FeedbackRadioGroup buildOptionGroup(SdkConfig.DefaultStrings mmpdt) {
        JSONArray optionsArr = mmpdt.getOptions();
        Context context = SdkState.getInstance().getContext();
        FeedbackRadioGroup dialogContentView = null;
        if (optionsArr != null && optionsArr.length() > 0 && context != null) {
            dialogContentView = new FeedbackRadioGroup(context);
            dialogContentView.setOrientation(LinearLayout.HORIZONTAL);
        }
        return dialogContentView;
    }

    /**
     * Rebuilds the dialog callback with the same behaviour as the field initialiser. This only
     * happens after release has set it to null, for example when onFeedbackClick later calls
     * showDialog.
     */
    private void initDialogCallback() {
        if (dialogCallback == null) {

            dialogCallback = new DialogCallback() {
                @Override
                public void onSubmit() {
                    BannerManager.getInstance().reportImpression(placementId, 0, 4, selectedOption, unitId);

                    //通知点击
                    Context activityContext = SdkState.getInstance().getActivityContext();
                    if (activityContext == null) {
                        activityContext = SdkState.getInstance().getContext();
                    }

                    if (listeners != null) {
                        for (FeedbackListenerAdapter feedLsn : listeners) {
                            if (feedLsn != null) {
                                feedLsn.onDismiss();
                            }
                        }
                    }
                    //可能还需要执行链接打开操作
                    openLink(activityContext);

                    selectedOption = decrypt_string.decrypt(new int[]{29362});
                }

                @Override
                public void onPrivacyClick() {
                    BannerManager.getInstance().reportImpression(placementId, 1, 4, selectedOption, unitId);
                    if (listeners != null) {
                        for (FeedbackListenerAdapter feedLsn : listeners) {
                            if (feedLsn != null) {
                                feedLsn.onPrivacyClick();
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(privacyUrl)) {
                        try {
                            Activity activity = BannerManager.getInstance().getActivity(SdkState.getInstance().getContext());
                            if (activity != null) {
                                LayoutInflater inflater = LayoutInflater.from(activity);
                                final String resourceLayout = decrypt_string.decrypt(new int[]{19245, 64, 79, 95, 68, 73, 74, 72, 114, 78, 64, 114, 75, 72, 72, 73, 79, 76, 78, 70, 114, 67, 66, 89, 68, 78, 72, 114, 65, 76, 84, 66, 88, 89});
                                final String resourceId = decrypt_string.decrypt(new int[]{58131, 127, 114, 106, 124, 102, 103});
                                int layoutId = ResourceUtils.getResourceId(activity, resourceLayout, resourceId);
                                View toastRoot = inflater.inflate(layoutId, null);

                                popupDialog = new Dialog(activity, 3);
                                popupDialog.requestWindowFeature(1);

                                WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                                Window window = popupDialog.getWindow();
                                wmlp.copyFrom(window.getAttributes());
                                wmlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                                wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                popupDialog.setContentView(toastRoot);
                                popupDialog.show();
                                window.setAttributes(wmlp);
                                toastRoot.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            if ((popupDialog != null && popupDialog.isShowing())) {
                                                popupDialog.dismiss();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, 2000L);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    selectedOption = decrypt_string.decrypt(new int[]{10403});
                }

                @Override
                public void onDismiss() {
                    BannerManager.getInstance().reportImpression(placementId, 0, 4, selectedOption, unitId);
                    if (listeners != null) {
                        for (FeedbackListenerAdapter feedLsn : listeners) {
                            if (feedLsn != null) {
                                feedLsn.onDismiss();
                            }
                        }
                    }
                    selectedOption = decrypt_string.decrypt(new int[]{24523});
                }
            };
        }
    }

    /**
     * Without an activity it returns at once and leaves feedbackDialog unchanged. The controller
     * then stays without a dialog until a later click retries.
     */
    private void showDialog() {
        try {
            Activity activity = BannerManager.getInstance().getActivity(SdkState.getInstance().getContext());
            if (activity == null) {
                return;
            }
            //1. 读本地缓存，读取MMPDP信息
            //2. 没有缓存则加载默认信息
            SdkConfig sdkConfig = ConfigCache.getInstance().loadConfig(SdkState.getInstance().getAppKey());
            // A missing cached config for the app key is replaced by the defaults, so the strings
            // below come from one of the two.
            if (sdkConfig == null) {
                sdkConfig = ConfigCache.getInstance().createDefaultConfig();
            }
            SdkConfig.DefaultStrings mmpdt = sdkConfig.getStrings();
            if (mmpdt != null) {
                initDialogCallback();
                feedbackDialog = new MBFeedBackDialog(BannerManager.getInstance().getActivity(SdkState.getInstance().getContext()), dialogCallback);
                FeedbackRadioGroup dialogContentView = buildOptionGroup(mmpdt);
                // Each config getter maps to one dialog slot as written here. The getter names do
                // not match the slots: the button text goes to the cancel slot, the description to
                // confirm, and the close text to privacyUrl.
                feedbackDialog.setCancelText(mmpdt.getButtonText());
                feedbackDialog.setConfirmText(mmpdt.getDescription());
                feedbackDialog.setPrivacyText(mmpdt.getNotice());
                privacyUrl = mmpdt.getCloseText();
                feedbackDialog.setTitle(mmpdt.getTitle());
                feedbackDialog.setContent(dialogContentView);
                // The cancel button is clickable only once an option is chosen. Because
                // selectedOption is static, a choice from an earlier dialog or another instance
                // already enables it.
                feedbackDialog.setCancelButtonClickable(!TextUtils.isEmpty(selectedOption));
                // The options are filled in after the group is set as content, so the radio
                // buttons appear in the group the dialog already holds.
                fillOptions(dialogContentView, mmpdt);
            } else {
                Logger2.log(decrypt_string.decrypt(new int[]{48785}), decrypt_string.decrypt(new int[]{2980, 194, 193, 193, 192, 198, 197, 199, 207, 132, 194, 198, 207, 132, 205, 215, 132, 202, 209, 200, 200}));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one radio button per config option to the group. It uses the same guard as
     * buildOptionGroup, so the group is non-null whenever the loop runs, as long as the SDK
     * context is the same in both calls.
     */
    private void fillOptions(FeedbackRadioGroup dialogContentView, SdkConfig.DefaultStrings mmpdt) {
        JSONArray optionsArr = mmpdt.getOptions();
        Context context = SdkState.getInstance().getContext();
        if (optionsArr != null && optionsArr.length() > 0 && context != null) {

            final String extraResName = decrypt_string.decrypt(new int[]{35060, 153, 150, 134, 157, 144, 147, 145, 171, 151, 153, 171, 146, 145, 145, 144, 150, 149, 151, 159, 171, 151, 156, 155, 157, 151, 145, 171, 150, 128, 154, 171, 150, 147});
            final String extraResType = decrypt_string.decrypt(new int[]{712, 172, 186, 169, 191, 169, 170, 164, 173});
            // the looked-up id is not used
            ResourceUtils.getResourceId(context, extraResName, extraResType);
            Resources resources = ResourceUtils.getResources(context);

            final String tintResName = decrypt_string.decrypt(new int[]{63848, 5, 10, 26, 1, 12, 15, 13, 55, 11, 5, 55, 14, 13, 13, 12, 10, 9, 11, 3, 55, 26, 10, 55, 28, 13, 16, 28, 55, 11, 7, 4, 7, 26, 55, 11, 7, 4, 7, 26, 55, 4, 1, 27, 28});
            final String tintResType = decrypt_string.decrypt(new int[]{60623, 172, 160, 163, 160, 189});
            // The looked-up colour list tints both the radio circle and the text. If the lookup
            // fails, colors stays null; text colours then keep their defaults, and the tint is set
            // to null on Lollipop and above.
            int buttonColorId = ResourceUtils.getResourceId(context, tintResName, tintResType);

            ColorStateList colors = null;

            if (resources != null) {
                try {
                    colors = resources.getColorStateList(buttonColorId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Every spacing is 1 dp in pixels. The vertical margin uses integer division, so when
            // 1 dp is 3 px, 3 / 4 gives 0.
            int horizontalPadding = CampaignUtils.dpToPx(context, 1);
            int verticalPadding = CampaignUtils.dpToPx(context, 1);
            int margin = CampaignUtils.dpToPx(context, 1);

            for (int i = 0; i < optionsArr.length(); i++) {
                String text = optionsArr.optString(i);
                RadioButton radioButton = new RadioButton(context);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    radioButton.setButtonTintList(colors);
                }
                radioButton.setText(text);
                if (colors != null) {
                    radioButton.setTextColor(colors);
                }
                radioButton.setCompoundDrawablePadding(horizontalPadding);
                radioButton.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                // Long option text is cut with an ellipsis at the end instead of wrapping.
                radioButton.setEllipsize(TextUtils.TruncateAt.END);

                RadioGroup.LayoutParams paramsRadio =
                        new RadioGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                paramsRadio.setMargins(margin, margin / 4, margin, margin / 4);

                bindCheckListener(radioButton);

                dialogContentView.addView(radioButton, paramsRadio);

            }
        }
    }

    /**
     * Checking a button stores its text in the shared selectedOption. Unchecking does not clear
     * it, but both events refresh whether the dialog's cancel button is clickable.
     */
    private void bindCheckListener(RadioButton radioButton) {
        if (radioButton != null) {
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        FeedbackController.selectedOption = (String) compoundButton.getText();
                    }
                    if (feedbackDialog != null) {
                        feedbackDialog.setCancelButtonClickable(!TextUtils.isEmpty(FeedbackController.selectedOption));
                    }
                }
            });
        }
    }

    /**
     * Without an SDK context no button is made and button stays null; getButton retries later.
     */
    private void createButton() {
        Context context = SdkState.getInstance().getContext();
        if (context == null) {
            return;
        }
        try {
            button = new FeedBackButton(context);
            button.setVisibility(visibility == View.GONE ? View.GONE : View.VISIBLE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onFeedbackClick();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First tries to open the campaign click URL in a target activity. On any exception it retries
     * the same URL through openUri, which is not caught here. A null context does nothing.
     */
    private void openLink(Context context) {
        if (context == null) return;
        try {

            ClickIntents.openTargetActivity(context, CampaignUtils.getClickUrl(this.campaign));

        } catch (Exception e) {

            ClickIntents.openUri(context, CampaignUtils.getClickUrl(this.campaign));
        }
    }

    public final void setAdType(int adType) {
        this.adType = adType;
    }

    public final void setAdPosition(int position) {
        this.adPosition = position;
    }


    /**
     * Turns dialog events into BannerListener calls. It also sets the static BannerManager.loading
     * flag, which is shared by all adapters.
     */
    public static final class FeedbackListenerAdapter implements DialogCallback {
        private BannerListener callback;
        private String unitId;

        public FeedbackListenerAdapter(String unitId, BannerListener callback) {
            this.callback = callback;
            this.unitId = unitId;
        }

        @Override
        public void onSubmit() {
            if (callback != null) {
                callback.onClick();
            }
        }

        /**
         * loading is set to true for any status, while onShow fires only for status 2, the dialog
         * shown.
         */
        public void notifyResult(int status) {
            BannerManager.loading = true;
            if (callback != null) {
                if (status == 2)
                    callback.onShow();
            }
        }

        /**
         * Privacy clicks are reported as onError, carrying the shared selectedOption as the
         * message.
         */
        @Override
        public void onPrivacyClick() {
            BannerManager.loading = false;
            if (callback != null) {
                callback.onError(selectedOption);
            }
        }

        /**
         * Dismiss and submit both arrive here and both produce onClick on the BannerListener.
         */
        @Override
        public void onDismiss() {
            BannerManager.loading = false;
            if (callback != null) {
                callback.onClick();
            }
        }
    }

    /**
     * Unhooks the button's click handler, hides the button and removes it from its parent. It then
     * cancels the dialog before clearing its listener and nulls the fields. Later calls to
     * addListener, getButton or onFeedbackClick recreate the list, button, dialog and callback as
     * needed.
     */
    public final void release() {

        if (button != null) {
            button.setOnClickListener(null);
            button.setVisibility(View.GONE);
            ViewGroup viewGroup = (ViewGroup) button.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(button);
            }
        }
        if (feedbackDialog != null) {
            feedbackDialog.cancel();
            feedbackDialog.setListener(null);
        }
        this.feedbackDialog = null;
        this.listeners = null;
        this.button = null;
        this.dialogCallback = null;
    }

    /**
     * Only closes a showing dialog and keeps it for reuse, unlike release.
     */
    public void dismissDialog() {
        if (feedbackDialog != null && feedbackDialog.isShowing()) {
            feedbackDialog.cancel();
        }
    }

    /**
     * The previous button is only hidden; it stays in its parent and keeps its click handler. A
     * null argument leaves that hidden button held. The full style is applied only for a set
     * campaign that is not a dynamic view; otherwise only alpha, enabled state and visibility
     * carry over.
     */
    public void bindButton(FeedBackButton button2) {
        if (this.button != null) {
            this.button.setVisibility(View.GONE);
        }
        if (button2 == null) {
            return;
        }
        this.button = button2;
        this.button.setAlpha(this.alpha);
        this.button.setEnabled(this.alpha != 0f);
        this.button.setVisibility(visibility == View.GONE ? View.GONE : View.VISIBLE);
        if (this.campaign != null && !this.campaign.isDynamicView()) {
            applyButtonStyle();
        }
        this.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFeedbackClick();
            }
        });
    }

    /**
     * The value is stored as unitId and sent with every later impression report.
     */
    public void setUnitId(String adFreeReason) {
        this.unitId = adFreeReason;
    }

    /**
     * Creates the button lazily when none exists. It can still return null if no SDK context is
     * available.
     */
    public FeedBackButton getButton() {
        if (this.button == null) {
            createButton();
        }
        return button;
    }
}
