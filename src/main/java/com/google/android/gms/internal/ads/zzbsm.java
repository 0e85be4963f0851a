/*
 * Lifts the view given as adWebView out of its current parent into a PopupWindow, and later puts
 * it back through zza. zzb takes the popup's size, offsets and close-area placement from a string
 * map. It first rejects unsuitable states, then parses optional entries into fields that persist
 * between calls and checks the size against the screen. With zzc true it checks that the close
 * area fits; with zzc false it clamps the popup into the visible area. On a first show it leaves a
 * bitmap snapshot of the view in the old parent. zza, zzb, zze and zzc hold zzj while touching
 * this shared state, and offsets set through zzd or zzc apply on the next zzb call.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.common.decrypt_string;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.Map;
import java.util.Set;

/**
 * Extends zzbss; the unqualified zzg, zzj and zzk method calls are inherited, and this.zzk(...) is
 * a method call distinct from the zzk field.
 */
public final class zzbsm extends zzbss {

    /**
     * Activity obtained from adWebView.zzi() in the constructor; it supplies the popup's anchor
     * window, the context for new views and the argument for the screen helpers, and zzb stops
     * early when it is null.
     */
    private final Activity zzl;

    /**
     * The view moved into the popup; it is cast to View whenever it is added or removed, and its
     * zzO() and zzag(...) save and restore a value across the move.
     */
    private final zzcgv zzk;

    /**
     * Height requested through the map, -1 until supplied; zzb only lays out once both this and
     * zzi are at least 0, and then requires at least 50 and at most the screen height.
     */
    private int zzf;

    /**
     * Lock object for the popup fields; being private, only this class's synchronized blocks
     * contend on it.
     */
    private final Object zzj;

    /**
     * Width requested through the map, -1 until supplied; checked against 50 and the screen width
     * the same way zzf is checked against the height.
     */
    private int zzi;

    /**
     * Popup currently held, or null; zze reports whether it is set, and zza does nothing while it
     * is null.
     */
    private PopupWindow zzq;

    /**
     * Container filling the popup that holds the moved view plus the close area zzo; a new one is
     * built on each layout pass that reaches the show step.
     */
    private RelativeLayout zzr;

    /**
     * Original parent of the moved view, recorded only on the first show so that repeated zzb
     * calls still restore to the right place.
     */
    private ViewGroup zzs;

    /**
     * ImageView with a bitmap snapshot of the moved view, left in zzs as a placeholder while the
     * popup is up.
     */
    private ImageView zzn;

    /**
     * closePosition string from the map, matched against six decoded values in both switches of
     * zzb; any other value takes the default branch.
     */
    private String zzb;

    /**
     * Vertical offset set by zzd or zzc and added to zzh for the popup's top edge.
     */
    private int zze;

    /**
     * Chooses the layout mode: true keeps the requested origin and fails if the close area would
     * leave the visible bounds, false clamps the popup instead; it also inverts the popup's
     * clipping setting. Defaults to true.
     */
    private boolean zzc;

    /**
     * Horizontal offset set by zzd or zzc and added to zzg for the popup's left edge.
     */
    private int zzd;

    /**
     * Horizontal offset parsed from the map, summed with zzd.
     */
    private int zzg;

    /**
     * Vertical offset parsed from the map, summed with zze.
     */
    private int zzh;

    /**
     * Listener given the position and size after a show through zza(...), and called through zzb()
     * when zza dismisses with sendEvent true; may be null, and each use checks.
     */
    private final zzbst zzp;

    /**
     * Clickable close area placed inside zzr at the spot chosen by closePosition.
     */
    private LinearLayout zzo;

    /**
     * Value read from zzk.zzO() on the first show and handed back through zzag when the view is
     * restored.
     */
    private zzcik zzm;

    /**
     * Static set built once, when the class loads, from seven decoded strings via
     * CollectionUtils.setOf.
     */
    static final Set<String> zza = CollectionUtils.setOf(
            decrypt_string.decrypt(new int[]{37921, 85, 78, 81, 12, 77, 68, 71, 85}),
            decrypt_string.decrypt(new int[]{54822, 82, 73, 86, 11, 84, 79, 65, 78, 82}),
            decrypt_string.decrypt(new int[]{58236, 8, 19, 12, 81, 31, 25, 18, 8, 25, 14}),
            decrypt_string.decrypt(new int[]{13595, 120, 126, 117, 111, 126, 105}),
            decrypt_string.decrypt(new int[]{48836, 166, 171, 176, 176, 171, 169, 233, 168, 161, 162, 176}),
            decrypt_string.decrypt(new int[]{8253, 95, 82, 73, 73, 82, 80, 16, 79, 84, 90, 85, 73}),
            decrypt_string.decrypt(new int[]{53016, 122, 119, 108, 108, 119, 117, 53, 123, 125, 118, 108, 125, 106})
    );


    /**
     * Passes adWebView and a decoded string to the zzbss constructor, then sets defaults: both
     * sizes -1 so that no layout happens until a map supplies them, all offsets 0, and zzc true.
     */
    public zzbsm(final zzcgv adWebView, final zzbst viewStateListener) {
        super(adWebView, decrypt_string.decrypt(new int[]{33096, 58, 45, 59, 33, 50, 45}));
        // Default closePosition, kept until a map supplies a non-empty replacement.
        this.zzb = decrypt_string.decrypt(new int[]{3966, 10, 17, 14, 83, 12, 23, 25, 22, 10});
        this.zzc = true;
        this.zzd = 0;
        this.zze = 0;
        this.zzf = -1;
        this.zzg = 0;
        this.zzh = 0;
        this.zzi = -1;
        this.zzj = new Object();
        this.zzk = adWebView;
        // zzi() is read only here, so zzb works with whatever it returned at construction,
        // including null.
        this.zzl = adWebView.zzi();
        this.zzp = viewStateListener;
    }

    /**
     * Dismisses the popup and returns the moved view to its original parent; with no popup held
     * the block is skipped, so repeated calls do nothing.
     */
    public final void zza(boolean sendEvent) {
        synchronized (zzj) {
            if (zzq != null) {
                zzq.dismiss();
                // The view must leave zzr before it is added to zzs, because a view can have only
                // one parent.
                zzr.removeView((View) zzk);
                // zzs is null only when the first-show branch never ran; then the view is only
                // detached.
                if (zzs != null) {
                    zzs.removeView(zzn);
                    zzs.addView((View) zzk);
                    // Restores the value saved in zzm, replacing the one zzb set from the popup
                    // size.
                    zzk.zzag(zzm);
                }

                // sendEvent lets callers close silently; when true, an event string goes to the
                // inherited zzk method and then the listener's zzb() is called.
                if (sendEvent) {
                    String event;
                    try {
                        event = decrypt_string.decrypt(new int[]{37000, 236, 237, 238, 233, 253, 228, 252});
                    } catch (Throwable e) {
                        // A decoding failure is rethrown as IllegalMonitorStateException without
                        // its cause; the same pattern repeats throughout this file.
                        throw new IllegalMonitorStateException();
                    }
                    this.zzk(event);
                    if (zzp != null) {
                        zzp.zzb();
                    }
                }

                // Clearing these makes zze return false and sends the next zzb through the
                // first-show branch again; zzn and zzm keep their old values until then.
                zzq = null;
                zzr = null;
                zzs = null;
                zzo = null;
            }

        }
    }

    /**
     * Shows or updates the popup from string entries in map. The checks run in order: Activity
     * present, zzk.zzO() non-null, zzk.zzO().zzi() false, zzk.zzaA() false. Each failing check
     * passes a decoded message to the inherited zzg and returns before any entry is parsed.
     */
    public final void zzb(final Map map) {
        synchronized (zzj) {
            String error;
            String key;
            if (zzl == null) {
                try {
                    error = decrypt_string.decrypt(new int[]{19692, 162, 131, 152, 204, 141, 130, 204, 141, 143, 152, 133, 154, 133, 152, 149, 204, 143, 131, 130, 152, 137, 148, 152, 194, 204, 175, 141, 130, 130, 131, 152, 204, 158, 137, 159, 133, 150, 137, 194});
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                this.zzg(error);
                return;
            }

            if (zzk.zzO() == null) {
                try {
                    error = decrypt_string.decrypt(new int[]{19496, 127, 77, 74, 94, 65, 77, 95, 8, 65, 91, 8, 70, 71, 92, 8, 81, 77, 92, 8, 73, 94, 73, 65, 68, 73, 74, 68, 77, 4, 8, 91, 65, 82, 77, 8, 65, 91, 8, 70, 71, 92, 8, 91, 77, 92, 6});
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                this.zzg(error);
                return;
            }

            if (zzk.zzO().zzi()) {
                try {
                    error = decrypt_string.decrypt(new int[]{4804, 141, 183, 228, 173, 170, 176, 161, 182, 183, 176, 173, 176, 173, 165, 168, 234, 228, 135, 165, 170, 170, 171, 176, 228, 182, 161, 183, 173, 190, 161, 228, 165, 170, 228, 173, 170, 176, 161, 182, 183, 176, 173, 176, 173, 165, 168, 234});
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                this.zzg(error);
                return;
            }

            if (zzk.zzaA()) {
                try {
                    error = decrypt_string.decrypt(new int[]{37214, 29, 63, 48, 48, 49, 42, 126, 44, 59, 45, 55, 36, 59, 126, 63, 48, 126, 59, 38, 46, 63, 48, 58, 59, 58, 126, 60, 63, 48, 48, 59, 44, 112});
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                this.zzg(error);
                return;
            }

            // Each optional entry is used only when its value is non-empty; absent entries leave
            // the field as earlier calls set it, so a map may update just part of the state.
            try {
                key = decrypt_string.decrypt(new int[]{59878, 145, 143, 130, 146, 142});
            } catch (Throwable e) {
                throw new IllegalMonitorStateException();
            }
            // The emptiness test and the stored value use separately decoded keys; zzp() is called
            // first, and the result of the zzN helper becomes zzi.
            if (!TextUtils.isEmpty((CharSequence) map.get(key))) {
                com.google.android.gms.a00ds.internal.zzt.zzp();
                try {
                    key = decrypt_string.decrypt(new int[]{42804, 67, 93, 80, 64, 92});
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                this.zzi = com.google.android.gms.a00ds.internal.util.zzt.zzN((String) map.get(key));
            }

            try {
                key = decrypt_string.decrypt(new int[]{21662, 246, 251, 247, 249, 246, 234});
            } catch (Throwable e) {
                throw new IllegalMonitorStateException();
            }
            if (!TextUtils.isEmpty((CharSequence) map.get(key))) {
                com.google.android.gms.a00ds.internal.zzt.zzp();
                try {
                    key = decrypt_string.decrypt(new int[]{25243, 243, 254, 242, 252, 243, 239});
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                this.zzf = com.google.android.gms.a00ds.internal.util.zzt.zzN((String) map.get(key));
            }

            try {
                key = decrypt_string.decrypt(new int[]{3213, 226, 235, 235, 254, 232, 249, 213});
            } catch (Throwable e) {
                throw new IllegalMonitorStateException();
            }
            if (!TextUtils.isEmpty((CharSequence) map.get(key))) {
                com.google.android.gms.a00ds.internal.zzt.zzp();
                try {
                    key = decrypt_string.decrypt(new int[]{7398, 137, 128, 128, 149, 131, 146, 190});
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                this.zzg = com.google.android.gms.a00ds.internal.util.zzt.zzN((String) map.get(key));
            }

            try {
                key = decrypt_string.decrypt(new int[]{58042, 213, 220, 220, 201, 223, 206, 227});
            } catch (Throwable e) {
                throw new IllegalMonitorStateException();
            }
            if (!TextUtils.isEmpty((CharSequence) map.get(key))) {
                com.google.android.gms.a00ds.internal.zzt.zzp();
                try {
                    key = decrypt_string.decrypt(new int[]{55659, 4, 13, 13, 24, 14, 31, 50});
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                this.zzh = com.google.android.gms.a00ds.internal.util.zzt.zzN((String) map.get(key));
            }

            try {
                key = decrypt_string.decrypt(new int[]{26021, 196, 201, 201, 202, 210, 234, 195, 195, 214, 198, 215, 192, 192, 203});
            } catch (Throwable e) {
                throw new IllegalMonitorStateException();
            }
            // Parsed with Boolean.parseBoolean, so any non-empty text other than a
            // case-insensitive "true" sets zzc to false.
            if (!TextUtils.isEmpty((CharSequence) map.get(key))) {
                try {
                    key = decrypt_string.decrypt(new int[]{64585, 40, 37, 37, 38, 62, 6, 47, 47, 58, 42, 59, 44, 44, 39});
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                this.zzc = Boolean.parseBoolean((String) map.get(key));
            }

            try {
                key = decrypt_string.decrypt(new int[]{45575, 100, 114, 116, 115, 104, 106, 68, 107, 104, 116, 98, 87, 104, 116, 110, 115, 110, 104, 105});
            } catch (Throwable e) {
                throw new IllegalMonitorStateException();
            }
            String message = (String) map.get(key);
            // An empty or missing entry keeps the previous closePosition.
            if (!TextUtils.isEmpty(message)) {
                this.zzb = message;
            }

            // Both sizes start at -1, so layout needs a width and height from this map or an
            // earlier one; otherwise control falls through to the final error.
            if (this.zzi >= 0 && this.zzf >= 0) {
                Window window = this.zzl.getWindow();
                // Without a window or decor view there is nothing to anchor showAtLocation to, so
                // this leads to an error report instead.
                if (window != null && window.getDecorView() != null) {
                    com.google.android.gms.a00ds.internal.zzt.zzp();
                    // screenSize is read as width at index 0 and height at index 1; verticalBounds
                    // serves as the top and bottom limits in the close-area check.
                    int[] screenSize = com.google.android.gms.a00ds.internal.util.zzt.zzU(this.zzl);
                    com.google.android.gms.a00ds.internal.zzt.zzp();
                    int[] verticalBounds = com.google.android.gms.a00ds.internal.util.zzt.zzQ(this.zzl);
                    int screenWidth;
                    int screenHeight;
                    try {
                        screenWidth = screenSize[0];
                        screenHeight = screenSize[1];
                    } catch (Throwable e) {
                        throw new IllegalMonitorStateException();
                    }
                    int width = this.zzi;
                    int height = this.zzf;
                    int[] position;
                    // Each side must lie between 50 and the matching screen dimension, and a popup
                    // exactly the screen size is refused. On a 360x640 screen, 320x480 passes,
                    // 40x480 fails the width test and 360x640 fails the last test; each failure
                    // logs through zzcbn.zzj and leaves position null.
                    if (width < 50 || width > screenWidth) {
                        try {
                            error = decrypt_string.decrypt(new int[]{23295, 168, 150, 155, 139, 151, 223, 150, 140, 223, 139, 144, 144, 223, 140, 146, 158, 147, 147, 223, 144, 141, 223, 139, 144, 144, 223, 147, 158, 141, 152, 154, 209});
                        } catch (Throwable e) {
                            throw new IllegalMonitorStateException();
                        }
                        zzcbn.zzj(error);
                        position = null;
                    } else if (height < 50 || height > screenHeight) {
                        try {
                            error = decrypt_string.decrypt(new int[]{13438, 54, 27, 23, 25, 22, 10, 94, 23, 13, 94, 10, 17, 17, 94, 13, 19, 31, 18, 18, 94, 17, 12, 94, 10, 17, 17, 94, 18, 31, 12, 25, 27, 80});
                        } catch (Throwable e) {
                            throw new IllegalMonitorStateException();
                        }
                        zzcbn.zzj(error);
                        position = null;
                    } else if (height == screenHeight && width == screenWidth) {
                        try {
                            error = decrypt_string.decrypt(new int[]{22742, 149, 183, 184, 184, 185, 162, 246, 164, 179, 165, 191, 172, 179, 246, 162, 185, 246, 183, 246, 176, 163, 186, 186, 251, 165, 181, 164, 179, 179, 184, 246, 183, 178, 248});
                        } catch (Throwable e) {
                            throw new IllegalMonitorStateException();
                        }
                        zzcbn.zzj(error);
                        position = null;
                    } else if (this.zzc) {
                        String closePosition = this.zzb;
                        int positionIndex;
                        try {
                            // The hash picks a candidate and equals confirms it, mapping the six
                            // known closePosition values to 0 to 5; a hash match with different
                            // text, or any other value, gives -1.
                            switch (closePosition.hashCode()) {
                                case -1364013995:
                                    if (closePosition.equals(decrypt_string.decrypt(new int[]{5572, 167, 161, 170, 176, 161, 182}))) {
                                        positionIndex = 2;
                                        break;
                                    }
                                    positionIndex = -1;
                                    break;
                                case -1012429441:
                                    if (closePosition.equals(decrypt_string.decrypt(new int[]{64410, 238, 245, 234, 183, 246, 255, 252, 238}))) {
                                        positionIndex = 0;
                                        break;
                                    }
                                    positionIndex = -1;
                                    break;
                                case -655373719:
                                    if (closePosition.equals(decrypt_string.decrypt(new int[]{61509, 39, 42, 49, 49, 42, 40, 104, 41, 32, 35, 49}))) {
                                        positionIndex = 3;
                                        break;
                                    }
                                    positionIndex = -1;
                                    break;
                                case 1163912186:
                                    if (closePosition.equals(decrypt_string.decrypt(new int[]{51489, 67, 78, 85, 85, 78, 76, 12, 83, 72, 70, 73, 85}))) {
                                        positionIndex = 5;
                                        break;
                                    }
                                    positionIndex = -1;
                                    break;
                                case 1288627767:
                                    if (closePosition.equals(decrypt_string.decrypt(new int[]{32788, 118, 123, 96, 96, 123, 121, 57, 119, 113, 122, 96, 113, 102}))) {
                                        positionIndex = 4;
                                        break;
                                    }
                                    positionIndex = -1;
                                    break;
                                case 1755462605:
                                    if (closePosition.equals(decrypt_string.decrypt(new int[]{53635, 247, 236, 243, 174, 224, 230, 237, 247, 230, 241}))) {
                                        positionIndex = 1;
                                        break;
                                    }
                                    positionIndex = -1;
                                    break;
                                default:
                                    positionIndex = -1;
                                    break;
                            }
                        } catch (Throwable e) {
                            throw new IllegalMonitorStateException();
                        }

                        // Position of the 50x50 close area inside the popup.
                        int closeX;
                        int closeY;
                        // Each case puts the 50-unit square at a corner, an edge midpoint or the
                        // centre of the width by height rectangle at the origin; width >> 1 halves
                        // the width and subtracting 25 centres the square. With origin x 30 and
                        // width 320, case 1 gives closeX = 30 + 160 - 25 = 165.
                        switch (positionIndex) {
                            case 0:
                                closeX = this.zzd + this.zzg;
                                closeY = this.zze + this.zzh;
                                break;
                            case 1:
                                closeX = this.zzd + this.zzg + (width >> 1) - 25;
                                closeY = this.zze + this.zzh;
                                break;
                            case 2:
                                closeX = this.zzd + this.zzg + (width >> 1) - 25;
                                closeY = this.zze + this.zzh + (height >> 1) - 25;
                                break;
                            case 3:
                                closeX = this.zzd + this.zzg;
                                closeY = this.zze + this.zzh + height - 50;
                                break;
                            case 4:
                                closeX = this.zzd + this.zzg + (width >> 1) - 25;
                                closeY = this.zze + this.zzh + height - 50;
                                break;
                            case 5:
                                // With origin x 30 and width 320, closeX is 300, so the square
                                // spans 300 to 350 and fits a 360-wide screen.
                                closeX = this.zzd + this.zzg + width - 50;
                                closeY = this.zze + this.zzh + height - 50;
                                break;
                            default:
                                // The default puts the square at the top-right, matching the
                                // default layout rules applied to zzo later.
                                closeX = this.zzd + this.zzg + width - 50;
                                closeY = this.zze + this.zzh;
                                break;
                        }

                        // The close area has to stay within the visible bounds.
                        boolean offscreen;
                        try {
                            offscreen = closeX < 0 || closeX + 50 > screenWidth || closeY < verticalBounds[0] || closeY + 50 > verticalBounds[1];
                        } catch (Throwable e) {
                            throw new IllegalMonitorStateException();
                        }
                        // Horizontally the limits are 0 and the screen width; vertically they come
                        // from verticalBounds. A null position leads to the error report below.
                        if (offscreen) {
                            position = null;
                        } else {
                            // The popup origin is used unchanged; the close-area coordinates
                            // served only for the check.
                            position = new int[]{this.zzd + this.zzg, this.zze + this.zzh};
                        }
                    } else {
                        // Clamp the popup into the visible area.
                        com.google.android.gms.a00ds.internal.zzt.zzp();
                        int[] clampScreenSize = com.google.android.gms.a00ds.internal.util.zzt.zzU(this.zzl);
                        com.google.android.gms.a00ds.internal.zzt.zzp();
                        int[] clampBounds = com.google.android.gms.a00ds.internal.util.zzt.zzQ(this.zzl);
                        int maxWidth;
                        try {
                            maxWidth = clampScreenSize[0];
                        } catch (Throwable e) {
                            throw new IllegalMonitorStateException();
                        }
                        // Screen values are fetched again here. With maxWidth 360 and zzi 320, an
                        // origin x of -5 becomes 0 and an x of 100 becomes 40, putting the right
                        // edge at 360; y is clamped the same way against clampBounds.
                        int x = this.zzd + this.zzg;
                        int y = this.zze + this.zzh;
                        if (x < 0) {
                            x = 0;
                        } else if (x + this.zzi > maxWidth) {
                            x = maxWidth - this.zzi;
                        }

                        try {
                            if (y < clampBounds[0]) {
                                y = clampBounds[0];
                            } else if (y + this.zzf > clampBounds[1]) {
                                y = clampBounds[1] - this.zzf;
                            }
                        } catch (Throwable e) {
                            throw new IllegalMonitorStateException();
                        }

                        position = new int[]{x, y};
                    }

                    // Reached when a size check failed or the close area did not fit; it reports
                    // and returns before the view tree is touched.
                    if (position == null) {
                        try {
                            error = decrypt_string.decrypt(new int[]{30621, 207, 248, 238, 244, 231, 248, 189, 241, 242, 254, 252, 233, 244, 242, 243, 189, 242, 232, 233, 189, 242, 251, 189, 238, 254, 239, 248, 248, 243, 189, 242, 239, 189, 254, 241, 242, 238, 248, 189, 255, 232, 233, 233, 242, 243, 189, 244, 238, 189, 243, 242, 233, 189, 235, 244, 238, 244, 255, 241, 248, 179});
                        } catch (Throwable e) {
                            throw new IllegalMonitorStateException();
                        }
                        this.zzg(error);
                        return;
                    }

                    com.google.android.gms.a00ds.internal.client.zzay.zzb();
                    // The requested width and height pass through zzcbg.zzx with the Activity
                    // before sizing the container, the popup and the zzcik.zzb value; the position
                    // and close-area size go through the same helper.
                    int popupWidth = zzcbg.zzx(this.zzl, this.zzi);
                    com.google.android.gms.a00ds.internal.client.zzay.zzb();
                    int popupHeight = zzcbg.zzx(this.zzl, this.zzf);
                    ViewParent parent = ((View) this.zzk).getParent();
                    // Only a ViewGroup parent allows removeView; in any other case control ends at
                    // the error about the missing parent.
                    if (parent != null && parent instanceof ViewGroup) {
                        ViewGroup group = (ViewGroup) parent;
                        // On a repeat call the parent is the previous zzr, so this detaches the
                        // view from the old popup container.
                        group.removeView((View) this.zzk);
                        // The first show records the original parent and leaves a snapshot there;
                        // later calls only dismiss the old popup and reuse the zzs, zzn and zzm
                        // from that first show.
                        if (this.zzq == null) {
                            this.zzs = group;
                            com.google.android.gms.a00ds.internal.zzt.zzp();
                            View webView = (View) this.zzk;
                            webView.setDrawingCacheEnabled(true);
                            // The drawing cache is enabled only long enough to copy it into a new
                            // Bitmap.
                            Bitmap snapshot = Bitmap.createBitmap(webView.getDrawingCache());
                            webView.setDrawingCacheEnabled(false);
                            this.zzn = new ImageView(this.zzl);
                            this.zzn.setImageBitmap(snapshot);
                            // Saved before zzag replaces it with the popup size below.
                            this.zzm = this.zzk.zzO();
                            this.zzs.addView(this.zzn);
                        } else {
                            this.zzq.dismiss();
                        }

                        this.zzr = new RelativeLayout(this.zzl);
                        // Colour 0 is fully transparent, so only the moved view shows.
                        this.zzr.setBackgroundColor(0);
                        this.zzr.setLayoutParams(new ViewGroup.LayoutParams(popupWidth, popupHeight));
                        com.google.android.gms.a00ds.internal.zzt.zzp();
                        // The last argument makes the popup non-focusable; with the two setters
                        // below, it takes touches inside but not outside.
                        this.zzq = new PopupWindow(this.zzr, popupWidth, popupHeight, false);
                        this.zzq.setOutsideTouchable(false);
                        this.zzq.setTouchable(true);
                        // Clipping is off when zzc is true, letting the popup sit at its unclamped
                        // origin, and on when the origin was clamped.
                        this.zzq.setClippingEnabled(!this.zzc);
                        // -1 is MATCH_PARENT for both width and height, so the moved view fills
                        // the container.
                        this.zzr.addView((View) this.zzk, -1, -1);
                        this.zzo = new LinearLayout(this.zzl);
                        com.google.android.gms.a00ds.internal.client.zzay.zzb();
                        int closeWidth = zzcbg.zzx(this.zzl, 50);
                        com.google.android.gms.a00ds.internal.client.zzay.zzb();
                        // The close area is 50 by 50 before conversion, the same size the bounds
                        // check assumed.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(closeWidth, zzcbg.zzx(this.zzl, 50));
                        // closePosition is matched again with the same mapping as before, now to
                        // choose RelativeLayout rules instead of coordinates.
                        String closePosition = this.zzb;
                        int positionIndex;
                        try {
                            switch (closePosition.hashCode()) {
                                case -1364013995:
                                    if (closePosition.equals(decrypt_string.decrypt(new int[]{9360, 243, 245, 254, 228, 245, 226}))) {
                                        positionIndex = 2;
                                        break;
                                    }
                                    positionIndex = -1;
                                    break;
                                case -1012429441:
                                    if (closePosition.equals(decrypt_string.decrypt(new int[]{27105, 149, 142, 145, 204, 141, 132, 135, 149}))) {
                                        positionIndex = 0;
                                        break;
                                    }
                                    positionIndex = -1;
                                    break;
                                case -655373719:
                                    if (closePosition.equals(decrypt_string.decrypt(new int[]{27450, 88, 85, 78, 78, 85, 87, 23, 86, 95, 92, 78}))) {
                                        positionIndex = 3;
                                        break;
                                    }
                                    positionIndex = -1;
                                    break;
                                case 1163912186:
                                    if (closePosition.equals(decrypt_string.decrypt(new int[]{60099, 161, 172, 183, 183, 172, 174, 238, 177, 170, 164, 171, 183}))) {
                                        positionIndex = 5;
                                        break;
                                    }
                                    positionIndex = -1;
                                    break;
                                case 1288627767:
                                    if (closePosition.equals(decrypt_string.decrypt(new int[]{28322, 192, 205, 214, 214, 205, 207, 143, 193, 199, 204, 214, 199, 208}))) {
                                        positionIndex = 4;
                                        break;
                                    }
                                    positionIndex = -1;
                                    break;
                                case 1755462605:
                                    if (closePosition.equals(decrypt_string.decrypt(new int[]{31926, 194, 217, 198, 155, 213, 211, 216, 194, 211, 196}))) {
                                        positionIndex = 1;
                                        break;
                                    }
                                    positionIndex = -1;
                                    break;
                                default:
                                    positionIndex = -1;
                                    break;
                            }
                        } catch (Throwable e) {
                            throw new IllegalMonitorStateException();
                        }

                        // RelativeLayout rules: 9 left, 10 top, 11 right, 12 bottom, 13 center, 14 horizontal center.
                        switch (positionIndex) {
                            case 0:
                                params.addRule(10);
                                params.addRule(9);
                                break;
                            case 1:
                                params.addRule(10);
                                params.addRule(14);
                                break;
                            case 2:
                                params.addRule(13);
                                break;
                            case 3:
                                params.addRule(12);
                                params.addRule(9);
                                break;
                            case 4:
                                params.addRule(12);
                                params.addRule(14);
                                break;
                            case 5:
                                params.addRule(12);
                                params.addRule(11);
                                break;
                            // Top plus right gives the same top-right spot as the default in the
                            // earlier coordinate switch.
                            default:
                                params.addRule(10);
                                params.addRule(11);
                                break;
                        }

                        // Clicks on the close area go to a zzbsl built with this instance.
                        this.zzo.setOnClickListener(new zzbsl(this));
                        String description;
                        try {
                            description = decrypt_string.decrypt(new int[]{51635, 240, 223, 220, 192, 214, 147, 209, 198, 199, 199, 220, 221});
                        } catch (Throwable e) {
                            throw new IllegalMonitorStateException();
                        }
                        // The content description lets accessibility services announce the close
                        // area, which has no visible content of its own.
                        this.zzo.setContentDescription(description);
                        // Added after the moved view, so the close area is drawn above it.
                        this.zzr.addView(this.zzo, params);

                        // Gravity 0 makes x and y plain offsets within the decor view's window;
                        // both position values are converted like the sizes.
                        try {
                            PopupWindow popup = this.zzq;
                            View decorView = window.getDecorView();
                            com.google.android.gms.a00ds.internal.client.zzay.zzb();
                            int x = zzcbg.zzx(this.zzl, position[0]);
                            com.google.android.gms.a00ds.internal.client.zzay.zzb();
                            popup.showAtLocation(decorView, 0, x, zzcbg.zzx(this.zzl, position[1]));
                        } catch (RuntimeException e) {
                            // On a RuntimeException the message is appended to a decoded prefix
                            // and reported, and the view goes back to its original parent the way
                            // zza does it, with no events sent; zzq, zzr and zzo keep their new
                            // values.
                            String exceptionMessage = e.getMessage();
                            StringBuilder builder = new StringBuilder();
                            String prefix;
                            try {
                                prefix = decrypt_string.decrypt(new int[]{15836, 159, 189, 178, 178, 179, 168, 252, 175, 180, 179, 171, 252, 172, 179, 172, 169, 172, 252, 171, 181, 178, 184, 179, 171, 230, 252});
                            } catch (Throwable t) {
                                throw new IllegalMonitorStateException();
                            }
                            this.zzg(builder.append(prefix).append(exceptionMessage).toString());
                            this.zzr.removeView((View) this.zzk);
                            if (this.zzs != null) {
                                this.zzs.removeView(this.zzn);
                                this.zzs.addView((View) this.zzk);
                                this.zzk.zzag(this.zzm);
                            }
                            return;
                        }

                        int left;
                        int top;
                        try {
                            left = position[0];
                            top = position[1];
                        } catch (Throwable e) {
                            throw new IllegalMonitorStateException();
                        }
                        // The listener receives the unconverted position and the requested size
                        // zzi by zzf.
                        if (this.zzp != null) {
                            this.zzp.zza(left, top, this.zzi, this.zzf);
                        }

                        // Passes the moved view its new converted size; zza later restores the zzm
                        // value saved before this.
                        this.zzk.zzag(zzcik.zzb(popupWidth, popupHeight));
                        try {
                            left = position[0];
                            top = position[1];
                        } catch (Throwable e) {
                            throw new IllegalMonitorStateException();
                        }
                        com.google.android.gms.a00ds.internal.zzt.zzp();
                        // The top is given relative to the first value of a fresh zzQ result: for
                        // a top of 120 and a first value of 24, the inherited zzj receives 96. An
                        // event string then goes through zzk.
                        this.zzj(left, top - com.google.android.gms.a00ds.internal.util.zzt.zzQ(this.zzl)[0], this.zzi, this.zzf);
                        String event;
                        try {
                            event = decrypt_string.decrypt(new int[]{65039, 125, 106, 124, 102, 117, 106, 107});
                        } catch (Throwable e) {
                            throw new IllegalMonitorStateException();
                        }
                        this.zzk(event);
                        return;
                    }

                    // Reached when the moved view has no ViewGroup parent.
                    try {
                        error = decrypt_string.decrypt(new int[]{5819, 236, 222, 217, 205, 210, 222, 204, 155, 210, 200, 155, 223, 222, 207, 218, 216, 211, 222, 223, 151, 155, 203, 201, 212, 217, 218, 217, 215, 194, 155, 210, 213, 155, 207, 211, 222, 155, 214, 210, 223, 223, 215, 222, 155, 212, 221, 155, 218, 155, 201, 222, 200, 210, 193, 222, 155, 212, 201, 155, 222, 195, 203, 218, 213, 223, 149});
                    } catch (Throwable e) {
                        throw new IllegalMonitorStateException();
                    }
                    this.zzg(error);
                    return;
                }

                // Reached when the Activity has no window or decor view.
                try {
                    error = decrypt_string.decrypt(new int[]{19896, 249, 219, 204, 209, 206, 209, 204, 193, 152, 219, 215, 214, 204, 221, 192, 204, 152, 209, 203, 152, 214, 215, 204, 152, 202, 221, 217, 220, 193, 148, 152, 219, 217, 214, 214, 215, 204, 152, 223, 221, 204, 152, 207, 209, 214, 220, 215, 207, 152, 215, 202, 152, 220, 221, 219, 215, 202, 152, 206, 209, 221, 207, 150});
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                this.zzg(error);
                return;
            }

            // Reached when the width or height is still negative after parsing.
            try {
                error = decrypt_string.decrypt(new int[]{12668, 53, 18, 10, 29, 16, 21, 24, 92, 11, 21, 24, 8, 20, 92, 29, 18, 24, 92, 20, 25, 21, 27, 20, 8, 92, 19, 12, 8, 21, 19, 18, 15, 82, 92, 63, 29, 18, 18, 19, 8, 92, 14, 25, 15, 21, 6, 25, 82});
            } catch (Throwable e) {
                throw new IllegalMonitorStateException();
            }
            this.zzg(error);
        }
    }

    /**
     * True while a popup reference is held, from the show step until zza clears it.
     */
    public final boolean zze() {
        synchronized (zzj) {
            return zzq != null;
        }
    }

    /**
     * Stores the offsets without taking zzj; zzb adds them to zzg and zzh on its next call, and a
     * popup already shown does not move.
     */
    public final void zzd(final int offsetX, final int offsetY) {
        this.zzd = offsetX;
        this.zze = offsetY;
    }

    /**
     * Makes the same stores as zzd, but holds zzj so that they cannot interleave with a running
     * zzb or zza.
     */
    public final void zzc(int offsetX, int offsetY, boolean flag) {
        synchronized (zzj) {
            this.zzd = offsetX;
            this.zze = offsetY;
        }

    }
}
