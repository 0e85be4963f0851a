/*
 * Drops the window title in the constructor and sizes the window after every show and on each
 * screen change through setWindowConfig. A subclass picks its landscape width with
 * setHorizontalWidth, in dp with 360 as default, or opts out of sizing with
 * setUseCustomWidth(true). It also holds the task the manager attaches and serves as its own
 * DialogHandle.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business.base;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.hihonor.gamecenter.fallback.core.dialog.DialogBase;
import com.hihonor.gamecenter.fallback.core.dialog.DialogTask;
import com.hihonor.gamecenter.fallback.core.utils.DeviceProfile;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base of the SDK's dialogs: full width in portrait, a fixed width (dp) in landscape and on large
 * screens, unless the dialog sizes itself.
 */
public class BaseDialog extends Dialog implements DialogBase, DialogHandle {
    @Nullable
    private DialogTask dialogTask;
    private boolean customWidth;
    /**
     * In dp; converted with the display density in setWindowConfig.
     */
    private int horizontalWidth = 360;

    public BaseDialog(@NotNull Context context) {
        super(context);
        // Title removal has to be requested before the dialog's content is set, so it is done here
        // before any subclass sets its view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @NotNull
    public Configuration getConfiguration() {
        return getContext().getResources().getConfiguration();
    }

    @Nullable
    public DialogTask getDialogTask() {
        return dialogTask;
    }

    @Override
    public void setDialogTask(@NotNull DialogTask task) {
        this.dialogTask = task;
    }

    protected boolean getUseCustomWidth() {
        return customWidth;
    }

    protected void setUseCustomWidth(boolean z) {
        this.customWidth = z;
    }

    protected int getHorizontalWidth() {
        return horizontalWidth;
    }

    protected void setHorizontalWidth(int i) {
        this.horizontalWidth = i;
    }

    public int getScreenWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    /** Sizes the window: see the class comment. */
    public void setWindowConfig(@Nullable Window window) {
        if (window == null || getUseCustomWidth()) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        boolean wide = getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE || DeviceProfile.INSTANCE.isLargeScreenDevice();
        // Landscape, density 2.75 and 2400 px wide gives min(2400, 990) = 990 px; a portrait phone
        // 1080 px wide gets 1080. The min keeps a dialog no wider than the screen.
        attributes.width = wide ? Math.min(metrics.widthPixels, Math.round(getHorizontalWidth() * metrics.density)) : metrics.widthPixels;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show, so each show applies the orientation current at that moment.
        setWindowConfig(getWindow());
    }

    /** The screen's size or orientation changed: size the window again. */
    public void onScreenSizeChanged() {
        setWindowConfig(getWindow());
    }

    @Override
    public void dismissFromUserClickToJumpToOtherApp() {
        // Goes through dismiss(), so a subclass override of dismiss still runs.
        dismiss();
    }

    /** Closes at once, without what the dialog does on a normal dismiss. */
    public void dismissImmediately() {
        // Calls Dialog's own dismiss and so skips any subclass override of dismiss.
        super.dismiss();
    }
}
