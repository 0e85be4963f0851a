/*
 * Shows an announcement as a full-screen dialog: an image sized to the current orientation, a
 * close button, and an optional "hide" checkbox whose text depends on the announcement's shield
 * count. The constructor inflates the layout and wires the listeners. show() then adjusts the
 * window and sizes the image, and onScreenSizeChanged repeats the sizing. Tapping the image sends
 * its link to an in-app WebView, a jump prompt or an external launcher, and reports the click
 * through the session's reporter. Closing records the checkbox choice, and the given dismiss
 * listener runs at most once, only when closeOnDismiss is set and the link did not go to the
 * WebView.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.activity.WebViewActivity;
import com.hihonor.gamecenter.fallback.core.bean.UnionAnnouncements;
import com.hihonor.gamecenter.fallback.core.dialog.DialogBase;
import com.hihonor.gamecenter.fallback.core.dialog.DialogTask;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.DialogHandle;
import com.hihonor.gamecenter.fallback.core.dialog.listener.ActionCallback;
import com.hihonor.gamecenter.fallback.core.dialog.listener.DismissListener;
import com.hihonor.gamecenter.fallback.core.image.ImageLoader;
import com.hihonor.gamecenter.fallback.core.startup.EventTracker;
import com.hihonor.gamecenter.fallback.core.session.DialogSession;
import com.hihonor.gamecenter.fallback.core.database.ShieldRecorder;
import com.hihonor.gamecenter.fallback.core.ui.util.DisplayUtil;
import com.hihonor.gamecenter.fallback.core.ui.util.ImagePlaceholder;
import com.hihonor.gamecenter.fallback.core.utils.LocaleUtil;
import com.hihonor.gamecenter.fallback.core.utils.cookie.CookieUtil;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;
import com.hihonor.gamecenter.gamesdk.sdk.resource.ResourceUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sgcgc2.sgc2.shngc.s_c_136gmc;
import sgcgc2.sgc2.shngc.s_c_gcgc95;
import sgcgc2.shn107.s_c_51hnr;

@SuppressLint("UseCompatLoadingForDrawables")
public final class AnnouncementDialog extends BaseDialog {

    /**
     * Source of the reporter, jump prompt, jump handler and display state used throughout the
     * dialog.
     */
    @NotNull
    private DialogSession session;
    /**
     * Gates invokeCallback: when false, the dismiss listener is never called from this dialog.
     */
    private boolean closeOnDismiss;
    /**
     * Shared mutable model: the checkbox writes its state into announcement.setCheck, and
     * recordHideToday reads it back.
     */
    @NotNull
    private UnionAnnouncements announcement;
    /**
     * Run once by invokeCallback and then cleared, or handed to the WebView launcher when the link
     * opens there.
     */
    @Nullable
    private DismissListener callback;

    @Nullable
    private ImageView announcementImage;
    @Nullable
    private CheckBox hideTodayCheckBox;
    /**
     * Set when the link opened in the WebView with the callback handed over, so invokeCallback
     * must not also fire it here.
     */
    private boolean jumpedToWebView;
    /**
     * Set before any dismiss caused by a jump, so the dismiss listener does not report it as a
     * plain close.
     */
    private boolean dismissedByJump;

    /**
     * Log tag, also exposed through getTag and Companion.getTag.
     */
    private static final String TAG = decrypt_string.decrypt(new int[]{44872, 9, 38, 38, 39, 61, 38, 43, 45, 37, 45, 38, 60, 14, 61, 36, 36, 27, 43, 58, 45, 45, 38, 12, 33, 41, 36, 39, 47});

    public AnnouncementDialog(@NotNull Context context,
                       @NotNull DialogSession session,
                       boolean closeOnDismiss,
                       @NotNull UnionAnnouncements announcement,
                       @Nullable DismissListener callback) {
        super(context);
        this.session = session;
        this.closeOnDismiss = closeOnDismiss;
        this.announcement = announcement;
        this.callback = callback;
        // The dialog sizes its own window in adjustWindow, so the custom-width mode of the base
        // dialog is switched on here.
        useCustomWidth = true;

        Window window = getWindow();
        if (window != null) {
            // Looks up the transparent colour resource by name, falling back to the compiled
            // R.color id, so only the inflated layout's own background shows.
            window.setBackgroundDrawable(context.getResources().getDrawable(
                    ResourceUtil.INSTANCE.getColorId(context,
                            decrypt_string.decrypt(new int[]{9225, 110, 104, 100, 108, 86, 122, 109, 98, 86, 125, 123, 104, 103, 122, 121, 104, 123, 108, 103, 125}),
                            R.color.game_sdk_transparent)));
        }

        // Outside taps are ignored, so the dialog closes only through the close button, back key,
        // dismiss or a link jump.
        setCanceledOnTouchOutside(false);
        setOnDismissListener(di -> reportDismiss(this, di));
        // The layout must be bound in the constructor so later show() and resize calls find the
        // image view and checkbox.
        bindAnnouncement(announcement);
    }

    /**
     * Reports a close click unless the dismiss came from a link jump, which is reported separately
     * in onImageClick.
     */
    private static final void reportDismiss(AnnouncementDialog this_, DialogInterface it) {
        if (this_.dismissedByJump) return;
        this_.session.getReporter()
                .reportClick(String.valueOf(this_.announcement.getId()),
                        decrypt_string.decrypt(new int[]{43805, 47}),
                        decrypt_string.decrypt(new int[]{59405, 60}));
    }

    private final void bindAnnouncement(UnionAnnouncements item) {
        // Refreshes the locale on the resources before any string is read, so the checkbox text
        // matches the app language.
        LocaleUtil.updateLocale(this.getContext().getResources());
        ResourceUtil util = ResourceUtil.INSTANCE;

        // Each resource is resolved by name with the R id as fallback, the same pattern used for
        // every view lookup below.
        setContentView(util.getLayoutId(getContext(),
                decrypt_string.decrypt(new int[]{36238, 233, 237, 228, 225, 231, 224, 250, 209, 253, 234, 229, 209, 234, 231, 239, 226, 225, 233, 209, 232, 251, 226, 226, 209, 253, 237, 252, 235, 235, 224, 209, 239, 224, 224, 225, 251, 224, 237, 235, 227, 235, 224, 250}),
                R.layout.gcjoint_sdk_dialog_full_screen_announcement));
        this.announcementImage = (ImageView) findViewById(util.getIdId(getContext(),
                decrypt_string.decrypt(new int[]{43329, 40, 55, 30, 37, 40, 32, 45, 46, 38, 30, 32, 47, 47, 46, 52, 47, 34, 36, 44, 36, 47, 53}),
                R.id.iv_dialog_announcement));
        ImageView closeView = (ImageView) findViewById(util.getIdId(getContext(),
                decrypt_string.decrypt(new int[]{62107, 242, 237, 196, 255, 242, 250, 247, 244, 252, 196, 248, 247, 244, 232, 254}),
                R.id.iv_dialog_close));
        this.hideTodayCheckBox = (CheckBox) findViewById(util.getIdId(getContext(),
                decrypt_string.decrypt(new int[]{65057, 71, 84, 77, 77, 126, 82, 66, 83, 68, 68, 79, 126, 82, 73, 78, 86}),
                R.id.full_screen_show));
        // Shield logic 1 shows the fixed "hide today" text, a value above 1 shows a plural string
        // filled with that day count (for 3, the "other" plural form with 3), and 0 or below hides
        // the box.
        if (announcement.getShieldLogic() == 1) {
            if (hideTodayCheckBox != null)
                hideTodayCheckBox.setVisibility(View.VISIBLE);
            if (hideTodayCheckBox != null)
                hideTodayCheckBox.setText(getContext().getResources().getText(ResourceUtil.INSTANCE.getStringId(getContext(),
                        decrypt_string.decrypt(new int[]{11543, 112, 118, 122, 114, 72, 100, 115, 124, 72, 127, 120, 121, 120, 101, 72, 100, 115, 124, 72, 118, 116, 99, 126, 97, 126, 99, 110, 72, 127, 126, 115, 114, 72, 99, 120, 115, 118, 110}),
                        R.string.game_sdk_honor_sdk_activity_hide_today)));

        } else if (announcement.getShieldLogic() > 1) {
            if (hideTodayCheckBox != null)
                hideTodayCheckBox.setVisibility(View.VISIBLE);
            if (hideTodayCheckBox != null)
                hideTodayCheckBox.setText(getContext().getResources().getQuantityString(
                        ResourceUtil.INSTANCE.getPluralsId(getContext(),
                                decrypt_string.decrypt(new int[]{8161, 134, 128, 140, 132, 190, 146, 133, 138, 190, 137, 142, 143, 142, 147, 190, 146, 133, 138, 190, 128, 130, 149, 136, 151, 136, 149, 152, 190, 137, 136, 133, 132, 190, 146, 142, 140, 132, 133, 128, 152}),
                                R.plurals.game_sdk_honor_sdk_activity_hide_someday),
                        announcement.getShieldLogic(),
                        announcement.getShieldLogic()));
        } else {
            // INVISIBLE keeps the box's layout space, but layoutImage only reserves extra height
            // when the box is VISIBLE.
            if (hideTodayCheckBox != null)
                hideTodayCheckBox.setVisibility(View.INVISIBLE);
        }

        // Restores a previously stored check state before the listener is attached, so this
        // restore is not reported as a user click.
        if (hideTodayCheckBox != null)
            hideTodayCheckBox.setChecked(announcement.isCheck());
        if (hideTodayCheckBox != null)
            hideTodayCheckBox.setOnCheckedChangeListener((b, checked) -> onHideTodayChanged(this, b, checked));

        // Lambdas delegate to static helpers that receive the dialog explicitly.
        closeView.setOnClickListener(it -> onCloseClick(this, it));
        ImageView imageView = announcementImage;
        if (imageView != null)
            imageView.setOnClickListener(it -> onImageClick(item, this, it));

        // Exposure is reported once per binding, which happens in the constructor.
        session.getReporter()
                .reportExposure(String.valueOf(announcement.getId()), decrypt_string.decrypt(new int[]{32970, 251}));
    }

    /**
     * Only a change to checked is reported, but every change is written to the model so
     * recordHideToday sees the latest choice.
     */
    private static final void onHideTodayChanged(AnnouncementDialog this_, CompoundButton b, boolean checked) {
        if (checked) {
            this_.session.getReporter()
                    .reportClick(String.valueOf(this_.announcement.getId()),
                            decrypt_string.decrypt(new int[]{5092, 215}),
                            decrypt_string.decrypt(new int[]{44639, 110}));
        }
        this_.announcement.setCheck(checked);
    }

    /**
     * Records the hide choice before dismissing, then unchecks the box. The uncheck fires
     * onHideTodayChanged, which resets the model's check flag to false after it has been used.
     */
    private static final void onCloseClick(AnnouncementDialog this_, View it) {
        this_.recordHideToday();
        this_.dismiss();
        CheckBox checkBox = this_.hideTodayCheckBox;
        if (checkBox != null) checkBox.setChecked(false);
    }

    /**
     * A null link only logs. Any other link reports a click after it is routed.
     */
    private static final void onImageClick(UnionAnnouncements item, AnnouncementDialog this_, View it) {
        String url = item.getLinkURL();
        if (url != null) {
            // Whitelisted links open in the in-app WebView. Other links go through handleUrl.
            if (CookieUtil.INSTANCE.isWhitelisted(url)) {
                DialogTask dialogTask = this_.getDialogTask();
                // The show type comes from the DialogTask this dialog belongs to. With no task it
                // is null and takes the first branch.
                Integer showType = dialogTask != null ? dialogTask.getShowType() : null;
                SDKLog.INSTANCE.d(TAG, decrypt_string.decrypt(new int[]{6541, 254, 232, 249, 194, 227, 206, 225, 228, 238, 230, 193, 228, 254, 249, 232, 227, 232, 255, 173, 254, 249, 236, 255, 249, 204, 238, 249, 173, 233, 228, 236, 225, 226, 234, 197, 226, 254, 249, 217, 244, 253, 232, 173, 160, 179, 173}) + showType);
                if (showType == null || showType.intValue() != 1) {
                    // For a null show type, or any value other than 1, the WebView opens while
                    // this dialog stays showing and its callback untouched.
                    WebViewActivity.Companion.open(url, item.getSubTitle(), this_.session, 0);
                } else {
                    // Show type 1 hands the callback and closeOnDismiss to the WebView, then flags
                    // the jump so neither the dismiss report nor invokeCallback fires here.
                    WebViewActivity.Launcher.openWithDefaults(WebViewActivity.Companion, url, item.getSubTitle(), false, null, null, this_.session, this_.callback, Boolean.valueOf(this_.closeOnDismiss), 1, 28, null);
                    this_.jumpedToWebView = true;
                    // Marks the session as no longer showing a dialog before this one is
                    // dismissed.
                    this_.session.getDisplayState().setShowing(false);
                    this_.dismissedByJump = true; // 打开 WebView，不算系统主动关闭
                    this_.dismiss();
                }
            } else {
                this_.handleUrl(url);
            }
            this_.session.getReporter()
                    .reportClick(String.valueOf(this_.announcement.getId()),
                            decrypt_string.decrypt(new int[]{53209, 237}),
                            decrypt_string.decrypt(new int[]{3236, 149}));
        } else {
            SDKLog.INSTANCE.d(TAG, decrypt_string.decrypt(new int[]{1755, 180, 181, 152, 183, 178, 184, 176, 251, 251, 183, 178, 181, 176, 142, 137, 151, 251, 178, 168, 251, 190, 182, 171, 175, 162}));
        }
    }

    /**
     * Both branches of handleUrl end here once the dialog is already dismissed and the callback
     * run.
     */
    private void openExternal(String url) {
        new ExternalLinkLauncher().launch(url, session,
                decrypt_string.decrypt(new int[]{54061, 28, 31}),
                decrypt_string.decrypt(new int[]{55087, 31, 29}));
    }

    private void handleUrl(String url) {
        // When the check on the url against the fixed string returns true, the jump may need the
        // user's confirmation. Otherwise the link opens at once in the else branch.
        if (s_c_51hnr.c(url, decrypt_string.decrypt(new int[]{35809, 134, 128, 140, 132, 130, 132, 143, 149, 132, 147, 219, 206, 206, 130, 142, 143, 149, 132, 143, 149, 146}), false, 2, null)) {
            // Jumps straight out when DisplayUtil allows it. Otherwise the session's jump prompt
            // asks first, and this dialog stays open until the user confirms.
            if (DisplayUtil.INSTANCE.canJumpDirectly()) {
                this.dismissFromUserClickToJumpToOtherApp();
                this.invokeCallback();
                openExternal(url);
            } else {
                session.getJumpPrompt().show(new ActionCallback() {
                    @Override
                    public void onConfirm(@NotNull DialogHandle dialog) {
                        // On confirm the prompt closes first, then this dialog is dismissed
                        // through the jump path and the session's jump handler performs the jump
                        // instead of openExternal.
                        dialog.dismiss();
                        AnnouncementDialog.this.dismissFromUserClickToJumpToOtherApp();
                        session.getJumpHandler().onJump(session.getGameContext());
                        // Runs the dismiss listener through the static helper, since
                        // invokeCallback is private to the outer class.
                        notifyCallback(AnnouncementDialog.this);
                        EventTracker.trackClick(session.getReporter(), decrypt_string.decrypt(new int[]{47290, 137, 136}),
                                decrypt_string.decrypt(new int[]{26721, 80}), null, 4, null);
                    }

                    @Override
                    public void onCancel() {
                        // Cancel and dismiss of the prompt only report. The announcement stays
                        // visible.
                        EventTracker.trackClick(session.getReporter(), decrypt_string.decrypt(new int[]{42712, 235, 234}),
                                decrypt_string.decrypt(new int[]{14888, 27}), null, 4, null);
                    }

                    @Override
                    public void onDismiss() {
                        EventTracker.trackClick(session.getReporter(), decrypt_string.decrypt(new int[]{47240, 187, 186}),
                                decrypt_string.decrypt(new int[]{9455, 219}), null, 4, null);
                    }
                }, AnnouncementDialog$JumpPromptAction.INSTANCE);
                // The prompt's exposure is reported right after it is shown.
                EventTracker.trackExposure(session.getReporter(), decrypt_string.decrypt(new int[]{59929, 42, 43}), null, 2, null);
            }
        } else {
            this.dismissFromUserClickToJumpToOtherApp();
            this.invokeCallback();
            openExternal(url);
        }
    }

    @Override
    public void dismissFromUserClickToJumpToOtherApp() {
        // Set before the base call so any dismiss it triggers is skipped by reportDismiss.
        this.dismissedByJump = true;
        super.dismissFromUserClickToJumpToOtherApp();
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the close button but leaves the checkbox state as it is.
        SDKLog.INSTANCE.i(TAG, decrypt_string.decrypt(new int[]{43970, 173, 172, 128, 163, 161, 169, 146, 176, 167, 177, 177, 167, 166, 226, 141, 140, 129, 142, 139, 129, 137, 157, 129, 131, 140, 129, 135, 142}));
        this.recordHideToday();
        this.dismiss();
    }

    private final void recordHideToday() {
        // Records only when the user ticked the box and the shield count is positive, passing that
        // count (for example 3) to ShieldRecorder.
        if (announcement.isCheck() && announcement.getShieldLogic() > 0) {
            new ShieldRecorder().record(announcement.getShieldLogic(), announcement, session);
        }
    }

    @Override
    public void dismiss() {
        // Every dismiss path also tries the callback. Since the callback is nulled after its first
        // run, a repeated dismiss does nothing more.
        super.dismiss();
        this.invokeCallback();
    }

    private final void invokeCallback() {
        // Skipped when closeOnDismiss is false or the callback went to the WebView.
        if (closeOnDismiss && !jumpedToWebView) {
            SDKLog.INSTANCE.i(decrypt_string.decrypt(new int[]{64424, 219, 204, 195, 225, 198, 193, 220}), decrypt_string.decrypt(new int[]{11516, 189, 146, 146, 147, 137, 146, 159, 153, 145, 153, 146, 136, 186, 137, 144, 144, 175, 159, 142, 153, 153, 146, 184, 149, 157, 144, 147, 155, 220, 152, 149, 143, 145, 149, 143, 143, 220}));
            DismissListener dismissListener = this.callback;
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            // Clearing the reference keeps the listener to a single call even if dismiss and
            // notifyCallback both run.
            this.callback = null;
        }
    }

    @Override
    public void show() {
        // The window is adjusted only after the base show, and the image is then sized from the
        // configuration at that moment.
        super.show();
        adjustWindow();
        applyOrientationSize();
    }

    private final void adjustWindow() {
        LocaleUtil.updateLocale(this.getContext().getResources());
        Window windowView = this.getWindow();
        // Without a window manager nothing is changed and the window keeps its current attributes.
        if ((windowView != null ? windowView.getWindowManager() : null) == null) {
            return;
        }

        if (windowView != null) {
            windowView.setGravity(Gravity.CENTER);
        }

        // Translucent status and fullscreen flags let the transparent window cover the status bar
        // area.
        windowView.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Display cut-out modes only exist from Android P, so on older devices the window just
        // stays full screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = windowView.getAttributes();
            if (lp != null) {
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            windowView.setAttributes(lp);
            windowView.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        }
        windowView.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Re-reads the attributes after the flag changes, then stretches the window to fill the
        // screen and centres it.
        WindowManager.LayoutParams lp = windowView.getAttributes();
        if (lp != null) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (lp != null) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (lp != null) {
            lp.gravity = Gravity.CENTER;
        }
        windowView.setAttributes(lp);
    }

    @Override
    public void onScreenSizeChanged() {
        // Reapplies the locale and recomputes the image, so a rotation switches both size and
        // image URL.
        super.onScreenSizeChanged();
        LocaleUtil.updateLocale(this.getContext().getResources());
        applyOrientationSize();
    }

    private final void applyOrientationSize() {
        // Landscape uses a 445x226 dp design size, portrait 280x375 dp.
        if (getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutImage(445, 226);
        } else {
            layoutImage(280, 375);
        }
    }

    /**
     * Uses the design size when it fits the screen minus margins. Otherwise it scales the size
     * down to fit while keeping its aspect ratio, then loads the image for the current
     * orientation.
     */
    private final void layoutImage(int widthDp, int heightDp) {
        int imageWidth;
        int imageHeight;

        //根据横竖向
        //计算宽度
        int maxImageWidth = getScreenWidth() - DisplayUtil.INSTANCE.dp2px(48);
        //计算高度
        int maxImageHeight = getScreenHeight() - DisplayUtil.INSTANCE.dp2px(72);

        // A visible checkbox needs another 40 dp below the image, so it is taken from the
        // available height.
        CheckBox checkBox = hideTodayCheckBox;
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            maxImageHeight -= DisplayUtil.INSTANCE.dp2px(40);
        }

        if (maxImageWidth >= DisplayUtil.INSTANCE.dp2px(widthDp) && maxImageHeight >= DisplayUtil.INSTANCE.dp2px(heightDp)) {
            imageWidth = DisplayUtil.INSTANCE.dp2px(widthDp);
            imageHeight = DisplayUtil.INSTANCE.dp2px(heightDp);
        } else {
            // shrink into the available area, keeping the image's aspect ratio
            float aSpectRatio = widthDp / (float) heightDp;
            // Compares design and available ratios. For portrait 280x375 (0.747) in a 600x600 px
            // area (1.0), height limits: height 600, width 600/375*280 = 448.
            float bSpectRatio = maxImageWidth / (float) maxImageHeight;

            // A wider design is limited by width. For landscape 445x226 in 800x300 px, the ratio
            // 1.97 is below 2.67, so the else-if branch gives height 300 and width 300/226*445,
            // truncated to 590.
            if (aSpectRatio > bSpectRatio) {
                imageWidth = maxImageWidth;
                imageHeight = (int) (maxImageWidth / (float) widthDp * heightDp);
            } else if (aSpectRatio < bSpectRatio) {
                imageWidth = (int) (maxImageHeight / (float) heightDp * widthDp);
                imageHeight = maxImageHeight;
            } else {
                // Equal ratios fall through to this pairwise combination of the dp size and the
                // available size on each axis.
                imageWidth = sgcgc2.s7hn62.s_c_67hnr.d(DisplayUtil.INSTANCE.dp2px(widthDp), maxImageWidth);
                imageHeight = sgcgc2.s7hn62.s_c_67hnr.d(DisplayUtil.INSTANCE.dp2px(heightDp), maxImageHeight);
            }
        }

        String url;
        // Orientation picks the image URL, the horizontal one in landscape.
        if (getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            url = announcement.getHorizonImageURL();
        } else {
            url = announcement.getImageURL();
        }

        // With no image view the size is computed but nothing is applied or loaded.
        ViewGroup.LayoutParams params = announcementImage != null ? announcementImage.getLayoutParams() : null;

        if (params != null)
            params.width = imageWidth;
        if (params != null)
            params.height = imageHeight;

        if (announcementImage != null)
            announcementImage.setLayoutParams(params);
        if (announcementImage != null) {
            // The default placeholder shows while loading and also on load failure.
            ImageLoader.with(announcementImage.getContext()).load(announcementImage.getContext(), url)
                    .error(ImagePlaceholder.getDefault()).placeholder(ImagePlaceholder.getDefault())
                    .into(announcementImage);
        }
    }

    /**
     * Dialog queue task that holds the constructor arguments until the dialog is created.
     */
    public static final class Builder extends DialogTask {
        private boolean closeOnDismiss;
        @NotNull
        private UnionAnnouncements announcement;
        @Nullable
        private DismissListener callback;

        public Builder(@NotNull DialogSession session,
                       boolean closeOnDismiss,
                       @NotNull UnionAnnouncements announcement,
                       @Nullable DismissListener callback) {
            super(session, 0, null, 4, null);
            this.closeOnDismiss = closeOnDismiss;
            this.announcement = announcement;
            this.callback = callback;
        }

        @Override
        public DialogBase createDialog() {
            return build();
        }

        @NotNull
        public AnnouncementDialog build() {
            Companion companion = AnnouncementDialog.Companion;
            Context context = getContext();
            s_c_136gmc.a(context);
            DialogSession session = getSession();
            boolean closeOnDismiss = this.closeOnDismiss;
            UnionAnnouncements announcement = this.announcement;
            DismissListener callback = this.callback;
            return new AnnouncementDialog(context, session, closeOnDismiss, announcement, callback);
        }
    }

    /**
     * Static bridge to the private invokeCallback, used by the anonymous jump-prompt callback.
     */
    public static final void notifyCallback(AnnouncementDialog this_) {
        this_.invokeCallback();
    }

    public static final DialogSession getSession(AnnouncementDialog this_) {
        return this_.session;
    }

    @Override
    protected boolean getUseCustomWidth() {
        return useCustomWidth;
    }

    @Override
    protected void setUseCustomWidth(boolean z) {
        this.useCustomWidth = z;
    }

    /**
     * Backs the overridden accessors. The constructor sets it to true.
     */
    private boolean useCustomWidth;

    public static final String getTag() {
        return TAG;
    }

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Static-style holder that exposes the log tag.
     */
    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final String getTag() {
            return AnnouncementDialog.getTag();
        }

        public /* synthetic */ Companion(s_c_gcgc95 defaultConstructorMarker) {
            this();
        }
    }
}
