/*
 * A FrameLayout holding one centered ImageButton, where a click on either the frame or the button
 * calls zzj on the supplied zzad listener. The constructor picks the button image through zzc,
 * then pads and sizes the button from the zzq values. When a configured duration is positive it
 * also fades the button in, optionally with a zzp listener that blocks clicks during the fade. zzb
 * later hides or shows the button, cancelling that fade when hiding.
 */
package com.google.android.gms.a00ds.internal.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.impl.R;
import com.google.android.gms.a00ds.internal.client.zzay;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.internal.ads.zzbcu;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzcbg;
import com.google.android.gms.internal.ads.zzcbn;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public final class zzr extends FrameLayout implements View.OnClickListener
{
    private final ImageButton zza;
    private final zzad zzb;

    public zzr(Context context, zzq params, zzad listener)
    {
        super(context);
        this.zzb = listener;
        this.setOnClickListener(this);
        this.zza = new ImageButton(context);
        // zzc reads this.zza, so it must run after the button is created.
        this.zzc();
        this.zza.setBackgroundColor(0);
        this.zza.setOnClickListener(this);
        zzay.zzb();
        int primaryPaddingPx = zzcbg.zzx(context, params.zza);
        zzay.zzb();
        int topPaddingPx = zzcbg.zzx(context, 0);
        zzay.zzb();
        int secondaryPaddingPx = zzcbg.zzx(context, params.zzb);
        zzay.zzb();
        // Padding is left params.zza, top 0, right params.zzb, bottom params.zzc, each passed
        // through zzcbg.zzx with the context.
        this.zza.setPadding(primaryPaddingPx, topPaddingPx, secondaryPaddingPx, zzcbg.zzx(context, params.zzc));
        this.zza.setContentDescription(decrypt_string.decrypt(new int[]{37489, 56, 31, 5, 20, 3, 2, 5, 24, 5, 24, 16, 29, 81, 18, 29, 30, 2, 20, 81, 19, 4, 5, 5, 30, 31}));
        zzay.zzb();
        // Size includes padding: width adds both side paddings to params.zzd and height adds only
        // the bottom one because top is 0, so zzd 32, zza 4, zzb 4 and zzc 4 give 40 and 36 before
        // zzx.
        int adW = zzcbg.zzx(context, (params.zzd + params.zza) + params.zzb);
        zzay.zzb();
        int adH = zzcbg.zzx(context, params.zzd + params.zzc);
        // Gravity 17 is Gravity.CENTER, centering the button in the frame.
        this.addView(this.zza, new FrameLayout.LayoutParams(adW, adH, 17));
        zzbcu flag = zzbdc.zzbb;
        long durationMs = (long) ((Long) zzba.zzc().zza(flag)).longValue();
        // A duration of zero or less skips the fade, leaving the button at its default full
        // opacity.
        if (durationMs <= 0) {
            return;
        }
        flag = zzbdc.zzbc;
        zzp animatorListener;
        // Without the zzbc flag the fade still runs but the view stays clickable throughout.
        if (((Boolean) zzba.zzc().zza(flag)).booleanValue()) {
            animatorListener = new zzp(this);
        } else {
            animatorListener = null;
        }
        this.zza.setAlpha(0.0f);
        this.zza.animate().alpha(1.0f).setDuration(durationMs).setListener(animatorListener);
    }

    static ImageButton zza(zzr view) {
        return view.zza;
    }

    // Falls back to the platform dialog button whenever no configured image can be used.
    private final void zzc() {
        zzbcu flag = zzbdc.zzba;
        String imageName = (String) zzba.zzc().zza(flag);
        Drawable drawable = null;
        // The platform image is used before Lollipop, with an empty name, or when the name equals
        // one excluded value.
        if (PlatformVersion.isAtLeastLollipop() && !TextUtils.isEmpty(imageName) && !decrypt_string.decrypt(new int[]{42675, 215, 214, 213, 210, 198, 223, 199}).equals(imageName)) {
            Resources resources = com.google.android.gms.a00ds.internal.zzt.zzo().zze();

            // With no Resources available, control falls through to the platform image below.
            if (resources != null) {
                try {

                    // Two names map to the two bundled drawables; any other name leaves drawable
                    // null.
                    if (decrypt_string.decrypt(new int[]{44288, 119, 104, 105, 116, 101}).equals(imageName)) {
                        drawable = resources.getDrawable(R.drawable.admob_close_button_white_circle_black_cross);
                    } else if (decrypt_string.decrypt(new int[]{29882, 216, 214, 219, 217, 209}).equals(imageName)) {
                        drawable = resources.getDrawable(R.drawable.admob_close_button_black_circle_white_cross);
                    }
                } catch (Resources.NotFoundException e) {
                    // A missing resource is logged and drawable stays null, so the platform image
                    // is used next.
                    zzcbn.zze(decrypt_string.decrypt(new int[]{41749, 86, 121, 122, 102, 112, 53, 119, 96, 97, 97, 122, 123, 53, 103, 112, 102, 122, 96, 103, 118, 112, 53, 123, 122, 97, 53, 115, 122, 96, 123, 113, 57, 53, 115, 116, 121, 121, 124, 123, 114, 53, 119, 116, 118, 126, 53, 97, 122, 53, 113, 112, 115, 116, 96, 121, 97, 59}));
                }
                ImageButton imageButton = this.zza;
                if (drawable == null) {
                    imageButton.setImageResource(android.R.drawable.btn_dialog);
                    return;
                }
                imageButton.setImageDrawable(drawable);
                this.zza.setScaleType(ImageView.ScaleType.CENTER);
                return;
            }
        }

        this.zza.setImageResource(android.R.drawable.btn_dialog);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch reaches DetectTouchUtils.viewOnTouch with a tag, this view and the event
        // before normal dispatch, whatever the children later do with it.
        DetectTouchUtils.viewOnTouch(decrypt_string.decrypt(new int[]{64318, 93, 81, 83, 16, 89, 81, 81, 89, 82, 91, 16, 95, 90, 77}), this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onClick(View v) {
        if (this.zzb != null) {
            // With a null listener clicks do nothing.
            this.zzb.zzj();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * true hides the button with View.GONE (8) and false shows it with View.VISIBLE (0).
     */
    public final void zzb(boolean visible) {
        if (visible) {
            this.zza.setVisibility(8);
            zzbcu flag = zzbdc.zzbb;
            // The fade exists only when the duration flag is positive, so only then is it
            // cancelled; cancelling notifies the animator's listener, letting zzp re-enable the
            // view and button.
            if (((Long) zzba.zzc().zza(flag)).longValue() > 0) {
                this.zza.animate().cancel();
                this.zza.clearAnimation();
                return;
            }
            return;
        }
        this.zza.setVisibility(0);
    }
}
