/*
 * Shows a game-exit dialog: it fills a cover image and two buttons from the session's exit data,
 * reports exposure and clicks to the session's event tracker, and reports outcome codes to an
 * ExitCallback. The constructor inflates the layout and wires the click listeners, choosing them
 * by whether the exit data carries a link. loadCoverImage either loads the remote cover or, when
 * offline or when loading fails, calls updateButtons to put in local artwork and send the link
 * path to an app-launch flow. Click handlers set exitReason to 1 before closing, so the dismiss
 * override reports the fallback outcome only when no handler ran. ExitDialogBuilder creates
 * instances for the DialogTask machinery.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.activity.WebViewActivity;
import com.hihonor.gamecenter.fallback.core.bean.exit.ExitButtonBean;
import com.hihonor.gamecenter.fallback.core.bean.exit.ExitDataBean;
import com.hihonor.gamecenter.fallback.core.dialog.DialogTask;
import com.hihonor.gamecenter.fallback.core.dialog.DialogBase;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.DialogHandle;
import com.hihonor.gamecenter.fallback.core.dialog.callback.ActionCallback;
import com.hihonor.gamecenter.fallback.core.ui.util.DisplayUtil;
import com.hihonor.gamecenter.fallback.core.helper.common.ImageDefaults;
import com.hihonor.gamecenter.fallback.core.image.ImageLoadListener;
import com.hihonor.gamecenter.fallback.core.image.ImageLoader;
import com.hihonor.gamecenter.fallback.core.interfaces.ExitCallback;
import com.hihonor.gamecenter.fallback.core.startup.EventTracker;
import com.hihonor.gamecenter.fallback.core.session.DialogSession;
import com.hihonor.gamecenter.fallback.core.utils.NetworkUtil;
import com.hihonor.gamecenter.fallback.core.utils.cookie.CookieUtils;
import com.hihonor.gamecenter.fallback.core.widgets.RadiusImageView;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;
import com.hihonor.gamecenter.gamesdk.sdk.resource.ResourceUtil;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The lint suppression covers the Resources.getDrawable calls made in the constructor and in
 * renderBtnBackground.
 */
@SuppressLint("UseCompatLoadingForDrawables")
public final class ExitDialog extends BaseDialog {
    @NotNull
    private final ExitCallback exitCallback;
    /**
     * Starts at 336 and is exchanged with the base class through getHorizontalWidth and
     * setHorizontalWidth.
     */
    private int dialogWidth;
    /**
     * Is 2 until a click handler runs and 1 afterwards; dismiss() reads it to decide whether the
     * fallback onExit(0) still has to be sent.
     */
    private int exitReason;
    /**
     * Holds an all-default placeholder only until the constructor replaces it with the session's
     * exit data a few lines later.
     */
    @NotNull
    private ExitDataBean exitData;
    @NotNull
    private final View.OnClickListener onContinueClickListener;
    @NotNull
    private final View.OnClickListener onQuitClickListener;
    @NotNull
    private final View.OnClickListener onMoreClickListener;
    @NotNull
    private Button moreButton;
    @NotNull
    private Button quitButton;
    @NotNull
    private RadiusImageView coverImage;
    @NotNull
    private ImageView cancelImage;

    /**
     * The order matters: session and exitData must be assigned before the views are bound, because
     * the listener choice, button styling, cover loading and exposure report all read them.
     */
    public ExitDialog(@NotNull Context context, @NotNull DialogSession dialogSession, @NotNull ExitCallback exitCallback) {
        super(context);
        Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{10817, 34, 46, 47, 53, 36, 57, 53}));
        Intrinsics.checkNotNullParameter(dialogSession, decrypt_string.decrypt(new int[]{54502, 149, 131, 149, 149, 143, 137, 136}));
        Intrinsics.checkNotNullParameter(exitCallback, decrypt_string.decrypt(new int[]{6770, 23, 10, 27, 6, 49, 19, 30, 30, 16, 19, 17, 25}));
        // This final field is declared further down the class but is assigned here, before any
        // lambda or helper can read it.
        this.session = dialogSession;
        this.exitCallback = exitCallback;
        this.dialogWidth = 336;
        this.exitReason = 2;
        this.exitData = new ExitDataBean(null, null, null, 0, null, null, false, null, 0L, 0, null, 2047, null);
        this.onContinueClickListener = view -> {
            ExitDialog.onContinueClickListener$lambda$0(context, this, view);
        };
        this.onQuitClickListener = view2 -> {
            ExitDialog.onQuitClickListener$lambda$1(this, view2);
        };
        this.onMoreClickListener = view3 -> {
            ExitDialog.onMoreClickListener$lambda$2(this, view3);
        };
        this.exitData = dialogSession.getExitData();
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // Uses a transparent color resource as the window background, so only the inflated
            // layout's own shapes show.
            dialogWindow.setBackgroundDrawable(context.getResources().getDrawable(ResourceUtil.INSTANCE.getColorId(context, decrypt_string.decrypt(new int[]{12371, 52, 50, 62, 54, 12, 32, 55, 56, 12, 39, 33, 50, 61, 32, 35, 50, 33, 54, 61, 39}), R.color.game_sdk_transparent)));
        }
        Window dialogWindow2 = getWindow();
        if (dialogWindow2 != null) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the cover height is later
            // derived from the window width.
            dialogWindow2.setLayout(-1, -2);
        }
        setContentView(ResourceUtil.INSTANCE.getLayoutId(context, decrypt_string.decrypt(new int[]{10464, 135, 131, 138, 143, 137, 142, 148, 191, 147, 132, 139, 191, 132, 137, 129, 140, 143, 135, 191, 145, 149, 137, 148, 191, 135, 129, 141, 133}), R.layout.gcjoint_sdk_dialog_quit_game));
        // Back and outside touches do not close the dialog, so it closes only through the wired
        // listeners or code that calls dismiss.
        setCancelable(false);
        View findViewById = findViewById(ResourceUtil.INSTANCE.getIdId(context, decrypt_string.decrypt(new int[]{21731, 129, 151, 141, 188, 142, 140, 145, 134}), R.id.btn_more));
        Intrinsics.checkNotNullExpressionValue(findViewById, decrypt_string.decrypt(new int[]{4796, 218, 213, 210, 216, 234, 213, 217, 203, 254, 197, 245, 216, 148, 238, 217, 207, 211, 201, 206, 223, 217, 233, 200, 213, 78490, 223, 214, 211, 213, 210, 200, 207, 216, 215, 146, 238, 146, 213, 216, 146, 222, 200, 210, 227, 209, 211, 206, 217, 149, 149}));
        this.moreButton = (Button) findViewById;
        View findViewById2 = findViewById(ResourceUtil.INSTANCE.getIdId(context, decrypt_string.decrypt(new int[]{16819, 209, 199, 221, 236, 194, 198, 218, 199}), R.id.btn_quit));
        Intrinsics.checkNotNullExpressionValue(findViewById2, decrypt_string.decrypt(new int[]{27273, 239, 224, 231, 237, 223, 224, 236, 254, 203, 240, 192, 237, 161, 219, 236, 250, 230, 252, 251, 234, 236, 220, 253, 224, 84655, 234, 227, 230, 224, 231, 253, 250, 237, 226, 167, 219, 167, 224, 237, 167, 235, 253, 231, 214, 248, 252, 224, 253, 160, 160}));
        this.quitButton = (Button) findViewById2;
        View findViewById3 = findViewById(ResourceUtil.INSTANCE.getIdId(context, decrypt_string.decrypt(new int[]{17933, 100, 123, 82, 110, 98, 123, 104}), R.id.iv_cove));
        Intrinsics.checkNotNullExpressionValue(findViewById3, decrypt_string.decrypt(new int[]{51382, 208, 223, 216, 210, 224, 223, 211, 193, 244, 207, 255, 210, 158, 228, 211, 197, 217, 195, 196, 213, 211, 227, 194, 223, 125072, 209, 213, 220, 217, 223, 216, 194, 197, 210, 221, 152, 228, 152, 223, 210, 152, 223, 192, 233, 213, 217, 192, 211, 159, 159}));
        this.coverImage = (RadiusImageView) findViewById3;
        View findViewById4 = findViewById(ResourceUtil.INSTANCE.getIdId(context, decrypt_string.decrypt(new int[]{41462, 159, 128, 169, 149, 151, 152, 149, 147, 154}), R.id.iv_cancel));
        Intrinsics.checkNotNullExpressionValue(findViewById4, decrypt_string.decrypt(new int[]{50788, 2, 13, 10, 0, 50, 13, 1, 19, 38, 29, 45, 0, 76, 54, 1, 23, 11, 17, 22, 7, 1, 49, 16, 13, 124482, 14, 11, 13, 10, 16, 23, 0, 15, 74, 54, 74, 13, 0, 74, 13, 18, 59, 7, 5, 10, 7, 1, 8, 77, 77}));
        this.cancelImage = (ImageView) findViewById4;
        this.quitButton.setText(context.getResources().getString(ResourceUtil.INSTANCE.getStringId(context, decrypt_string.decrypt(new int[]{18842, 253, 251, 247, 255, 197, 233, 254, 241, 197, 235, 239, 243, 238, 197, 253, 251, 247, 255}), R.string.game_sdk_quit_game)));
        // With a null or empty link, the main button shows the continue-game text and behaves like
        // the cancel icon (onExit(0)). With a non-empty link it shows view-more text and opens the
        // link, and the cover image becomes clickable too.
        CharSequence contentString = exitData.getLink();
        if (contentString == null || contentString.length() == 0) {
            this.moreButton.setText(context.getResources().getText(ResourceUtil.INSTANCE.getStringId(context, decrypt_string.decrypt(new int[]{40558, 9, 15, 3, 11, 49, 29, 10, 5, 49, 13, 1, 0, 26, 7, 0, 27, 11, 49, 9, 15, 3, 11}), R.string.game_sdk_continue_game)));
            this.moreButton.setOnClickListener(this.onMoreClickListener);
        } else {
            this.moreButton.setText(context.getResources().getText(ResourceUtil.INSTANCE.getStringId(context, decrypt_string.decrypt(new int[]{28464, 87, 81, 93, 85, 111, 67, 84, 91, 111, 70, 89, 85, 71, 111, 93, 95, 66, 85}), R.string.game_sdk_view_more)));
            this.moreButton.setOnClickListener(this.onContinueClickListener);
            this.coverImage.setOnClickListener(this.onContinueClickListener);
        }
        // Server styling is applied only when the list has exactly two entries; any other size
        // keeps the default text and drawables.
        List<ExitButtonBean> buttons = exitData.getButtons();
        if (buttons != null) {
            try {
                if (buttons.size() == 2) {
                    for (ExitButtonBean exitButtonBean : buttons) {
                        // Entries are told apart by their code: one constant styles the quit
                        // button and the other styles the main button. Entries matching neither
                        // are ignored.
                        if (Intrinsics.areEqual(exitButtonBean.getCode(), decrypt_string.decrypt(new int[]{57248, 229, 248, 233, 244, 255, 231, 225, 237, 229}))) {
                            this.quitButton.setText(exitButtonBean.getText());
                            this.quitButton.setTextColor(Color.parseColor(exitButtonBean.getTextColor()));
                            Button button = this.quitButton;
                            LayerDrawable renderBtnBackground = renderBtnBackground(Color.parseColor(exitButtonBean.getButtonColor()), R.drawable.game_sdk_dialog_btn_bg_normal);
                            button.setBackground(renderBtnBackground);
                        } else if (Intrinsics.areEqual(exitButtonBean.getCode(), decrypt_string.decrypt(new int[]{13656, 11, 29, 29, 19, 7, 21, 23, 10, 29}))) {
                            CharSequence link = exitData.getLink();
                            if (link != null && link.length() != 0) {
                                this.moreButton.setText(exitButtonBean.getText());
                            }
                            this.moreButton.setTextColor(Color.parseColor(exitButtonBean.getTextColor()));
                            Button button2 = this.moreButton;
                            LayerDrawable renderBtnBackground2 = renderBtnBackground(Color.parseColor(exitButtonBean.getButtonColor()), R.drawable.game_sdk_dialog_btn_bg_emphasize);
                            button2.setBackground(renderBtnBackground2);
                        }
                    }
                }
            } catch (Exception e) {
                // Color.parseColor throws on a malformed color string. Styling already applied
                // before the exception stays in place, and the remaining entries are skipped.
                SDKLog sDKLog = SDKLog.INSTANCE;
                String decrypt = decrypt_string.decrypt(new int[]{36190, 45, 59, 42, 126, 60, 43, 42, 42, 49, 48, 126, 59, 44, 44, 49, 44, 100});
                sDKLog.e(decrypt_string.decrypt(new int[]{64694, 231, 195, 223, 194, 241, 215, 219, 211, 242, 223, 215, 218, 217, 209}), decrypt + e.getMessage());
            }
        }
        // The quit listener is set outside the link branch, so it is the same in both cases.
        this.quitButton.setOnClickListener(this.onQuitClickListener);
        // The cancel icon always uses the same handler as the no-link main button, which reports
        // onExit(0).
        this.cancelImage.setOnClickListener(this.onMoreClickListener);
        // May call updateButtons right away when offline, which rewires listeners set above; it
        // must therefore run after them.
        loadCoverImage(exitData.getBackgroundImage(), this.coverImage);
        // Exposure is reported when the dialog is constructed, not when show() is called.
        this.session.getEventTracker().reportExposure(exitData.getId());
    }

    private final DialogSession session;

    @Override
    protected int getHorizontalWidth() {
        return this.dialogWidth;
    }

    @Override
    protected void setHorizontalWidth(int i) {
        this.dialogWidth = i;
    }

    /**
     * Delegates to LinkOpener with the session and two fixed encoded arguments.
     */
    private final void openWebLink(String str) {
        new LinkOpener().open(str, this.session, decrypt_string.decrypt(new int[]{2633, 123, 120}), decrypt_string.decrypt(new int[]{55962, 170, 171}));
    }

    /**
     * Links containing the encoded marker (a case-sensitive match) open only when
     * isGameCenterInstalled passes. Otherwise the install prompt is shown and no exit code is sent
     * here; that prompt's callbacks send it. Every other link opens directly and reports
     * onExit(2).
     */
    private final void handleLink(String str) {
        if (StringsKt.contains(str, decrypt_string.decrypt(new int[]{48849, 182, 176, 188, 180, 178, 180, 191, 165, 180, 163, 235, 254, 254, 178, 190, 191, 165, 180, 191, 165, 162}), false)) {
            if (DisplayUtil.INSTANCE.isGameCenterInstalled()) {
                openWebLink(str);
                this.exitCallback.onExit(2);
                return;
            } else {
                showGameCenterDialog();
                return;
            }
        }
        openWebLink(str);
        this.exitCallback.onExit(2);
    }

    private final void showGameCenterDialog() {
        // Each branch of the prompt ends with an exit code. Negative and cancel report onExit(0);
        // positive dismisses the prompt, downloads from the exit data's download URL and reports
        // onExit(2).
        this.session.getDialogManager().showGameCenterDialog(new ActionCallback() {
            @Override
            public void onNegativeClick() {
                EventTracker.reportAction(ExitDialog.access$getSession(ExitDialog.this).getEventTracker(), decrypt_string.decrypt(new int[]{5949, 14, 8}), decrypt_string.decrypt(new int[]{34516, 231}), null, 4, null);
                ExitDialog.access$getExitCallback(ExitDialog.this).onExit(0);
            }

            @Override
            public void onCancel() {
                EventTracker.reportAction(ExitDialog.access$getSession(ExitDialog.this).getEventTracker(), decrypt_string.decrypt(new int[]{32896, 179, 181}), decrypt_string.decrypt(new int[]{15892, 32}), null, 4, null);
                ExitDialog.access$getExitCallback(ExitDialog.this).onExit(0);
            }

            @Override
            public void onPositiveClick(@NotNull DialogHandle dialogHandle) {
                Intrinsics.checkNotNullParameter(dialogHandle, decrypt_string.decrypt(new int[]{47537, 213, 216, 208, 221, 222, 214}));
                dialogHandle.dismiss();
                ExitDialog.access$getSession(ExitDialog.this).getDownloader().download(ExitDialog.access$getExitData(ExitDialog.this).getGameCenterDownloadUrl());
                EventTracker.reportAction(ExitDialog.access$getSession(ExitDialog.this).getEventTracker(), decrypt_string.decrypt(new int[]{63051, 120, 126}), decrypt_string.decrypt(new int[]{2919, 86}), null, 4, null);
                ExitDialog.access$getExitCallback(ExitDialog.this).onExit(2);
            }
        }, ExitDialog$DialogOption.INSTANCE);
        // The show event is reported after the prompt is requested from the dialog manager.
        EventTracker.reportShow(this.session.getEventTracker(), decrypt_string.decrypt(new int[]{41098, 185, 191}), null, 2, null);
    }

    /**
     * Looks up the launch intent of the package named by the constant. It does nothing when the
     * package manager returns no intent.
     */
    private final void launchGameCenter() {
        Intent launchIntentForPackage = getContext().getPackageManager().getLaunchIntentForPackage(decrypt_string.decrypt(new int[]{6582, 213, 217, 219, 152, 222, 223, 222, 217, 216, 217, 196, 152, 209, 215, 219, 211, 213, 211, 216, 194, 211, 196}));
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed because the start goes through the
        // session's launcher, not through an Activity context.
        if (launchIntentForPackage != null) {
            launchIntentForPackage.addFlags(268435456);
        }
        if (launchIntentForPackage != null) {
            this.session.getActivityLauncher().startActivity(launchIntentForPackage);
        }
    }

    /**
     * adjustCoverHeight runs after super.show(). onScreenSizeChanged recomputes the same height
     * when the screen changes.
     */
    @Override
    public void show() {
        super.show();
        adjustCoverHeight();
        this.session.getExitDialogObserver().onShow(this.session, this.exitData);
    }

    private final void adjustCoverHeight() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams attributes;
        // The height is two thirds of the window's attribute width in integer math, for example
        // 900 becomes 600 and 1000 becomes 666. With no window it becomes 0.
        int coverHeight = ((dialogWindow == null || (attributes = dialogWindow.getAttributes()) == null) ? 0 : attributes.width) * 2 / 3;
        ViewGroup.LayoutParams layoutParams = this.coverImage.getLayoutParams();
        layoutParams.height = coverHeight;
        this.coverImage.setLayoutParams(layoutParams);
    }

    @Override
    public void onScreenSizeChanged() {
        super.onScreenSizeChanged();
        adjustCoverHeight();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Closed without any button having been handled: treat it as continuing the game.
        if (this.exitReason == 2) {
            SDKLog.INSTANCE.d(decrypt_string.decrypt(new int[]{28467, 98, 70, 90, 71, 116, 82, 94, 86, 119, 90, 82, 95, 92, 84}), decrypt_string.decrypt(new int[]{2229, 209, 220, 198, 216, 220, 198, 198, 149, 215, 204, 149, 198, 204, 198, 193, 208, 216}));
            this.exitCallback.onExit(0);
        }
    }

    /**
     * Connects the dialog to the DialogTask framework: buildDialog hands back a new ExitDialog
     * bound to the task's session.
     */
    public static final class ExitDialogBuilder extends DialogTask {
        @NotNull
        private final ExitCallback exitCallback;

        public ExitDialogBuilder(@NotNull DialogSession session, @NotNull ExitCallback exitCallback) {
            super(session, 0, null, 4, null);
            Intrinsics.checkNotNullParameter(session, decrypt_string.decrypt(new int[]{36463, 28, 10, 28, 28, 6, 0, 1}));
            Intrinsics.checkNotNullParameter(exitCallback, decrypt_string.decrypt(new int[]{14301, 184, 165, 180, 169, 158, 188, 177, 177, 191, 188, 190, 182}));
            this.exitCallback = exitCallback;
        }

        @NotNull
        public ExitDialog createDialog() {
            Context context = getContext();
            // Throws if the task has no context, so the task must have one before buildDialog is
            // called.
            Intrinsics.checkNotNull(context);
            return new ExitDialog(context, getSession(), this.exitCallback);
        }

        @Override
        public DialogBase buildDialog() {
            return createDialog();
        }
    }

    /**
     * The resource i2 must be a LayerDrawable, otherwise the cast throws. Only layer 0 is tinted
     * with color i, and only when that layer is a GradientDrawable.
     */
    private final LayerDrawable renderBtnBackground(int i, int i2) {
        Drawable drawable = getContext().getResources().getDrawable(i2);
        Objects.requireNonNull(drawable, decrypt_string.decrypt(new int[]{24089, 119, 108, 117, 117, 57, 122, 120, 119, 119, 118, 109, 57, 123, 124, 57, 122, 120, 106, 109, 57, 109, 118, 57, 119, 118, 119, 52, 119, 108, 117, 117, 57, 109, 96, 105, 124, 57, 120, 119, 125, 107, 118, 112, 125, 55, 126, 107, 120, 105, 113, 112, 122, 106, 55, 125, 107, 120, 110, 120, 123, 117, 124, 55, 85, 120, 96, 124, 107, 93, 107, 120, 110, 120, 123, 117, 124}));
        LayerDrawable layerDrawable = (LayerDrawable) drawable;
        Drawable drawable2 = layerDrawable.getDrawable(0);
        if (drawable2 instanceof GradientDrawable) {
            ((GradientDrawable) drawable2).setColor(i);
        }
        return layerDrawable;
    }

    /**
     * Runs when offline or when the cover fails to load. It shows local cover art, resets both
     * buttons to resource colors and backgrounds, and, when a link exists, points the main button
     * and the cover at the primary handler instead of the link opener.
     */
    private final void updateButtons() {
        this.coverImage.setImageResource(ResourceUtil.INSTANCE.getDrawableId(getContext(), decrypt_string.decrypt(new int[]{42600, 15, 9, 5, 13, 55, 27, 12, 3, 55, 15, 7, 55, 28, 7, 55, 15, 9, 5, 13, 11, 13, 6, 28, 13, 26}), R.drawable.game_sdk_go_to_gamecenter));
        this.quitButton.setText(getContext().getResources().getString(ResourceUtil.INSTANCE.getStringId(getContext(), decrypt_string.decrypt(new int[]{33103, 40, 46, 34, 42, 16, 60, 43, 36, 16, 62, 58, 38, 59, 16, 40, 46, 34, 42}), R.string.game_sdk_quit_game)));
        this.quitButton.setTextColor(getContext().getResources().getColor(ResourceUtil.INSTANCE.getColorId(getContext(), decrypt_string.decrypt(new int[]{1228, 171, 173, 161, 169, 147, 191, 168, 167, 147, 175, 163, 160, 163, 190, 147, 168, 165, 173, 160, 163, 171, 147, 174, 184, 162, 147, 162, 163, 190, 161, 173, 160, 147, 184, 180, 184}), R.color.game_sdk_color_dialog_btn_normal_txt)));
        this.moreButton.setTextColor(getContext().getResources().getColor(ResourceUtil.INSTANCE.getColorId(getContext(), decrypt_string.decrypt(new int[]{38777, 30, 24, 20, 28, 38, 10, 29, 18, 38, 26, 22, 21, 22, 11, 38, 27, 13, 23, 38, 13, 1, 13, 38, 28, 20, 9, 17, 24, 10, 16, 3, 28}), R.color.game_sdk_color_btn_txt_emphasize)));
        // A failure while building the backgrounds is logged at info level and leaves the text
        // changes above in place.
        try {
            Button button = this.quitButton;
            LayerDrawable renderBtnBackground = renderBtnBackground(getContext().getResources().getColor(R.color.game_sdk_color_dialog_btn_normal_enable), ResourceUtil.INSTANCE.getDrawableId(getContext(), decrypt_string.decrypt(new int[]{3595, 108, 106, 102, 110, 84, 120, 111, 96, 84, 111, 98, 106, 103, 100, 108, 84, 105, 127, 101, 84, 105, 108, 84, 101, 100, 121, 102, 106, 103}), R.drawable.game_sdk_dialog_btn_bg_normal));
            button.setBackground(renderBtnBackground);
            Button button2 = this.moreButton;
            LayerDrawable renderBtnBackground2 = renderBtnBackground(getContext().getResources().getColor(R.color.game_sdk_color_dialog_btn_emphasize_enable), ResourceUtil.INSTANCE.getDrawableId(getContext(), decrypt_string.decrypt(new int[]{64454, 161, 167, 171, 163, 153, 181, 162, 173, 153, 162, 175, 167, 170, 169, 161, 153, 164, 178, 168, 153, 164, 161, 153, 163, 171, 182, 174, 167, 181, 175, 188, 163}), R.drawable.game_sdk_dialog_btn_bg_emphasize));
            button2.setBackground(renderBtnBackground2);
        } catch (Exception e) {
            SDKLog.INSTANCE.i(decrypt_string.decrypt(new int[]{29952, 81, 117, 105, 116, 71, 97, 109, 101, 68, 105, 97, 108, 111, 103}), decrypt_string.decrypt(new int[]{14920, 36, 41, 49, 45, 58, 12, 58, 41, 63, 41, 42, 36, 45, 104, 46, 41, 33, 36}));
        }
        View.OnClickListener onPrimaryClickListener = view -> {
            ExitDialog.onPrimaryClickListener$lambda$4(this, view);
        };
        // With no link only the label is reset; the main button keeps the onMoreClickListener
        // wired in the constructor.
        CharSequence contentString = exitData.getLink();
        if (contentString != null && contentString.length() != 0) {
            this.moreButton.setText(getContext().getString(ResourceUtil.INSTANCE.getStringId(getContext(), decrypt_string.decrypt(new int[]{56675, 4, 2, 14, 6, 60, 16, 7, 8, 60, 9, 22, 14, 19, 60, 23, 12, 60, 4, 2, 14, 6, 0, 6, 13, 23, 6, 17}), R.string.game_sdk_jump_to_gamecenter)));
            this.moreButton.setOnClickListener(onPrimaryClickListener);
            this.coverImage.setOnClickListener(onPrimaryClickListener);
        } else {
            this.moreButton.setText(getContext().getResources().getText(ResourceUtil.INSTANCE.getStringId(getContext(), decrypt_string.decrypt(new int[]{17058, 197, 195, 207, 199, 253, 209, 198, 201, 253, 193, 205, 204, 214, 203, 204, 215, 199, 253, 197, 195, 207, 199}), R.string.game_sdk_continue_game)));
        }
    }

    /**
     * Every branch reports onExit(2), whichever button the user picks. The positive branch also
     * tries to start the activity for the encoded intent action.
     */
    private final void showOpenAppDialog() {
        this.session.getDialogManager().showOpenAppDialog(new ActionCallback() {
            @Override
            public void onNegativeClick() {
                ExitDialog.access$getExitCallback(ExitDialog.this).onExit(2);
                SDKLog.INSTANCE.i(decrypt_string.decrypt(new int[]{40939, 186, 158, 130, 159, 172, 138, 134, 142, 175, 130, 138, 135, 132, 140}), decrypt_string.decrypt(new int[]{57118, 109, 118, 113, 105, 80, 123, 106, 105, 113, 108, 117, 91, 108, 108, 113, 108, 90, 119, 127, 114, 113, 121, 62, 112, 123, 121, 127, 106, 119, 104, 123}));
            }

            @Override
            public void onCancel() {
                ExitDialog.access$getExitCallback(ExitDialog.this).onExit(2);
                SDKLog.INSTANCE.i(decrypt_string.decrypt(new int[]{52462, 191, 155, 135, 154, 169, 143, 131, 139, 170, 135, 143, 130, 129, 137}), decrypt_string.decrypt(new int[]{43666, 225, 250, 253, 229, 220, 247, 230, 229, 253, 224, 249, 215, 224, 224, 253, 224, 214, 251, 243, 254, 253, 245, 178, 243, 240, 252, 253, 224, 255, 243, 254}));
            }

            @Override
            public void onPositiveClick(@NotNull DialogHandle dialogHandle) {
                Intrinsics.checkNotNullParameter(dialogHandle, decrypt_string.decrypt(new int[]{65017, 157, 144, 152, 149, 150, 158}));
                SDKLog sDKLog = SDKLog.INSTANCE;
                String decrypt = decrypt_string.decrypt(new int[]{51088, 193, 229, 249, 228, 215, 241, 253, 245, 212, 249, 241, 252, 255, 247});
                sDKLog.i(decrypt, decrypt_string.decrypt(new int[]{63330, 17, 10, 13, 21, 44, 7, 22, 21, 13, 16, 9, 39, 16, 16, 13, 16, 38, 11, 3, 14, 13, 5, 66, 18, 13, 17, 11, 22, 11, 20, 7}));
                Intent intent = new Intent(decrypt_string.decrypt(new int[]{23869, 92, 83, 89, 79, 82, 84, 89, 19, 78, 88, 73, 73, 84, 83, 90, 78, 19, 110, 120, 105, 105, 116, 115, 122, 110}));
                // Sets FLAG_ACTIVITY_NEW_TASK for the same reason as in launchGameCenter.
                intent.addFlags(268435456);
                try {
                    ExitDialog.access$getSession(ExitDialog.this).getActivityLauncher().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    SDKLog sDKLog2 = SDKLog.INSTANCE;
                    String decrypt2 = decrypt_string.decrypt(new int[]{14731, 248, 227, 228, 252, 197, 238, 255, 252, 228, 249, 224, 206, 249, 249, 228, 249, 207, 226, 234, 231, 228, 236, 171, 226, 229, 255, 238, 229, 255, 216, 255, 234, 249, 255, 202, 232, 255, 226, 253, 226, 255, 242, 171, 238, 249, 249, 228, 249, 177});
                    sDKLog2.e(decrypt, decrypt2 + e.getMessage());
                }
                // Runs even when no activity matched the intent, so the caller still gets
                // onExit(2).
                ExitDialog.access$getExitCallback(ExitDialog.this).onExit(2);
                ExitDialog.access$setExitReason(ExitDialog.this, 1);
                dialogHandle.dismiss();
            }
        });
    }

    /**
     * Handles the main button and the cover in the link case; the event code reported depends on
     * whether the clicked view is the cover.
     */
    private static final void onContinueClickListener$lambda$0(Context context, ExitDialog exitDialog, View view) {
        Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{12936, 172, 235, 231, 230, 252, 237, 240, 252}));
        Intrinsics.checkNotNullParameter(exitDialog, decrypt_string.decrypt(new int[]{25391, 91, 71, 70, 92, 11, 31}));
        String decrypt = view.getId() == ResourceUtil.INSTANCE.getIdId(context, decrypt_string.decrypt(new int[]{23301, 108, 115, 90, 102, 106, 115, 96}), R.id.iv_cove) ? decrypt_string.decrypt(new int[]{30699, 218}) : decrypt_string.decrypt(new int[]{35414, 101});
        exitDialog.session.getEventTracker().reportClick(decrypt, exitDialog.exitData.getId());
        // With an empty link nothing is done after the click report: the dialog stays open and
        // exitReason stays 2.
        CharSequence contentString = exitDialog.exitData.getLink();
        if (contentString != null && contentString.length() != 0) {
            // Links that canOpenInWebView accepts open in WebViewActivity. A display type of 1
            // uses the callback variant, which is handed the exit callback and code 2 instead of
            // reporting onExit(2) here.
            if (CookieUtils.INSTANCE.canOpenInWebView(exitDialog.exitData.getLink())) {
                DialogTask dialogTask = exitDialog.getDialogTask();
                Integer valueOf = dialogTask != null ? Integer.valueOf(dialogTask.getDisplayType()) : null;
                SDKLog.INSTANCE.d(decrypt_string.decrypt(new int[]{35996, 205, 233, 245, 232, 219, 253, 241, 249, 216, 245, 253, 240, 243, 251}), decrypt_string.decrypt(new int[]{28786, 1, 23, 6, 61, 28, 49, 30, 27, 17, 25, 62, 27, 1, 6, 23, 28, 23, 0, 82, 1, 6, 19, 0, 6, 51, 17, 6, 82, 22, 27, 19, 30, 29, 21, 58, 29, 1, 6, 38, 11, 2, 23, 82, 95, 76, 82}) + valueOf);
                // A null display type (no dialog task) takes the plain open path, as any value
                // other than 1 does.
                if (valueOf == null || valueOf.intValue() != 1) {
                    WebViewActivity.Companion.open(exitDialog.exitData.getLink(), decrypt_string.decrypt(new int[]{33942}), exitDialog.session, 0);
                    exitDialog.exitCallback.onExit(2);
                } else {
                    // The trailing 1 and 192 are Kotlin default-argument markers; 192 leaves the
                    // last two parameters at their defaults.
                    WebViewActivity.Companion.openWithCallback(WebViewActivity.Companion, exitDialog.exitData.getLink(), decrypt_string.decrypt(new int[]{17174}), false, Integer.valueOf(2), exitDialog.exitCallback, exitDialog.session, null, null, 1, 192, null);
                }
            } else {
                exitDialog.handleLink(exitDialog.exitData.getLink());
            }
            // Set before dismiss() so the override does not send a second onExit(0) after the
            // outcome above.
            exitDialog.exitReason = 1;
            exitDialog.dismiss();
        }
    }

    /**
     * Reports onExit(1) and closes with dismissImmediately, unlike the other handlers, which call
     * dismiss().
     */
    private static final void onQuitClickListener$lambda$1(ExitDialog exitDialog, View view) {
        Intrinsics.checkNotNullParameter(exitDialog, decrypt_string.decrypt(new int[]{45038, 154, 134, 135, 157, 202, 222}));
        exitDialog.session.getEventTracker().reportClick(decrypt_string.decrypt(new int[]{44571, 41}), exitDialog.exitData.getId());
        exitDialog.exitCallback.onExit(1);
        exitDialog.exitReason = 1;
        // exitReason is already 1, so no fallback exit code is sent if the dismiss override runs.
        exitDialog.dismissImmediately();
    }

    /**
     * Shared by the cancel icon and the no-link main button. It sends onExit(0) itself and then
     * marks the close as handled, so dismiss() does not repeat the call.
     */
    private static final void onMoreClickListener$lambda$2(ExitDialog exitDialog, View view) {
        Intrinsics.checkNotNullParameter(exitDialog, decrypt_string.decrypt(new int[]{37863, 147, 143, 142, 148, 195, 215}));
        exitDialog.session.getEventTracker().reportClick(decrypt_string.decrypt(new int[]{21611, 94}), exitDialog.exitData.getId());
        // Without the exitReason change on the next line, dismiss() would send onExit(0) a second
        // time.
        exitDialog.exitCallback.onExit(0);
        exitDialog.exitReason = 1;
        exitDialog.dismiss();
    }

    /**
     * Used only after updateButtons has swapped in the local cover while a link exists. Like the
     * continue handler, it picks the event code by whether the cover or the button was clicked.
     */
    private static final void onPrimaryClickListener$lambda$4(ExitDialog exitDialog, View view) {
        Intrinsics.checkNotNullParameter(exitDialog, decrypt_string.decrypt(new int[]{54102, 34, 62, 63, 37, 114, 102}));
        String decrypt = view.getId() == ResourceUtil.INSTANCE.getIdId(exitDialog.getContext(), decrypt_string.decrypt(new int[]{64477, 180, 171, 130, 190, 178, 171, 184}), R.id.iv_cove) ? decrypt_string.decrypt(new int[]{6968, 9}) : decrypt_string.decrypt(new int[]{14659, 119});
        exitDialog.session.getEventTracker().reportClick(decrypt, exitDialog.exitData.getId());
        // With the app installed it launches the app and reports onExit(2) at once. Offline it
        // asks to open an app; online it offers the download. In both of those cases the second
        // dialog's callbacks send the exit code.
        if (DisplayUtil.INSTANCE.isGameCenterInstalled()) {
            exitDialog.launchGameCenter();
            exitDialog.exitCallback.onExit(2);
        } else if (!NetworkUtil.INSTANCE.isNetworkAvailable()) {
            exitDialog.showOpenAppDialog();
        } else {
            exitDialog.showGameCenterDialog();
        }
        // The exit dialog always closes here, even while a follow-up prompt is being shown.
        exitDialog.exitReason = 1;
        exitDialog.dismiss();
    }

    /**
     * These static accessors let the anonymous ActionCallback and ImageLoadListener classes reach
     * the private session, exitReason, exitData, exitCallback and updateButtons.
     */
    public static final DialogSession access$getSession(ExitDialog exitDialog) {
        return exitDialog.session;
    }

    public static final void access$setExitReason(ExitDialog exitDialog, int i) {
        exitDialog.exitReason = i;
    }

    public static final ExitDataBean access$getExitData(ExitDialog exitDialog) {
        return exitDialog.exitData;
    }

    public static final ExitCallback access$getExitCallback(ExitDialog exitDialog) {
        return exitDialog.exitCallback;
    }

    public static final void access$updateButtons(ExitDialog exitDialog) {
        exitDialog.updateButtons();
    }

    /**
     * Has no members beyond its constructors; the public constructor that takes a
     * DefaultConstructorMarker exists so the static field below can create the single instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @NotNull
    public static final Companion companion = new Companion(null);

    /**
     * When offline it skips loading and calls updateButtons at once. Otherwise the default image
     * is shown until the load completes, and a failed load falls back to updateButtons; a
     * successful load leaves the buttons as set.
     */
    private final void loadCoverImage(String str, ImageView imageView) {
        if (!NetworkUtil.INSTANCE.isNetworkAvailable()) {
            updateButtons();
        } else {
            ImageLoader.with(imageView.getContext()).load(getContext(), str).placeholder(ImageDefaults.getDefaultImage()).apply(ImageDefaults.getDefaultImage()).into(imageView, new ImageLoadListener() {
                @Override
                public void onLoadFailed() {
                    // Called from the loader's callback, so the button rewiring can happen after
                    // the dialog is already visible.
                    ExitDialog.access$updateButtons(ExitDialog.this);
                }

                @Override
                public void onLoadSuccess() {
                }
            });
        }
    }
}
