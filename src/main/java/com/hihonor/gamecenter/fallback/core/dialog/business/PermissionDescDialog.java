/*
 * Shows a non-cancelable permission-description dialog whose layout, gravity and scroll height
 * limit depend on orientation and screen size. setupViews inflates either the
 * landscape/large-screen or the portrait layout and fills the description from an HTML string
 * resource. It also wires the confirm button to the session's dialog listener and ties a bottom
 * gradient to the scroll state. A one-shot global-layout listener on the title records its line
 * count; updateMaxHeight uses that count and the title's measured height to enlarge the scroll
 * area on landscape phones. show and onScreenSizeChanged reapply the height limit, and
 * onScreenSizeChanged first rebuilds every view.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.TextView;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.dialog.DialogBase;
import com.hihonor.gamecenter.fallback.core.dialog.DialogTask;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialog;
import com.hihonor.gamecenter.fallback.core.session.DialogSession;
import com.hihonor.gamecenter.fallback.core.utils.DeviceProfile;
import com.hihonor.gamecenter.fallback.core.utils.LocaleUtil;
import com.hihonor.gamecenter.fallback.core.ui.util.DisplayUtil;
import com.hihonor.gamecenter.fallback.core.widgets.MaxHeightScrollView;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;
import com.hihonor.gamecenter.gamesdk.sdk.resource.ResourceUtil;

import org.jetbrains.annotations.NotNull;

/**
 * 权限说明 Dialog: shows the permission description text with a confirm button.
 */
@SuppressLint("UseCompatLoadingForDrawables")
public final class PermissionDescDialog extends BaseDialog {
  private final DialogSession session;
  private MaxHeightScrollView scrollView;

  private View buttonGradientView;

  /**
   * Base limit handed to the scroll view. updateMaxHeight adds the result of pxToDp to it, so it
   * is used in dp.
   */
  private int baseHeight;
  /**
   * Starts at 1 until the layout listener measures the title, so the updateMaxHeight call made
   * from show before that measurement uses the base height only.
   */
  private int lineCount;
  /**
   * Records which layout setupViews last chose.
   */
  private boolean isLandscape;

  /** Initializes PermissionDescDialog. */
  public PermissionDescDialog(@NotNull DialogSession session, @NotNull Context context) {
    super(context);
    this.session = session;
    this.baseHeight = 44;
    this.lineCount = 1;
    // 初始化配置View
    setupViews();
  }

  /**
   * Called from the constructor and again on every screen-size change. Each call re-inflates the
   * content, looks the views up again and attaches fresh listeners, replacing the earlier view
   * fields.
   */
  private void setupViews() {
    Window dialogWindow = getWindow();
    if (dialogWindow != null) {
      // 透明窗口背景
      dialogWindow.setBackgroundDrawable(
          getContext()
              .getDrawable(
                  ResourceUtil.INSTANCE.getColorId(
                      getContext(),
                      decrypt_string.decrypt(
                          new int[] {
                              39791, 8, 14, 2, 10, 48, 28, 11, 4, 48, 27, 29,
                              14, 1, 28, 31, 14, 29, 10, 1, 27
                          }),
                      R.color.game_sdk_transparent)));
    }

    if (dialogWindow != null && dialogWindow.getWindowManager() != null) {
      // Landscape phones and all large-screen devices get the centered land layout; only portrait
      // devices that are not large screens get the bottom-anchored port layout.
      if (getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
          || DeviceProfile.INSTANCE.isLargeScreenDevice()) {
        isLandscape = true; // 横屏或大屏
        setContentView(
            ResourceUtil.INSTANCE.getLayoutId(
                getContext(),
                decrypt_string.decrypt(
                    new int[] {
                        18031, 8, 12, 5, 0, 6, 1, 27, 48, 28, 11, 4, 48, 11,
                        6, 14, 3, 0, 8, 48, 31, 10, 29, 2, 6, 28, 28, 6, 0,
                        1, 48, 11, 10, 28, 12, 48, 3, 14, 1, 11
                    }),
                R.layout.gcjoint_sdk_dialog_permission_desc_land));

        if (getWindow() != null) {
          getWindow().setGravity(Gravity.CENTER);
        }
      } else {
        isLandscape = false;
        setContentView(
            ResourceUtil.INSTANCE.getLayoutId(
                getContext(),
                decrypt_string.decrypt(
                    new int[] {
                        55338, 77, 73, 64, 69, 67, 68, 94, 117, 89, 78,
                        65, 117, 78, 67, 75, 70, 69, 77, 117, 90, 79,
                        88, 71, 67, 89, 89, 67, 69, 68, 117, 78, 79,
                        89, 73, 117, 90, 69, 88, 94
                    }),
                R.layout.gcjoint_sdk_dialog_permission_desc_port));

        if (getWindow() != null) {
          getWindow().setGravity(Gravity.BOTTOM);
        }
      }
    }
    // With cancel disabled, the confirm button is the only way to close the dialog from inside it.
    setCancelable(false);
    TextView title = findViewById(
        ResourceUtil.INSTANCE.getIdId(
            getContext(),
            decrypt_string.decrypt(
                new int[] {
                    14532, 160, 161, 183, 167, 155, 176, 173, 176, 168,
                    161
                }),
            R.id.desc_title));
    TextView description1 = findViewById(
        ResourceUtil.INSTANCE.getIdId(
            getContext(),
            decrypt_string.decrypt(
                new int[] {
                    12868, 48, 50, 27, 52, 33, 54, 41, 45, 55, 55, 45,
                    43, 42, 27, 32, 33, 55, 39
                }),
            R.id.tv_permission_desc));
    View btnGotIt = findViewById(
        ResourceUtil.INSTANCE.getIdId(
            getContext(),
            decrypt_string.decrypt(
                new int[] {
                    22307, 65, 87, 77, 124, 68, 76, 87, 124, 74, 87
                }),
            R.id.btn_got_it));
    scrollView = findViewById(
        ResourceUtil.INSTANCE.getIdId(
            getContext(),
            decrypt_string.decrypt(
                new int[] {
                    58138, 105, 121, 104, 117, 118, 118, 69, 108, 115, 127,
                    109
                }),
            R.id.scroll_view));
    buttonGradientView = findViewById(
        ResourceUtil.INSTANCE.getIdId(
            getContext(),
            decrypt_string.decrypt(
                new int[] {
                    48855, 187, 187, 136, 181, 162, 163, 163, 184, 185,
                    136, 176, 165, 182, 179, 190, 178, 185, 163
                }),
            R.id.ll_button_gradient));

    // The content string is read by resource name and contains a format placeholder that is filled
    // below before the result is parsed as HTML.
    String dialogContent = getContext()
        .getResources()
        .getString(
            ResourceUtil.INSTANCE.getStringId(
                getContext(),
                decrypt_string.decrypt(
                    new int[] {
                        14497, 198, 192, 204, 196, 254, 210, 197, 202,
                        254, 194, 201, 200, 207, 192, 254, 192, 204, 210,
                        254, 209, 196, 211, 204, 200, 210, 210, 200, 206,
                        207, 254, 197, 200, 192, 205, 206, 198, 254, 194,
                        206, 207, 213, 196, 207, 213
                    }),
                R.string.game_sdk_china_ams_permission_dialog_content));

    Spanned desc;
    // API 24 and above take the explicit legacy flag, while older releases use the single-argument
    // fromHtml, so both paths parse in legacy mode.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      desc = Html.fromHtml(
          String.format(dialogContent, decrypt_string.decrypt(new int[] { 7516, 106 })),
          Html.FROM_HTML_MODE_LEGACY);
    } else {
      desc = Html.fromHtml(
          String.format(dialogContent, decrypt_string.decrypt(new int[] { 7516, 106 })));
    }
    description1.setText(desc);
    description1.setVisibility(View.VISIBLE);

    // The title's line count is only known after layout, so the measurement is deferred to a
    // global-layout callback instead of being read here.
    final ViewTreeObserver vto = title.getViewTreeObserver();
    vto.addOnGlobalLayoutListener(new PermissionDescLineListener(title, this));

    btnGotIt.setOnClickListener(
        v -> {
          // The confirmation goes to the session's listener with the session's confirm data before
          // the dialog closes, so the listener runs while the dialog is still showing.
          session.getDialogListener().onConfirm(session.getConfirmData());
          dismiss();
        });

    // The gradient shows while the content can scroll or has been scrolled, and hides once the
    // view reaches the bottom, marking whether more text lies below.
    if (scrollView != null) {
      scrollView.setMeasureMaxHeight(true);
      scrollView.setOnScrollListener(
          new MaxHeightScrollView.ScrollListener() {
            @Override
            public void onScrolled(int y) {
              setGradientVisible(true);
            }

            @Override
            public void onScrollToBottom() {
              setGradientVisible(false);
            }

            @Override
            public void onScrollableChanged(boolean canScroll) {
              setGradientVisible(canScroll);
            }
          });
    }
  }

  /**
   * INVISIBLE rather than GONE keeps the gradient's space in the layout, so the button below does
   * not move when the gradient toggles.
   */
  private void setGradientVisible(boolean visible) {
    if (visible) {
      if (buttonGradientView != null) {
        buttonGradientView.setVisibility(View.VISIBLE);
      }
    } else {
      if (buttonGradientView != null) {
        buttonGradientView.setVisibility(View.INVISIBLE);
      }
    }
  }

  @Override
  public void show() {
    super.show();
    // Passes 0, so no title height is added yet; the layout listener later supplies the measured
    // height when it is needed.
    updateMaxHeight(0f);
  }

  @Override
  public void onScreenSizeChanged() {
    super.onScreenSizeChanged();
    // The resources' configuration is refreshed through LocaleUtil before setupViews re-inflates,
    // so the rebuilt views are created from the updated configuration.
    LocaleUtil.updateConfiguration(getContext().getResources());
    setupViews();
    updateMaxHeight(0f);
  }

  /**
   * height is in px, and only half of it is added, converted to dp. Example on a landscape phone
   * with lineCount 2 and height 120: pxToDp(60) is added to 44; if that gives 20, the limit is 64.
   * A large screen uses 44 however many lines the title has, and portrait passes false with 44.
   */
  private void updateMaxHeight(float height) {
    boolean isLargeScreen = DeviceProfile.INSTANCE.isLargeScreenDevice();
    if (getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE || isLargeScreen) {
      if (!isLargeScreen && lineCount >= 2) {
        // A height of 0, as passed by show and onScreenSizeChanged, adds nothing, which keeps the
        // limit at baseHeight.
        int extraHeight = height > 0 ? DisplayUtil.INSTANCE.pxToDp(height / 2) : 0;
        if (scrollView != null) {
          scrollView.applyMaxHeight(true, baseHeight + extraHeight);
        }
      } else {
        if (scrollView != null) {
          scrollView.applyMaxHeight(true, baseHeight);
        }
      }
    } else {
      if (scrollView != null) {
        scrollView.applyMaxHeight(false, baseHeight);
      }
    }
  }

  /**
   * Defers building the dialog until createDialog, which takes the context and session from the
   * task.
   */
  public static final class PermissionDescDialogFactory extends DialogTask {

    /**
     * Initializes PermissionDescDialogFactory
     *
     * @param session information about the current session
     */
    public PermissionDescDialogFactory(@NotNull DialogSession session) {
      super(session, 0, null, 6, null);
    }

    @Override
    public DialogBase createDialog() {
      return create();
    }

    @NotNull
    public PermissionDescDialog create() {
      return new PermissionDescDialog(getSession(), getContext());
    }
  }

  /**
   * Holds the dialog directly so it can write lineCount and call the private updateMaxHeight.
   */
  static final class PermissionDescLineListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final TextView textView;
    final PermissionDescDialog dialog;

    PermissionDescLineListener(TextView textView, PermissionDescDialog dialog) {
      this.textView = textView;
      this.dialog = dialog;
    }

    @Override
    public void onGlobalLayout() {
      // Removing itself first makes the callback run once per attachment; setupViews attaches a
      // new listener on every rebuild.
      textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      int lineCount = textView.getLineCount();
      dialog.lineCount = lineCount;
      // Mirrors the enlarged branch of updateMaxHeight, so the measured pixel height is only
      // passed when that branch will actually use it.
      if (lineCount >= 2
          && dialog.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
          && !DeviceProfile.INSTANCE.isLargeScreenDevice()) {
        dialog.updateMaxHeight(textView.getMeasuredHeight());
      }
    }
  }
}
