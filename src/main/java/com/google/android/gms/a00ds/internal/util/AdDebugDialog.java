/*
 * Watches for two fingers held still for a configured delay and then shows a debug menu. From that
 * menu the user can share the parameters parsed from the share URL, refresh consent or opt-out
 * state through the RemoteConfigHelper returned by zzs(), notify a listener, or pick a debug mode
 * in a second single-choice dialog. Touch events drive the touchState machine, and its delayed
 * runnable, posted on the handler, opens the menu. The setters supply the IDs, share URL and
 * subject that the menu actions read. Menu positions come from addOption, so a disabled entry gets
 * index -1, which no clicked position can match.
 */
package com.google.android.gms.a00ds.internal.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.internal.ads.AdCache;
import com.google.android.gms.internal.ads.ConfigFlags;
import com.google.android.gms.internal.ads.DebugMode;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzcca;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdDebugDialog {
    private final Context context;
    private String shareUrl;
    private String shareSubject;
    private String adSlotId;
    private String adUnitId;
    /**
     * Scaled per-axis distance, in pixels, that each finger may drift from where it landed before
     * the pending press is abandoned.
     */
    private int touchSlop;
    private final AdCache settings;
    /**
     * States: 0 after ACTION_DOWN, 5 while two fingers are down and the runnable is pending, -1
     * once the gesture is abandoned, and 4 once the runnable has fired. States -1 and 4 ignore
     * every event until the next ACTION_DOWN resets to 0.
     */
    private int touchState = 0;
    /**
     * Position of pointer 0 at ACTION_DOWN; isWithinTouchSlop compares the first finger against
     * it.
     */
    private PointF firstTouch;
    /**
     * Position of pointer 1 at ACTION_POINTER_DOWN; it is set before state 5 is entered, so
     * isWithinTouchSlop never reads it unset.
     */
    private PointF secondTouch;
    private Handler handler;
    /**
     * Runs on the handler after the delay. Setting state 4 first stops later move events from
     * cancelling or re-posting it while the menu is open.
     */
    private Runnable longPressRunnable = () -> {
        this.touchState = 4;
        this.showDialog();
    };

    public AdDebugDialog(Context context) {
        this.context = context;
        // The slop is taken from the device configuration, so the tolerance scales with screen
        // density.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        com.google.android.gms.a00ds.internal.zzt.zzp();
        this.handler = zzt.zza;
        this.settings = com.google.android.gms.a00ds.internal.zzt.zzs().getSettings();
    }

    /**
     * Same as the one-argument constructor, but it also stores the URL whose query parameters the
     * share entry displays.
     */
    public AdDebugDialog(Context context, String shareUrl) {
        this(context);
        this.shareUrl = shareUrl;
    }

    /**
     * Builds three mode entries, preselects the one matching the stored mode's ordinal, and keeps
     * the user's pick in checkedIndex. OK stores a new mode only if the pick differs from the
     * initial one, then reopens the main menu.
     */
    private final void showOptionsDialog(Context context) {
        List options = new ArrayList();
        int defaultIndex = AdDebugDialog.addOption(options, decrypt_string.decrypt(new int[]{2852, 106, 75, 74, 65}), true);
        int firstModeIndex = AdDebugDialog.addOption(options, decrypt_string.decrypt(new int[]{14856, 91, 96, 105, 99, 109}), true);
        int secondModeIndex = AdDebugDialog.addOption(options, decrypt_string.decrypt(new int[]{33008, 182, 156, 153, 147, 155}), true);
        int selectedIndex = defaultIndex;
        // Ordinal 0 selects the first entry, 1 the second and 2 the third; any other ordinal keeps
        // the default entry. For example, a stored mode with ordinal 1 preselects index 1.
        switch (this.settings.getMode().ordinal()) {
            case 0: {
                selectedIndex = defaultIndex;
                break;
            }
            case 1: {
                selectedIndex = firstModeIndex;
                break;
            }
            case 2: {
                selectedIndex = secondModeIndex;
            }
        }
        com.google.android.gms.a00ds.internal.zzt.zzp();
        AlertDialog.Builder builder = zzt.zzJ(context);
        // An AtomicInteger lets the lambdas, which may only capture effectively final locals,
        // share one mutable choice; it is handed to the item listener and read by the OK button.
        AtomicInteger checkedIndex = new AtomicInteger(selectedIndex);
        builder.setTitle((CharSequence) decrypt_string.decrypt(new int[]{62627, 240, 198, 215, 214, 211, 131, 196, 198, 208, 215, 214, 209, 198})).setSingleChoiceItems((CharSequence[]) options.toArray(new String[0]), selectedIndex, (DialogInterface.OnClickListener) new zzap(checkedIndex));
        DialogInterface.OnClickListener onClickListener = new zzaq(this);
        builder.setNegativeButton((CharSequence) decrypt_string.decrypt(new int[]{11937, 229, 200, 210, 204, 200, 210, 210}), (DialogInterface.OnClickListener) onClickListener);
        // selectedIndex is reassigned in the switch, so it is not effectively final; this copy is
        // what the lambda can capture.
        int initialIndex = selectedIndex;
        onClickListener = (dialogInterface, which) -> {
            if (checkedIndex.get() != initialIndex) {
                // The chosen index is mapped back to a mode. Index 1 (firstModeIndex) gives
                // OPTION_ONE, index 2 gives OPTION_TWO, and anything else, including 0, gives
                // DEFAULT.
                DebugMode mode = checkedIndex.get() == firstModeIndex ? DebugMode.OPTION_ONE : (checkedIndex.get() == secondModeIndex ? DebugMode.OPTION_TWO : DebugMode.DEFAULT);
                this.settings.setMode(mode);
            }
            // The main menu is reopened whether or not the mode changed.
            this.showDialog();
        };
        builder.setPositiveButton((CharSequence) decrypt_string.decrypt(new int[]{13346, 113, 67, 84, 71}), (DialogInterface.OnClickListener) onClickListener);
        builder.setOnCancelListener((DialogInterface.OnCancelListener) new zzas(this));
        builder.create().show();
    }

    /**
     * Both fingers must stay strictly within the slop on both axes. With a slop of 8, a drift of 7
     * passes and a drift of 8 fails.
     */
    private final boolean isWithinTouchSlop(float x1, float y1, float x2, float y2) {
        return Math.abs((float) (this.firstTouch.x - x1)) < (float) this.touchSlop && Math.abs((float) (this.firstTouch.y - y1)) < (float) this.touchSlop && Math.abs((float) (this.secondTouch.x - x2)) < (float) this.touchSlop && Math.abs((float) (this.secondTouch.y - y2)) < (float) this.touchSlop;
    }

    // Adds the option only when enabled; returns its index, or -1 if it was left out.
    private static final int addOption(List list, String option, boolean enabled) {
        if (!enabled) {
            return -1;
        }
        // With all options enabled, successive calls return 0, 1, 2 and so on. A skipped option
        // does not consume an index, so later enabled options shift down.
        list.add(option);
        return list.size() - 1;
    }

    @Override
    public final String toString() {
        // Joins the four string fields with fixed labels; StringBuilder.append writes an unset
        // field as "null".
        return new StringBuilder(100).append(decrypt_string.decrypt(new int[]{12217, 194, 253, 208, 216, 213, 214, 222, 131, 153})).append(this.shareUrl).append(decrypt_string.decrypt(new int[]{42618, 86, 62, 31, 24, 15, 29, 41, 19, 29, 20, 27, 22, 64, 90})).append(this.shareSubject).append(decrypt_string.decrypt(new int[]{33278, 210, 191, 184, 179, 191, 222, 168, 155, 140, 141, 151, 145, 144, 196, 222})).append(this.adSlotId).append(decrypt_string.decrypt(new int[]{53181, 145, 252, 217, 157, 232, 211, 212, 201, 157, 244, 249, 135, 157})).append(this.adUnitId).append(decrypt_string.decrypt(new int[]{37765, 248})).toString();
    }

    // A second finger starts the delayed dialog; it is cancelled once the two fingers move beyond the touch slop.
    public final void handleTouchEvent(MotionEvent motionEvent) {
        // Action codes compared below: 0 is ACTION_DOWN, 5 is ACTION_POINTER_DOWN and 2 is
        // ACTION_MOVE.
        int action = motionEvent.getActionMasked();
        int historySize = motionEvent.getHistorySize();
        int pointerCount = motionEvent.getPointerCount();
        // A fresh first finger always restarts the gesture from state 0, even out of -1 or 4.
        if (action == 0) {
            this.touchState = 0;
            this.firstTouch = new PointF(motionEvent.getX(0), motionEvent.getY(0));
            return;
        }
        if (this.touchState != -1) {
            switch (this.touchState) {
                case 0: {
                    // Only a second finger landing advances state 0. The delay is read from the
                    // config flag each time, so a changed flag applies to the next gesture.
                    if (action != 5) break;
                    this.touchState = 5;
                    this.secondTouch = new PointF(motionEvent.getX(1), motionEvent.getY(1));
                    this.handler.postDelayed(this.longPressRunnable, ((Long) zzba.zzc().zza(ConfigFlags.DEBUG_GESTURE_DELAY)).longValue());
                    return;
                }
                case 5: {
                    // While exactly two pointers are down, only move events are checked; other
                    // events keep the press pending. Any other pointer count, such as a third
                    // finger or one finger left, abandons the press.
                    if (pointerCount == 2) {
                        if (action != 2) {
                            return;
                        }
                        boolean movedAway = false;
                        // Batched historical samples are checked too, so a brief excursion beyond
                        // the slop between frames cancels the press even if the latest position is
                        // back inside it.
                        for (int i = 0; i < historySize; i++) {
                            movedAway |= !this.isWithinTouchSlop(motionEvent.getHistoricalX(0, i), motionEvent.getHistoricalY(0, i), motionEvent.getHistoricalX(1, i), motionEvent.getHistoricalY(1, i));
                        }
                        // getX() without an index reads pointer 0, matching the first finger.
                        if (this.isWithinTouchSlop(motionEvent.getX(), motionEvent.getY(), motionEvent.getX(1), motionEvent.getY(1)) && !movedAway) {
                            return;
                        }
                    }
                    // Marking -1 before removing the callback cancels the pending menu, and later
                    // events are ignored until the next ACTION_DOWN.
                    this.touchState = -1;
                    this.handler.removeCallbacks(this.longPressRunnable);
                }
            }
        }
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void setAdSlotId(String adSlotId) {
        this.adSlotId = adSlotId;
    }

    public final void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public final void setShareSubject(String shareSubject) {
        this.shareSubject = shareSubject;
    }

    /**
     * Shows the main menu. The client-id and opt-out labels depend on current helper state, and
     * the notify and mode entries appear only when DEBUG_EXTRA_OPTIONS is true.
     */
    public final void showDialog() {
        try {
            // Without an Activity context the menu is not shown; a message is logged and the
            // method returns.
            if (!(this.context instanceof Activity)) {
                String message = decrypt_string.decrypt(new int[]{34389, 22, 52, 59, 117, 59, 58, 33, 117, 54, 39, 48, 52, 33, 48, 117, 49, 60, 52, 57, 58, 50, 117, 34, 60, 33, 61, 58, 32, 33, 117, 20, 54, 33, 60, 35, 60, 33, 44, 117, 22, 58, 59, 33, 48, 45, 33});
                zzcbn.zzi(message);
                return;
            }
            String clientIdOption = TextUtils.isEmpty(com.google.android.gms.a00ds.internal.zzt.zzs().getClientId()) ? decrypt_string.decrypt(new int[]{16445, 126, 79, 88, 92, 73, 84, 75, 88, 29, 77, 79, 88, 75, 84, 88, 74}) : decrypt_string.decrypt(new int[]{13370, 121, 72, 95, 91, 78, 83, 76, 95, 26, 74, 72, 95, 76, 83, 95, 77, 26, 18, 95, 84, 91, 88, 86, 95, 94, 19});
            String optOutOption = com.google.android.gms.a00ds.internal.zzt.zzs().isOptedOut() ? decrypt_string.decrypt(new int[]{3961, 45, 11, 22, 12, 27, 21, 28, 10, 17, 22, 22, 13, 16, 23, 30, 89, 81, 28, 23, 24, 27, 21, 28, 29, 80}) : decrypt_string.decrypt(new int[]{50487, 99, 69, 88, 66, 85, 91, 82, 68, 95, 88, 88, 67, 94, 89, 80});
            List options = new ArrayList();
            String shareOption = decrypt_string.decrypt(new int[]{62685, 156, 185, 253, 180, 179, 187, 178, 175, 176, 188, 169, 180, 178, 179});
            final int shareIndex = AdDebugDialog.addOption(options, shareOption, true);
            final int clientIdIndex = AdDebugDialog.addOption(options, clientIdOption, true);
            final int optOutIndex = AdDebugDialog.addOption(options, optOutOption, true);
            // One flag gates both the notify and the mode entries; when it is false, both indices
            // are -1.
            boolean extraOptionsEnabled = (Boolean) zzba.zzc().zza(ConfigFlags.DEBUG_EXTRA_OPTIONS);
            String notifyOption = decrypt_string.decrypt(new int[]{58974, 17, 46, 59, 48, 126, 63, 58, 126, 55, 48, 45, 46, 59, 61, 42, 49, 44});
            final int notifyIndex = AdDebugDialog.addOption(options, notifyOption, extraOptionsEnabled);
            String modeOption = decrypt_string.decrypt(new int[]{4443, 26, 63, 123, 50, 53, 40, 43, 62, 56, 47, 52, 41, 123, 40, 62, 47, 47, 50, 53, 60, 40});
            final int modeIndex = AdDebugDialog.addOption(options, modeOption, extraOptionsEnabled);
            com.google.android.gms.a00ds.internal.zzt.zzp();
            AlertDialog.Builder builder = zzt.zzJ(this.context);
            String title = decrypt_string.decrypt(new int[]{10150, 245, 195, 202, 195, 197, 210, 134, 199, 134, 194, 195, 196, 211, 193, 134, 203, 201, 194, 195});
            // The click position is compared against each stored index in turn; a disabled entry's
            // -1 never matches.
            builder.setTitle((CharSequence) title).setItems((CharSequence[]) options.toArray(new String[0]), (DialogInterface.OnClickListener) ((dialogInterface, which) -> {
                if (which == shareIndex) {
                    if (!(this.context instanceof Activity)) {
                        String message = decrypt_string.decrypt(new int[]{14436, 39, 5, 10, 68, 10, 11, 16, 68, 7, 22, 1, 5, 16, 1, 68, 0, 13, 5, 8, 11, 3, 68, 19, 13, 16, 12, 11, 17, 16, 68, 37, 7, 16, 13, 18, 13, 16, 29, 68, 39, 11, 10, 16, 1, 28, 16});
                        zzcbn.zzi(message);
                        return;
                    }
                    // The share URL goes through a fixed pattern replacement, is parsed as an
                    // encoded query, and each key and value pair from the map that zzO returns is
                    // appended with fixed separators. trim removes surrounding whitespace.
                    String query = this.shareUrl;
                    String text = null;
                    if (!TextUtils.isEmpty((CharSequence) query)) {
                        query = query.replaceAll(decrypt_string.decrypt(new int[]{42703, 147, 228}), decrypt_string.decrypt(new int[]{61147, 254, 233, 235}));
                        Uri uri = new Uri.Builder().encodedQuery(query).build();
                        StringBuilder paramsText = new StringBuilder();
                        com.google.android.gms.a00ds.internal.zzt.zzp();
                        Map params = zzt.zzO(uri);
                        for (String key : (Set<String>) params.keySet()) {
                            paramsText.append(key).append(decrypt_string.decrypt(new int[]{27006, 94, 67, 94})).append((String) params.get(key)).append(decrypt_string.decrypt(new int[]{41691, 209, 209}));
                        }
                        text = paramsText.toString().trim();
                    }
                    // This fallback covers both an empty share URL and a query that yields no
                    // text.
                    if (TextUtils.isEmpty((CharSequence) text)) {
                        text = decrypt_string.decrypt(new int[]{3670, 24, 57, 118, 50, 51, 52, 35, 49, 118, 63, 56, 48, 57, 36, 59, 55, 34, 63, 57, 56});
                    }
                    final String shareText = text;
                    com.google.android.gms.a00ds.internal.zzt.zzp();
                    AlertDialog.Builder shareDialog = zzt.zzJ(this.context);
                    shareDialog.setMessage(shareText);
                    shareDialog.setTitle((CharSequence) decrypt_string.decrypt(new int[]{10926, 239, 202, 142, 231, 192, 200, 193, 220, 195, 207, 218, 199, 193, 192}));
                    // The positive button wraps an intent carrying the share text in a chooser and
                    // passes it, with the context, to zzS.
                    DialogInterface.OnClickListener shareListener = (shareDialogInterface, button) -> {
                        com.google.android.gms.a00ds.internal.zzt.zzp();
                        Intent intent = Intent.createChooser(new Intent((String) decrypt_string.decrypt(new int[]{44118, 55, 56, 50, 36, 57, 63, 50, 120, 63, 56, 34, 51, 56, 34, 120, 55, 53, 34, 63, 57, 56, 120, 5, 19, 24, 18})).setType((String) decrypt_string.decrypt(new int[]{6121, 157, 140, 145, 157, 198, 153, 133, 136, 128, 135})).putExtra((String) decrypt_string.decrypt(new int[]{18856, 201, 198, 204, 218, 199, 193, 204, 134, 193, 198, 220, 205, 198, 220, 134, 205, 208, 220, 218, 201, 134, 252, 237, 240, 252}), shareText), (CharSequence) decrypt_string.decrypt(new int[]{1162, 217, 226, 235, 248, 239, 170, 252, 227, 235}));
                        zzt.zzS(this.context, intent);
                    };
                    shareDialog.setPositiveButton((CharSequence) decrypt_string.decrypt(new int[]{30822, 53, 14, 7, 20, 3}), shareListener);
                    shareListener = zzak.zza;
                    shareDialog.setNegativeButton((CharSequence) decrypt_string.decrypt(new int[]{44016, 179, 156, 159, 131, 149}), shareListener);
                    shareDialog.create().show();
                    return;
                }
                // The consent refresh is handed to the zzcca.zza executor. If refreshConsent
                // succeeds, consentState is compared with three fixed values; the first two show a
                // dialog and the second opens a URI, and an unmatched state does nothing. If it
                // fails, a dialog is shown with both flags true.
                if (which == clientIdIndex) {
                    String message = decrypt_string.decrypt(new int[]{64916, 208, 241, 246, 225, 243, 180, 249, 251, 240, 241, 180, 207, 215, 230, 241, 245, 224, 253, 226, 241, 180, 196, 230, 241, 226, 253, 241, 227, 201, 180, 231, 241, 248, 241, 247, 224, 241, 240, 186});
                    zzcbn.zze(message);
                    zzcca.zza.execute(() -> {
                        RemoteConfigHelper remoteConfigHelper = com.google.android.gms.a00ds.internal.zzt.zzs();
                        Context context = this.context;
                        String adUnitId = this.adUnitId;
                        String adSlotId = this.adSlotId;
                        if (remoteConfigHelper.refreshConsent(context, adUnitId, adSlotId)) {
                            if (decrypt_string.decrypt(new int[]{4886, 36}).equals(remoteConfigHelper.consentState)) {
                                zzcbn.zze(decrypt_string.decrypt(new int[]{41499, 88, 105, 126, 122, 111, 114, 109, 126, 59, 114, 104, 59, 117, 116, 111, 59, 107, 110, 104, 115, 126, 127, 59, 125, 116, 105, 59, 111, 115, 114, 104, 59, 127, 126, 109, 114, 120, 126, 53}));
                                remoteConfigHelper.showDialog(context, decrypt_string.decrypt(new int[]{7355, 239, 211, 222, 201, 222, 155, 204, 218, 200, 155, 213, 212, 155, 216, 201, 222, 218, 207, 210, 205, 222, 155, 203, 206, 200, 211, 222, 223, 155, 221, 201, 212, 214, 155, 255, 253, 235, 155, 207, 212, 155, 207, 211, 222, 155, 223, 222, 205, 210, 216, 222, 149}), false, false);
                            } else if (decrypt_string.decrypt(new int[]{63783, 22}).equals(remoteConfigHelper.consentState)) {
                                zzcbn.zze(decrypt_string.decrypt(new int[]{58780, 200, 244, 249, 188, 253, 236, 236, 188, 245, 239, 188, 242, 243, 232, 188, 240, 245, 242, 247, 249, 248, 188, 250, 243, 238, 188, 255, 238, 249, 253, 232, 245, 234, 249, 188, 236, 238, 249, 234, 245, 249, 235, 178}));
                                remoteConfigHelper.openUri(context, adUnitId, adSlotId);
                            } else if (decrypt_string.decrypt(new int[]{6991, 127}).equals(remoteConfigHelper.consentState)) {
                                zzcbn.zze(decrypt_string.decrypt(new int[]{10537, 109, 76, 95, 64, 74, 76, 9, 64, 90, 9, 69, 64, 71, 66, 76, 77, 9, 79, 70, 91, 9, 64, 71, 9, 72, 89, 89, 9, 89, 91, 76, 95, 64, 76, 94, 7}));
                                remoteConfigHelper.showDialog(context, decrypt_string.decrypt(new int[]{47365, 81, 109, 96, 37, 97, 96, 115, 108, 102, 96, 37, 108, 118, 37, 118, 112, 102, 102, 96, 118, 118, 99, 112, 105, 105, 124, 37, 105, 108, 107, 110, 96, 97, 37, 99, 106, 119, 37, 102, 119, 96, 100, 113, 108, 115, 96, 37, 117, 119, 96, 115, 108, 96, 114, 43}), false, true);
                            }
                        } else {
                            remoteConfigHelper.showDialog(context, decrypt_string.decrypt(new int[]{2386, 27, 60, 127, 51, 34, 34, 114, 34, 32, 55, 36, 59, 55, 37, 114, 52, 51, 59, 62, 55, 54, 114, 38, 61, 114, 62, 61, 51, 54, 114, 48, 55, 49, 51, 39, 33, 55, 114, 61, 52, 114, 51, 114, 33, 43, 33, 38, 55, 63, 114, 55, 32, 32, 61, 32, 124, 114, 2, 62, 55, 51, 33, 55, 114, 38, 32, 43, 114, 51, 53, 51, 59, 60, 114, 62, 51, 38, 55, 32, 124}), true, true);
                        }
                    });
                    return;
                }
                // The previous opt-out state is recorded, the opt-in status is queried, and that
                // status is stored as the new opt-out value. If the new value is false, a URI is
                // opened. If it is true, launchUri runs only on a false-to-true change with a
                // non-empty subject: wasOptedOut false, new value true and subject "x" launch it
                // before the dialog.
                if (which == optOutIndex) {
                    String message = decrypt_string.decrypt(new int[]{20951, 147, 178, 181, 162, 176, 247, 186, 184, 179, 178, 247, 140, 131, 165, 184, 162, 181, 187, 178, 164, 191, 184, 184, 163, 190, 185, 176, 138, 247, 164, 178, 187, 178, 180, 163, 178, 179, 249});
                    zzcbn.zze(message);
                    zzcca.zza.execute(() -> {
                        RemoteConfigHelper remoteConfigHelper = com.google.android.gms.a00ds.internal.zzt.zzs();
                        String adUnitId = this.adUnitId;
                        String adSlotId = this.adSlotId;
                        String subject = this.shareSubject;
                        boolean wasOptedOut = remoteConfigHelper.isOptedOut();
                        Context context = this.context;
                        boolean optInStatus = remoteConfigHelper.checkOptInStatus(context, adUnitId, adSlotId);
                        remoteConfigHelper.setOptedOut(optInStatus);
                        if (remoteConfigHelper.isOptedOut()) {
                            if (!(wasOptedOut || TextUtils.isEmpty((CharSequence) subject))) {
                                remoteConfigHelper.launchUri(context, adSlotId, subject, adUnitId);
                            }
                            zzcbn.zze(decrypt_string.decrypt(new int[]{27274, 206, 239, 252, 227, 233, 239, 170, 227, 249, 170, 230, 227, 228, 225, 239, 238, 170, 236, 229, 248, 170, 238, 239, 232, 255, 237, 170, 249, 227, 237, 228, 235, 230, 249, 164}));
                            remoteConfigHelper.showDialog(context, decrypt_string.decrypt(new int[]{16165, 113, 77, 64, 5, 65, 64, 83, 76, 70, 64, 5, 76, 86, 5, 86, 80, 70, 70, 64, 86, 86, 67, 80, 73, 73, 92, 5, 73, 76, 75, 78, 64, 65, 5, 67, 74, 87, 5, 81, 87, 74, 80, 71, 73, 64, 86, 77, 74, 74, 81, 76, 75, 66, 11}), false, true);
                        } else {
                            remoteConfigHelper.openUri(context, adUnitId, adSlotId);
                        }
                    });
                    return;
                }
                // When settings are enabled, the listener is notified straight away through the
                // handler. Otherwise the opt-in status is first checked on zzcca.zza, and only a
                // true result notifies; a false one opens a URI.
                if (which == notifyIndex) {
                    AdCache settings = this.settings;
                    // Wrapping handler.post as an Executor sends the follow-up work back to the
                    // handler's thread after the status check.
                    Executor listeningExecutor = this.handler::post;
                    ExecutorService executor = zzcca.zza;
                    if (settings.isEnabled()) {
                        listeningExecutor.execute(() -> {
                            com.google.android.gms.a00ds.internal.zzt.zzs().notifyListener(this.context);
                        });
                        return;
                    }
                    executor.execute(() -> {
                        boolean optInStatus = com.google.android.gms.a00ds.internal.zzt.zzs().checkOptInStatus(this.context, this.adUnitId, this.adSlotId);
                        if (!optInStatus) {
                            Context context = this.context;
                            com.google.android.gms.a00ds.internal.zzt.zzs().openUri(context, this.adUnitId, this.adSlotId);
                        } else {
                            listeningExecutor.execute(() -> {
                                com.google.android.gms.a00ds.internal.zzt.zzs().notifyListener(this.context);
                            });
                        }
                    });
                    return;
                }
                // The mode entry follows the same gating as notify, but ends by opening the mode
                // picker on the handler.
                if (which != modeIndex) return;
                AdCache settings = this.settings;
                Executor listeningExecutor = this.handler::post;
                ExecutorService executor = zzcca.zza;
                if (settings.isEnabled()) {
                    listeningExecutor.execute(() -> {
                        this.showOptionsDialog(this.context);
                    });
                    return;
                }
                executor.execute(() -> {
                    boolean optInStatus = com.google.android.gms.a00ds.internal.zzt.zzs().checkOptInStatus(this.context, this.adUnitId, this.adSlotId);
                    if (!optInStatus) {
                        Context context = this.context;
                        com.google.android.gms.a00ds.internal.zzt.zzs().openUri(context, this.adUnitId, this.adSlotId);
                    } else {
                        listeningExecutor.execute(() -> {
                            this.showOptionsDialog(this.context);
                        });
                    }
                });
            }));
            builder.create().show();
            return;
        } catch (WindowManager.BadTokenException badTokenException) {
            String message = decrypt_string.decrypt(new int[]{39491});
            zze.zzb(message, (Throwable) badTokenException);
        }
    }
}
