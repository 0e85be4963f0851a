/*
 * Shows a game announcement as a dialog with a title, a cover image, a scrollable body, a
 * participate button and an optional "don't show again" checkbox. The constructor picks a bottom
 * or centered layout, binds views and listeners, and reports a show event. show() then sizes and
 * loads the cover and sets the scroll height. Clicks on the button or cover open the announcement
 * link, either in WebViewActivity or through AppJumper, possibly after a confirm step. Every
 * dismiss path funnels into notifyDismissCallback, which fires the caller's DismissListener at
 * most once unless a jump to another app has taken over that duty.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.hihonor.gamecenter.fallback.core.ui.util.ImageOptions;
import com.hihonor.gamecenter.fallback.core.utils.DeviceProfile;
import com.hihonor.gamecenter.fallback.core.utils.LocaleUtil;
import com.hihonor.gamecenter.fallback.core.utils.cookie.CookieUtil;
import com.hihonor.gamecenter.fallback.core.widgets.MaxHeightScrollView;
import com.hihonor.gamecenter.fallback.core.widgets.RadiusImageView;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;
import com.hihonor.gamecenter.gamesdk.sdk.resource.ResourceUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Dialog for one UnionAnnouncements entry, built through AnnouncementDialogBuilder; the checkbox
 * state is kept on the announcement itself so it survives a layout rebind.
 */
@SuppressLint("UseCompatLoadingForDrawables")
public final class AnnouncementCoverDialog extends BaseDialog {
    @NotNull
    private static final String TAG = decrypt_string.decrypt(new int[]{30614, 215, 248, 248, 249, 227, 248, 245, 243, 251,
            243, 248, 226, 216, 249, 228, 251, 247, 250, 210, 255, 247, 250, 249, 241});
    /**
     * Keeps the participate-button layout fix so the close handler can unregister the same
     * instance from the decor view.
     */
    @Nullable
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    @Nullable
    private RadiusImageView coverImage;
    @Nullable
    private MaxHeightScrollView scrollView;
    @Nullable
    private View bottomGradation;
    @Nullable
    private CheckBox notShowCheckBox;
    /**
     * Created with a null marker through the Companion's public constructor; it only exposes the
     * tag.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Supplies the tracker, shield, router, callbacks and session key used by the click and
     * dismiss paths.
     */
    @NotNull
    private DialogSession session;
    /**
     * Set when a user action closes the dialog; it stops onDialogDismissed from reporting its
     * generic close click a second time.
     */
    private boolean dismissedByUser = false;
    /**
     * Once true, notifyDismissCallback does nothing, because the listener has already been handed
     * to WebViewActivity.
     */
    private boolean jumpedToOtherApp = false;
    /**
     * Gate for notifyDismissCallback; when false the DismissListener is never called from this
     * dialog.
     */
    private boolean dismissCallbackEnabled;
    /**
     * True when the centered landscape or large-screen layout is bound; it selects the cover
     * aspect, the image URL and the button height.
     */
    private boolean centeredLayout;
    @NotNull
    private UnionAnnouncements announcement;
    @Nullable
    private DismissListener dismissListener;
    /**
     * Starts at 484, and the overridden getter and setter make BaseDialog read and write this
     * field.
     */
    private int horizontalWidth;

    /**
     * These static accessors let the anonymous listeners and callbacks below reach private state
     * and methods of this dialog.
     */
    public static final DialogSession getSession(AnnouncementCoverDialog dialog) {
        return dialog.session;
    }

    public static final String getTag() {
        return TAG;
    }

    public static final void setBottomGradationVisibleOf(AnnouncementCoverDialog dialog, boolean visible) {
        dialog.setBottomGradationVisible(visible);
    }

    public static final void notifyDismissCallbackOf(AnnouncementCoverDialog dialog) {
        dialog.notifyDismissCallback();
    }

    /**
     * Layout and listener binding happen here rather than in onCreate, so the views exist before
     * show() sizes the cover.
     */
    public AnnouncementCoverDialog(@NotNull Context context, @NotNull DialogSession session, boolean dismissCallbackEnabled, @NotNull UnionAnnouncements announcement, @Nullable DismissListener announcementListener) {
        super(context);
        this.session = session;
        this.dismissCallbackEnabled = dismissCallbackEnabled;
        this.announcement = announcement;
        this.dismissListener = announcementListener;
        this.horizontalWidth = 484;
        Window window = getWindow();
        if (window != null) {
            Resources resources = context.getResources();
            ResourceUtil resourceUtil = ResourceUtil.INSTANCE;
            // A transparent window background lets the layout's own rounded shapes show without a
            // default dialog frame.
            window.setBackgroundDrawable(resources.getDrawable(resourceUtil.getColorId(context,
                    decrypt_string.decrypt(new int[]{57668, 35, 37, 41, 33, 27, 55, 32, 47, 27, 48, 54, 37, 42, 55, 52,
                    37, 54, 33, 42, 48}), R.color.game_sdk_transparent)));
        }
        // Touching outside does nothing, so the dialog closes only through close, back, a link or
        // a programmatic dismiss.
        setCanceledOnTouchOutside(false);
        AnnouncementCoverDialog self = this;
        // This listener runs on every dismiss, including programmatic ones, and is the only place
        // that reports a close the user did not start.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override // android.content.DialogInterface.OnDismissListener
            public final void onDismiss(DialogInterface dialogInterface) {
                AnnouncementCoverDialog.onDialogDismissed(self, dialogInterface);
            }
        });
        // bindAnnouncement is also rerun from onScreenSizeChanged, so anything it sets must be
        // safe to apply again.
        bindAnnouncement(this.announcement);
    }

    @Override // com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialog
    protected int getHorizontalWidth() {
        return this.horizontalWidth;
    }

    @Override // com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialog
    protected void setHorizontalWidth(int i) {
        this.horizontalWidth = i;
    }

    /**
     * Reports one click event, with the same decoded string as both type arguments, unless
     * dismissedByUser shows that a user action already ended the dialog.
     */
    private static final void onDialogDismissed(AnnouncementCoverDialog dialog, DialogInterface dialogInterface) {
        if (dialog.dismissedByUser) {
            return;
        }
        EventTracker tracker = dialog.session.getTracker();
        String id = String.valueOf(dialog.announcement.getId());
        String clickType = decrypt_string.decrypt(new int[]{18549, 71});
        tracker.reportClick(id, clickType, clickType);
    }

    /**
     * Chooses the layout, finds the views, sets up the checkbox from shieldLogic, and wires the
     * scroll, layout and click listeners before reporting a show event. Each call replaces the
     * content view, so the fields pointing at views are reassigned to the new ones.
     */
    private final void bindAnnouncement(UnionAnnouncements announcement) {
        Window window = getWindow();
        WindowManager windowService = window != null ? window.getWindowManager() : null;
        if (windowService != null) {
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so portrait phones get the
            // bottom sheet layout and landscape or large screens get the centered one. If the
            // window has no WindowManager, no content view is set here.
            if (getConfiguration().orientation != 2 && !DeviceProfile.Companion.isLargeScreenDevice()) {
                this.centeredLayout = false;
                ResourceUtil resourceUtil = ResourceUtil.INSTANCE;
                Context context = getContext();
                setContentView(resourceUtil.getLayoutId(context,
                        decrypt_string.decrypt(new int[]{27166, 121, 125, 116, 113, 119, 112, 106, 65, 109, 122, 117,
                        65, 119, 106, 123, 115, 65, 127, 112, 112, 113, 107, 112, 125, 123, 115, 123, 112, 106, 109}),
                        R.layout.gcjoint_sdk_item_announcements));
                Window announcementWindow = getWindow();
                if (announcementWindow != null) {
                    // 80 is Gravity.BOTTOM; the centered branch below uses 17, Gravity.CENTER.
                    announcementWindow.setGravity(80);
                }
            } else {
                this.centeredLayout = true;
                ResourceUtil resourceUtil2 = ResourceUtil.INSTANCE;
                Context context2 = getContext();
                setContentView(resourceUtil2.getLayoutId(context2,
                        decrypt_string.decrypt(new int[]{18979, 68, 64, 73, 76, 74, 77, 87, 124, 80, 71, 72, 124, 74,
                        87, 70, 78, 124, 66, 77, 77, 76, 86, 77, 64, 70, 78, 70, 77, 87, 80, 124, 64, 70, 77, 87, 70,
                        81}), R.layout.gcjoint_sdk_item_announcements_center));
                Window announcementWindow2 = getWindow();
                if (announcementWindow2 != null) {
                    announcementWindow2.setGravity(17);
                }
            }
        }
        ResourceUtil resourceUtil3 = ResourceUtil.INSTANCE;
        Context context3 = getContext();
        TextView title = (TextView) findViewById(resourceUtil3.getIdId(context3,
                decrypt_string.decrypt(new int[]{14276, 176, 178, 155, 176, 173, 176, 168, 161}), R.id.tv_title));
        Context context4 = getContext();
        this.coverImage = (RadiusImageView) findViewById(resourceUtil3.getIdId(context4,
                decrypt_string.decrypt(new int[]{54335, 86, 73, 96, 92, 80, 73, 90}), R.id.iv_cove));
        Context context5 = getContext();
        Button button = (Button) findViewById(resourceUtil3.getIdId(context5,
                decrypt_string.decrypt(new int[]{55955, 241, 231, 253, 204, 227, 242, 225, 231, 250, 240, 250, 227, 242,
                231, 246}), R.id.btn_participate));
        Context context6 = getContext();
        ImageView close = (ImageView) findViewById(resourceUtil3.getIdId(context6,
                decrypt_string.decrypt(new int[]{6791, 238, 241, 216, 227, 238, 230, 235, 232, 224, 216, 228, 235, 232,
                244, 226}), R.id.iv_dialog_close));
        Context context7 = getContext();
        this.notShowCheckBox = (CheckBox) findViewById(resourceUtil3.getIdId(context7,
                decrypt_string.decrypt(new int[]{26563, 160, 161, 156, 173, 172, 183, 156, 176, 171, 172, 180}),
                R.id.cb_not_show));
        // shieldLogic picks the checkbox text. 1 shows the single "hide today" string. A larger
        // value, for example 3, uses the plural resource with quantity 3 and 3 as its format
        // argument. Zero or a negative value hides the box with GONE.
        if (this.announcement.getShieldLogic() == 1) {
            CheckBox checkBox = this.notShowCheckBox;
            if (checkBox != null) {
                checkBox.setVisibility(0);
            }
            CheckBox checkBox2 = this.notShowCheckBox;
            if (checkBox2 != null) {
                Resources resources = getContext().getResources();
                Context context8 = getContext();
                checkBox2.setText(resources.getText(resourceUtil3.getStringId(context8,
                        decrypt_string.decrypt(new int[]{33067, 76, 74, 70, 78, 116, 88, 79, 64, 116, 67, 68, 69, 68,
                        89, 116, 88, 79, 64, 116, 74, 72, 95, 66, 93, 66, 95, 82, 116, 67, 66, 79, 78, 116, 95, 68, 79,
                        74, 82}), R.string.game_sdk_honor_sdk_activity_hide_today)));
            }
        } else if (this.announcement.getShieldLogic() > 1) {
            CheckBox checkBox3 = this.notShowCheckBox;
            if (checkBox3 != null) {
                checkBox3.setVisibility(0);
            }
            CheckBox checkBox4 = this.notShowCheckBox;
            if (checkBox4 != null) {
                Resources resources2 = getContext().getResources();
                Context context9 = getContext();
                checkBox4.setText(resources2.getQuantityString(resourceUtil3.getPluralsId(context9,
                        decrypt_string.decrypt(new int[]{20597, 18, 20, 24, 16, 42, 6, 17, 30, 42, 29, 26, 27, 26, 7,
                        42, 6, 17, 30, 42, 20, 22, 1, 28, 3, 28, 1, 12, 42, 29, 28, 17, 16, 42, 6, 26, 24, 16, 17, 20,
                        12}), R.plurals.game_sdk_honor_sdk_activity_hide_someday), this.announcement.getShieldLogic(),
                        Integer.valueOf(this.announcement.getShieldLogic())));
            }
        } else {
            CheckBox checkBox5 = this.notShowCheckBox;
            if (checkBox5 != null) {
                checkBox5.setVisibility(8);
            }
        }
        CheckBox checkBox6 = this.notShowCheckBox;
        if (checkBox6 != null) {
            // Restoring the checked state from the announcement keeps the user's choice when
            // onScreenSizeChanged rebuilds the layout.
            checkBox6.setChecked(this.announcement.isCheck());
        }
        CheckBox checkBox7 = this.notShowCheckBox;
        if (checkBox7 != null) {
            checkBox7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override // android.widget.CompoundButton.OnCheckedChangeListener
                public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // The listener is attached after setChecked, so restoring the state does not
                    // fire a tracking event or a redundant setCheck.
                    AnnouncementCoverDialog.onNotShowCheckedChanged(AnnouncementCoverDialog.this, compoundButton, isChecked);
                }
            });
        }
        // initScrollView must run after setContentView because it looks up the scroll view and the
        // gradation view in the new layout.
        initScrollView();
        if (title != null) {
            title.setText(announcement.getContentName());
        }
        // The layout fix is registered on the decor view's tree, so it runs after every global
        // layout pass of the window.
        this.globalLayoutListener = new ButtonAnnData(button, this);
        Window window2 = getWindow();
        if (window2 != null) {
            View decorView = window2.getDecorView();
            if (decorView != null) {
                ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnGlobalLayoutListener(this.globalLayoutListener);
                }
            }
        }
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    AnnouncementCoverDialog.onCloseClicked(AnnouncementCoverDialog.this, view);
                }
            });
        }
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    AnnouncementCoverDialog.onParticipateClicked(AnnouncementCoverDialog.this, view);
                }
            });
        }
        ImageView imageView = this.coverImage;
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    AnnouncementCoverDialog.onCoverClicked(AnnouncementCoverDialog.this, view);
                }
            });
        }
        // A show event is reported on every bind, which also means once more after each screen
        // size change.
        this.session.getTracker().reportShow(String.valueOf(this.announcement.getId()), decrypt_string.decrypt(new int[]{13005, 255}));
    }

    /**
     * A click is reported only when the box becomes checked. The announcement's flag is updated
     * both ways, and saveShieldState reads that flag.
     */
    private static final void onNotShowCheckedChanged(AnnouncementCoverDialog dialog, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            dialog.session.getTracker().reportClick(String.valueOf(dialog.announcement.getId()),
                    decrypt_string.decrypt(new int[]{30813, 110}), decrypt_string.decrypt(new int[]{26842, 232}));
        }
        dialog.announcement.setCheck(isChecked);
    }

    /**
     * Unregisters the layout fix and saves the shield state before dismissing. It then unchecks
     * the box, which clears the announcement's flag through onNotShowCheckedChanged. Saving first
     * means the record is written while the flag is still set.
     */
    private static final void onCloseClicked(AnnouncementCoverDialog dialog, View v) {
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = dialog.globalLayoutListener;
        if (onGlobalLayoutListener != null) {
            SDKLog.INSTANCE.d(TAG,
                    decrypt_string.decrypt(new int[]{11813, 87, 64, 72, 74, 83, 64, 106, 75, 98, 73, 74, 71, 68, 73,
                    105, 68, 92, 74, 80, 81, 105, 76, 86, 81, 64, 75, 64, 87, 5, 8, 27, 5}) + onGlobalLayoutListener);
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
                    }
                }
            }
        }
        // saveShieldState must precede the uncheck below, or the user's "don't show" choice would
        // be lost.
        dialog.saveShieldState();
        dialog.dismiss();
        CheckBox checkBox = dialog.notShowCheckBox;
        if (checkBox != null) {
            checkBox.setChecked(false);
        }
    }

    /**
     * Both the participate button and the cover open the same link. They differ only in the
     * strings passed to the click report.
     */
    private static final void onParticipateClicked(AnnouncementCoverDialog dialog, View v) {
        dialog.handleLink(dialog.announcement);
        dialog.session.getTracker().reportClick(String.valueOf(dialog.announcement.getId()),
                decrypt_string.decrypt(new int[]{4966, 87}), decrypt_string.decrypt(new int[]{56389, 119}));
    }

    private static final void onCoverClicked(AnnouncementCoverDialog dialog, View v) {
        dialog.handleLink(dialog.announcement);
        dialog.session.getTracker().reportClick(String.valueOf(dialog.announcement.getId()),
                decrypt_string.decrypt(new int[]{14703, 91}), decrypt_string.decrypt(new int[]{108, 94}));
    }

    /**
     * Opens the announcement link. Cookie URLs go to WebViewActivity, and other URLs go to
     * handleExternalUrl. When the dialog task id is 1, WebViewActivity receives the session, the
     * DismissListener and the callback flag, and this dialog closes as a user jump.
     */
    private final void handleLink(UnionAnnouncements announcement) {
        String linkUrl = announcement.getLinkURL();
        Integer taskId = null;
        Object result = null;
        // When linkUrl is null, result stays null and only the error below is logged; nothing is
        // launched.
        if (linkUrl != null) {
            if (CookieUtil.Companion.isCookieUrl(linkUrl)) {
                DialogTask task = getDialogTask();
                if (task != null) {
                    taskId = task.getTaskId();
                    result = taskId;
                }
                SDKLog.INSTANCE.d(TAG,
                        decrypt_string.decrypt(new int[]{1853, 78, 88, 73, 114, 83, 126, 81, 84, 94, 86, 113, 84, 78,
                        73, 88, 83, 88, 79, 29, 78, 73, 92, 79, 73, 124, 94, 73, 29, 89, 84, 92, 81, 82, 90, 117, 82,
                        78, 73, 105, 68, 77, 88, 29, 16, 3, 29}) + result);
                // A missing task or a task id other than 1 opens a plain WebViewActivity, and the
                // dialog stays open.
                if (result == null || taskId.intValue() != 1) {
                    WebViewActivity.Companion.launch(linkUrl, announcement.getSubTitle(), session, 0);
                } else {
                    // The listener and the callback flag are passed on here, so the web view side
                    // becomes responsible for the dismiss notification.
                    WebViewActivity.Launcher.launch$default(WebViewActivity.Companion, linkUrl, announcement.getSubTitle(), false, null,
                            null, session, dismissListener, Boolean.valueOf(dismissCallbackEnabled), 1, 28, null);
                    // These flags are set before dismiss(): jumpedToOtherApp makes
                    // notifyDismissCallback skip the listener, and dismissedByUser stops the
                    // generic close report. The shield is also disabled on the session.
                    this.jumpedToOtherApp = true;
                    this.session.getShield().setEnabled(false);
                    this.dismissedByUser = true;
                    dismiss();
                }
            } else {
                handleExternalUrl(linkUrl);
            }
            result = sgcgc2.s_c_hn9gc.a;
        }
        if (result == null) {
            SDKLog.INSTANCE.e(AnnouncementCoverDialog.Companion.getTAG(),
                    decrypt_string.decrypt(new int[]{54892, 3, 2, 47, 0, 5, 15, 7, 76, 76, 0, 5, 2, 7, 57, 62, 32, 76,
                    5, 31, 76, 9, 1, 28, 24, 21}));
        }
    }

    /**
     * Looks up the scroll view and the bottom gradation view, then ties the gradation's visibility
     * to the scroll position.
     */
    private final void initScrollView() {
        ResourceUtil resourceUtil = ResourceUtil.INSTANCE;
        Context context2 = getContext();
        this.scrollView = (MaxHeightScrollView) findViewById(resourceUtil.getIdId(context2,
                decrypt_string.decrypt(new int[]{58116, 119, 103, 118, 107, 104, 104, 114, 109, 97, 115}), R.id.scrollview));
        Context context3 = getContext();
        this.bottomGradation = findViewById(resourceUtil.getIdId(context3,
                decrypt_string.decrypt(new int[]{39628, 174, 163, 184, 184, 163, 161, 147, 171, 190, 173, 168, 173, 184,
                165, 163, 162}), R.id.bottom_gradation));
        MaxHeightScrollView maxHeightScrollView = this.scrollView;
        if (maxHeightScrollView != null) {
            // Scrolling shows the gradation, reaching the bottom hides it, and a change in
            // scrollability sets it to the reported flag.
            maxHeightScrollView.setOnScrollListener(new MaxHeightScrollView.ScrollListener() {
                @Override
                public void onScrolled(int scrollY) {
                    AnnouncementCoverDialog.setBottomGradationVisibleOf(AnnouncementCoverDialog.this, true);
                }

                @Override
                public void onScrollToBottom() {
                    AnnouncementCoverDialog.setBottomGradationVisibleOf(AnnouncementCoverDialog.this, false);
                }

                @Override
                public void onScrollableChanged(boolean top) {
                    AnnouncementCoverDialog.setBottomGradationVisibleOf(AnnouncementCoverDialog.this, top);
                }
            });
        }
    }

    /**
     * Hiding uses INVISIBLE (4), not GONE, so the gradation keeps its layout space and the content
     * does not shift. Nothing happens when the view is absent from the layout.
     */
    private final void setBottomGradationVisible(boolean visible) {
        if (visible) {
            View view = this.bottomGradation;
            if (view != null) {
                view.setVisibility(0);
                return;
            }
            return;
        }
        View view2 = this.bottomGradation;
        if (view2 != null) {
            view2.setVisibility(4);
        }
    }

    /**
     * Delegates the jump to a new AppJumper with the session and two fixed decoded strings.
     */
    private final void jumpToApp(String url) {
        new AppJumper().jump(url, this.session, decrypt_string.decrypt(new int[]{6463, 14, 13}),
                decrypt_string.decrypt(new int[]{7725, 29, 28}));
    }

    /**
     * When the helper check on the URL and the decoded string returns true, a non-compact screen
     * asks for confirmation through a registered ActionCallback. Compact screens, and URLs that
     * fail the check, close the dialog, notify and jump at once.
     */
    private final void handleExternalUrl(String url) {
        if (sgcgc2.shn107.s_c_51hnr.c(url,
                decrypt_string.decrypt(new int[]{55889, 54, 48, 60, 52, 50, 52, 63, 37, 52, 35, 107, 126, 126, 50, 62,
                63, 37, 52, 63, 37, 34}), false, 2, null)) {
            // In the immediate path, the order is: mark and dismiss as a user jump, notify the
            // listener, then jump.
            if (DisplayUtil.Companion.isCompactScreen()) {
                dismissFromUserClickToJumpToOtherApp();
                notifyDismissCallback();
                jumpToApp(url);
            } else {
                // The dialog stays open while the confirm UI is pending. Only onConfirm closes it,
                // and onConfirm navigates the session router with the session key instead of
                // calling jumpToApp. Cancel and dismiss only report events.
                this.session.getCallbacks().register(new ActionCallback() {
                    @Override // com.hihonor.gamecenter.fallback.core.dialog.callback.ActionCallback
                    public void onConfirm(@NotNull DialogHandle dialogHandle) {
                        dialogHandle.dismiss();
                        AnnouncementCoverDialog.this.dismissFromUserClickToJumpToOtherApp();
                        getSession(AnnouncementCoverDialog.this).getRouter().navigate(getSession(AnnouncementCoverDialog.this).getSessionKey());
                        notifyDismissCallbackOf(AnnouncementCoverDialog.this);
                        EventTracker.report$default(getSession(AnnouncementCoverDialog.this).getTracker(),
                                decrypt_string.decrypt(new int[]{42380, 191, 189}),
                                decrypt_string.decrypt(new int[]{3222, 167}), null, 4, null);
                    }

                    @Override // com.hihonor.gamecenter.fallback.core.dialog.callback.ActionCallback
                    public void onCancel() {
                        EventTracker.report$default(getSession(AnnouncementCoverDialog.this).getTracker(),
                                decrypt_string.decrypt(new int[]{4293, 246, 244}),
                                decrypt_string.decrypt(new int[]{37884, 207}), null, 4, null);
                    }

                    @Override // com.hihonor.gamecenter.fallback.core.dialog.callback.ActionCallback
                    public void onDismiss() {
                        EventTracker.report$default(getSession(AnnouncementCoverDialog.this).getTracker(),
                                decrypt_string.decrypt(new int[]{1383, 84, 86}),
                                decrypt_string.decrypt(new int[]{33311, 43}), null, 4, null);
                    }
                }, NoOpDismissListener.INSTANCE);
                // Reports that the confirm step was shown, using the default for the remaining
                // argument.
                EventTracker.report$default(this.session.getTracker(),
                        decrypt_string.decrypt(new int[]{6458, 9, 11}), null, 2, null);
            }
        } else {
            dismissFromUserClickToJumpToOtherApp();
            notifyDismissCallback();
            jumpToApp(url);
        }
    }

    /**
     * Marks the close as user-driven before the base class handles it, so onDialogDismissed does
     * not report it again.
     */
    @Override // com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialog
    public void dismissFromUserClickToJumpToOtherApp() {
        this.dismissedByUser = true;
        super.dismissFromUserClickToJumpToOtherApp();
    }

    /**
     * Back behaves like the close button for the shield record. It does not uncheck the box or
     * remove the layout fix, and it still reaches onDialogDismissed's report.
     */
    @Override // android.app.Dialog
    public void onBackPressed() {
        SDKLog.INSTANCE.i(TAG,
                decrypt_string.decrypt(new int[]{27745, 14, 15, 35, 0, 2, 10, 49, 19, 4, 18, 18, 4, 5, 65, 46, 47, 34,
                45, 40, 34, 42, 62, 34, 32, 47, 34, 36, 45}));
        saveShieldState();
        dismiss();
    }

    /**
     * A record is written only when the box is checked and shieldLogic is positive; shieldLogic is
     * passed to ShieldRecorder together with the announcement and the session.
     */
    private final void saveShieldState() {
        if (this.announcement.isCheck() && this.announcement.getShieldLogic() > 0) {
            new ShieldRecorder().record(this.announcement.getShieldLogic(), this.announcement, this.session);
        }
    }

    /**
     * Every dismiss, including those from the click handlers, notifies the listener after the base
     * dismiss has run.
     */
    @Override // android.app.Dialog
    public void dismiss() {
        super.dismiss();
        notifyDismissCallback();
    }

    /**
     * Calls the DismissListener once and then clears it, so the repeated calls from dismiss() and
     * handleExternalUrl do not fire it twice. It is skipped when callbacks are disabled or after a
     * jump to WebViewActivity.
     */
    private final void notifyDismissCallback() {
        if (!this.dismissCallbackEnabled || this.jumpedToOtherApp) {
            return;
        }
        SDKLog.INSTANCE.i(decrypt_string.decrypt(new int[]{43885, 30, 9, 6, 36, 3, 4, 25}),
                decrypt_string.decrypt(new int[]{51109, 228, 203, 203, 202, 208, 203, 198, 192, 200, 192, 203, 209,
                235, 202, 215, 200, 196, 201, 225, 204, 196, 201, 202, 194, 133, 193, 204, 214, 200, 204, 214, 214,
                133}));
        DismissListener listener = this.dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
        this.dismissListener = null;
    }

    /**
     * Window flags are applied only when a WindowManager is present, and BaseDialog's
     * setWindowConfig runs last.
     */
    @Override // android.app.Dialog
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if ((window != null ? window.getWindowManager() : null) != null) {
            Window window2 = getWindow();
            if (window2 != null) {
                // 67108864 is WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.
                window2.addFlags(67108864);
            }
            // API 28 added display cutouts. Mode 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
            // and 256 is FLAG_LAYOUT_IN_SCREEN, which together let the window extend into the
            // cutout area.
            if (Build.VERSION.SDK_INT >= 28) {
                Window window3 = getWindow();
                WindowManager.LayoutParams attributes = window3 != null ? window3.getAttributes() : null;
                if (attributes != null) {
                    attributes.layoutInDisplayCutoutMode = 1;
                }
                Window window4 = getWindow();
                if (window4 != null) {
                    window4.setAttributes(attributes);
                }
                Window window5 = getWindow();
                if (window5 != null) {
                    window5.addFlags(256);
                }
            }
            setWindowConfig(getWindow());
        }
    }

    /**
     * super.show() comes first because Dialog.show() runs onCreate and setWindowConfig on the
     * first show, and the cover sizing below reads the window's width afterwards.
     */
    @Override // android.app.Dialog
    public void show() {
        super.show();
        LocaleUtil.updateLocale(getContext().getResources());
        bindCoverImage();
        updateScrollHeight();
    }

    /**
     * A size change rebinds the whole layout, which picks the orientation-dependent layout again,
     * and then reloads the cover and the scroll height as show() does.
     */
    @Override // com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialog
    public void onScreenSizeChanged() {
        super.onScreenSizeChanged();
        LocaleUtil.updateLocale(getContext().getResources());
        bindAnnouncement(this.announcement);
        bindCoverImage();
        updateScrollHeight();
    }

    /**
     * Sets the cover height from the window width minus 48 dp, then loads the image with the
     * default options as both placeholder and error image. If the window or its attributes are
     * missing, the width is taken as 0.
     */
    private final void bindCoverImage() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes;
        int dialogWidth;
        if (window != null && (attributes = window.getAttributes()) != null) {
            dialogWidth = attributes.width;
        } else {
            dialogWidth = 0;
        }
        int coverHeight;
        String imageUrl;
        if (this.centeredLayout) {
            // Centered layouts use a 27:9 strip with the horizon image. For example, a width of
            // 1000 px with 48 dp = 144 px gives 856 * 9 / 27 = 285 px. The multiplication happens
            // first, so the integer division truncates only once.
            coverHeight = (dialogWidth - DisplayUtil.Companion.dpToPx(48)) * 9 / 27;
            imageUrl = this.announcement.getHorizonImageURL();
        } else {
            // The bottom layout uses a taller 21:9 ratio with the standard image; the same 856 px
            // gives 856 * 9 / 21 = 366 px.
            coverHeight = (dialogWidth - DisplayUtil.Companion.dpToPx(48)) * 9 / 21;
            imageUrl = this.announcement.getImageURL();
        }
        ImageView image = this.coverImage;
        ViewGroup.LayoutParams layoutParams = image != null ? image.getLayoutParams() : null;
        if (layoutParams != null) {
            layoutParams.height = coverHeight;
        }
        ImageView imageToResize = this.coverImage;
        if (imageToResize != null) {
            imageToResize.setLayoutParams(layoutParams);
        }
        ImageView imageToLoad = this.coverImage;
        if (imageToLoad != null) {
            ImageLoader.with(imageToLoad.getContext()).load(imageToLoad.getContext(), imageUrl).placeholder(ImageOptions.getDefault()).error(ImageOptions.getDefault()).into(imageToLoad);
        }
    }

    /**
     * Tells the scroll view how much height to leave for the controls below it. The button takes
     * 50 in the centered layout and 54 otherwise, and a visible checkbox adds 36, giving 86 or 90.
     * The unit is whatever applyHeight expects.
     */
    private final void updateScrollHeight() {
        final int buttonHeight = this.centeredLayout ? 50 : 54;
        CheckBox checkBox = this.notShowCheckBox;
        boolean isCheckBoxVisible = checkBox != null && checkBox.getVisibility() == 0;
        // Visibility 0 is VISIBLE, so a GONE or missing checkbox leaves only the button height.
        int totalHeight = isCheckBoxVisible ? buttonHeight + 36 : buttonHeight;
        MaxHeightScrollView maxHeightScrollView = this.scrollView;
        if (maxHeightScrollView != null) {
            maxHeightScrollView.applyHeight(this.centeredLayout, totalHeight);
        }
    }

    /**
     * DialogTask that builds this dialog. autoDismiss is passed as the dialog's
     * dismissCallbackEnabled flag.
     */
    public static final class AnnouncementDialogBuilder extends DialogTask {
        private boolean autoDismiss;
        @NotNull
        private UnionAnnouncements announcement;
        @Nullable
        private DismissListener dismissListener;

        @Override // com.hihonor.gamecenter.fallback.core.dialog.DialogTask
        public DialogBase createDialog() {
            return buildDialog();
        }

        public AnnouncementDialogBuilder(@NotNull DialogSession session, boolean autoDismiss, @NotNull UnionAnnouncements announcement, @Nullable DismissListener announcementListener) {
            super(session, 0, null, 4, null);
            this.autoDismiss = autoDismiss;
            this.announcement = announcement;
            this.dismissListener = announcementListener;
        }

        @NotNull
        public AnnouncementCoverDialog buildDialog() {
            AnnouncementCoverDialog.Companion companion = AnnouncementCoverDialog.Companion;
            Context context = getContext();
            sgcgc2.sgc2.shngc.s_c_136gmc.a(context);
            DialogSession session = getSession();
            boolean z = this.autoDismiss;
            UnionAnnouncements unionAnnouncements = this.announcement;
            DismissListener listener = this.dismissListener;
            return new AnnouncementCoverDialog(context, session, z, unionAnnouncements, listener);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only takes the marker argument and delegates to the private constructor.
         */
        public Companion(sgcgc2.sgc2.shngc.s_c_gcgc95 marker) {
            this();
        }

        @NotNull
        public final String getTAG() {
            return AnnouncementCoverDialog.getTag();
        }
    }

    /** Gives the participate button its height once layout has run and left it with none. */
    public static final class ButtonAnnData implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Both references come from the bind that created this fix. After a rebind, this still
         * points at the button from that earlier layout.
         */
        final Button participateButton;
        final AnnouncementCoverDialog dialog;

        ButtonAnnData(Button participateButton, AnnouncementCoverDialog dialog) {
            this.participateButton = participateButton;
            this.dialog = dialog;
        }

        @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
        public void onGlobalLayout() {
            // Runs on every layout pass. It sets the long-shadow button height from resources only
            // while the measured or laid-out height is 0, and does nothing once the button has a
            // size.
            if (participateButton.getMeasuredHeight() == 0 || participateButton.getHeight() == 0) {
                ViewGroup.LayoutParams layoutParams = participateButton.getLayoutParams();
                Resources resources = dialog.getContext().getResources();
                ResourceUtil resourceUtil = ResourceUtil.INSTANCE;
                Context context = dialog.getContext();
                layoutParams.height = resources.getDimensionPixelSize(resourceUtil.getDimenId(context,
                        decrypt_string.decrypt(new int[]{33191, 192, 198, 202, 194, 248, 212, 195, 204, 248, 195, 206, 198,
                        203, 200, 192, 248, 197, 211, 201, 248, 207, 194, 206, 192, 207, 211, 248, 203, 200, 201, 192, 248,
                        212, 207, 198, 195, 200, 208}), R.dimen.game_sdk_dialog_btn_height_long_shadow));
                participateButton.setLayoutParams(layoutParams);
            }
        }
    }
}
