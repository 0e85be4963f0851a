/*
 * Shows a non-cancelable, full-width network-error dialog with a settings button and a close icon;
 * the nested factory builds it from a DialogTask's context and session. Each button reports a
 * tracking event with the session's track info and sets actionTaken. The settings button then
 * calls the callback's onGoSetting, while the close icon dismisses the dialog. dismiss reports its
 * own event only when neither button was pressed, and always forwards onDismiss to the callback.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.dialog.DialogBase;
import com.hihonor.gamecenter.fallback.core.dialog.DialogTask;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialog;
import com.hihonor.gamecenter.fallback.core.dialog.callback.NetworkErrorCallback;
import com.hihonor.gamecenter.fallback.core.session.DialogSession;
import com.hihonor.gamecenter.fallback.core.startup.EventTracker;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;
import com.hihonor.gamecenter.gamesdk.sdk.resource.ResourceUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("UseCompatLoadingForDrawables")
public final class NetworkErrorDialog extends BaseDialog {
  /**
   * Set by either button before any dismiss, so dismiss can tell a user choice from a dismissal
   * made elsewhere; it is never reset, so a single tap suppresses the dismiss-only event for the
   * rest of this dialog's life.
   */
  private boolean actionTaken;

  @NotNull
  private Button settingButton;

  @NotNull
  private ImageView closeButton;

  @NotNull private DialogSession session;

  @Nullable
  private NetworkErrorCallback callback;

  public NetworkErrorDialog(
      @NotNull Context context,
      @NotNull DialogSession session,
      @NotNull NetworkErrorCallback callback) {
    super(context);
    this.session = session;
    this.callback = callback;

    // 透明窗口背景
    Window dialogWindow = getWindow();
    if (dialogWindow != null) {
      // Resources are looked up by name through ResourceUtil, with the generated R id passed
      // alongside. A transparent window background leaves only the layout's own drawing visible
      // instead of the default dialog frame.
      dialogWindow.setBackgroundDrawable(
          context.getDrawable(
              ResourceUtil.INSTANCE.getColorId(
                  context,
                  decrypt_string.decrypt(
                      new int[]{
                          55322, 125, 123, 119, 127, 69, 105, 126, 113, 69, 110, 104, 123, 116, 105,
                          106, 123, 104, 127, 116, 110
                      }),
                  R.color.game_sdk_transparent)));
    }

    if (dialogWindow != null) {
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the full width and its
      // height follows the content.
      dialogWindow.setLayout(-1, -2);
    }

    setContentView(
        ResourceUtil.INSTANCE.getLayoutId(
            context,
            decrypt_string.decrypt(
                new int[]{
                    7406, 137, 141, 132, 129, 135, 128, 154, 177, 157, 138, 133, 177, 138, 135, 143,
                    130, 129, 137, 177, 128, 139, 154, 153, 129, 156, 133, 177, 139, 156, 156, 129,
                    156
                }),
            R.layout.gcjoint_sdk_dialog_network_error));
    // The back key and outside taps cannot close the dialog, so the close icon or a dismiss call
    // from outside are the only ways out.
    setCancelable(false);

    View view =
        findViewById(
            ResourceUtil.INSTANCE.getIdId(context, decrypt_string.decrypt(
                new int[]{27465, 46, 38, 22, 58, 44, 61, 61, 32, 39, 46}), R.id.go_setting));
    // The casts assume the inflated layout holds a Button and an ImageView under these ids; any
    // other view type throws ClassCastException here.
    settingButton = (Button) view;

    view = findViewById(
        ResourceUtil.INSTANCE.getIdId(context,
            decrypt_string.decrypt(
                new int[]{
                    1644, 5, 26, 51, 15, 13, 2, 15, 9, 0
                }),
            R.id.iv_cancel));

    closeButton = (ImageView) view;

    // Tapping settings does not dismiss the dialog itself; closing it afterwards is left to the
    // callback or its owner, and actionTaken keeps that later dismiss from reporting the no-action
    // event.
    settingButton.setOnClickListener(
        dialog -> {
          EventTracker.reportEvent(session.getTrackInfo(), decrypt_string.decrypt(
              new int[]{48005, 182, 189}), decrypt_string.decrypt(new int[]{57696, 81}), null, 4, null);
          this.actionTaken = true;
          NetworkErrorCallback value = this.callback;
          if (value != null) {
            value.onGoSetting();
          }
        });

    closeButton.setOnClickListener(
        v -> {
          EventTracker.reportEvent(session.getTrackInfo(), decrypt_string.decrypt(
              new int[]{53766, 53, 62}), decrypt_string.decrypt(new int[]{56531, 224}), null, 4, null);
          this.actionTaken = true;
          dismiss();
        });
  }

  @Override
  public void dismiss() {
    super.dismiss();
    // Only a dismissal with no prior button tap reaches this event, so each dialog reports at most
    // one of the three events through this path.
    if (!actionTaken) {
      EventTracker.reportEvent(session.getTrackInfo(), decrypt_string.decrypt(
          new int[]{45110, 5, 14}), decrypt_string.decrypt(new int[]{11780, 48}), null, 4, null);
    }

    // Runs on every dismiss, including the one triggered by the close icon, so onDismiss is the
    // single place the callback learns the dialog has gone.
    NetworkErrorCallback value = this.callback;
    if (value != null) {
      value.onDismiss();
    }
  }

  /**
   * Wraps the callback in a DialogTask so the dialog is only built when createDialog is called,
   * using whatever context the task holds at that moment.
   */
  public static final class NetworkErrorDialogFactory extends DialogTask {

    @NotNull
    private final NetworkErrorCallback callback;

    /**
     * Initializes NetworkErrorDialogFactory.
     *
     * @param session information about the current session
     * @param callback network error dialog callback by interface
     */
    public NetworkErrorDialogFactory(@NotNull DialogSession session,
        @NotNull NetworkErrorCallback callback) {
      super(session, 0, null, 4, null);
      this.callback = callback;
    }

    @Override
    public DialogBase createDialog() {
      return create();
    }

    @NotNull
    public NetworkErrorDialog create() {
      // Each call builds a new dialog, so repeated calls never share actionTaken state.
      return new NetworkErrorDialog(getContext(), getSession(), this.callback);
    }
  }
}
