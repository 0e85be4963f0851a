/*
 * RelativeLayout that renders a zzbfr. It draws a rounded background in the zzbfr's background
 * color. It adds an optional TextView with the configured text, color and size. It places an
 * ImageView holding the zzbfu images to the right of that text. Two or more images become an
 * AnimationDrawable with one frame per image, each lasting config.zzb(); the animation starts when
 * the view is attached to a window. A single image is set directly. An image that fails to unwrap
 * is logged and skipped. Touch events are reported to DetectTouchUtils before normal dispatch.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.decrypt_string;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.Iterator;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class zzbfs extends RelativeLayout {
   /**
    * Eight equal radii, one x/y pair per corner, give RoundRectShape the same 5-pixel rounding on
    * all four corners.
    */
   private static final float[] zza = new float[]{5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
   /**
    * Set only when there are at least two images; stays null otherwise, which onAttachedToWindow
    * checks.
    */
   private AnimationDrawable zzb;

   public zzbfs(Context context, zzbfr config, LayoutParams params) {
      super(context);
      Preconditions.checkNotNull(config);
      ShapeDrawable background = new ShapeDrawable(new RoundRectShape(zza, null, null));
      background.getPaint().setColor(config.zzd());
      this.setLayoutParams(params);
      this.setBackground(background);
      // -2 is WRAP_CONTENT for both dimensions; these params gain a right-of rule only if the text
      // view is added.
      LayoutParams imageParams = new LayoutParams(-2, -2);
      if (!TextUtils.isEmpty(config.zzg())) {
         LayoutParams textParams = new LayoutParams(-2, -2);
         TextView textView = new TextView(context);
         textView.setLayoutParams(textParams);
         // The fixed id lets the image's layout rule below refer to this view.
         textView.setId(1195835393);
         textView.setTypeface(Typeface.DEFAULT);
         textView.setText(config.zzg());
         textView.setTextColor(config.zze());
         textView.setTextSize((float)config.zzf());
         com.google.android.gms.a00ds.internal.client.zzay.zzb();
         // zzcbg.zzx converts 4 using the context, and the result becomes the left and right
         // padding of the text.
         int padding = zzcbg.zzx(context, 4);
         com.google.android.gms.a00ds.internal.client.zzay.zzb();
         textView.setPadding(padding, 0, zzcbg.zzx(context, 4), 0);
         this.addView(textView);
         // Rule 1 is RelativeLayout.RIGHT_OF, so the image sits right of the text; with no text,
         // the image keeps plain wrap-content params.
         imageParams.addRule(1, textView.getId());
      }

      ImageView imageView = new ImageView(context);
      imageView.setLayoutParams(imageParams);
      imageView.setId(1195835394);
      List images = config.zzi();
      String errorMessage = decrypt_string.decrypt(new int[]{43588, 1, 54, 54, 43, 54, 100, 51, 44, 45, 40, 33, 100, 35, 33, 48, 48, 45, 42, 35, 100, 32, 54, 37, 51, 37, 38, 40, 33, 106});
      // For each image, the unwrapped Drawable becomes a frame lasting config.zzb(); a frame that
      // throws is logged and left out, and the rest still play.
      if (images != null && images.size() > 1) {
         this.zzb = new AnimationDrawable();
         Iterator iterator = images.iterator();

         while(iterator.hasNext()) {
            zzbfu image = (zzbfu)iterator.next();

            try {
               this.zzb.addFrame((Drawable)ObjectWrapper.unwrap(image.zzf()), config.zzb());
            } catch (Exception e) {
               zzcbn.zzh(errorMessage, e);
            }
         }

         // The animation is set as the ImageView's background rather than its image, and it does
         // not run until onAttachedToWindow.
         imageView.setBackground(this.zzb);
      } else if (images.size() == 1) {
         try {
            imageView.setImageDrawable((Drawable)ObjectWrapper.unwrap(((zzbfu)images.get(0)).zzf()));
         } catch (Exception e) {
            zzcbn.zzh(errorMessage, e);
         }
      }

      this.addView(imageView);
   }

   @Override
   public boolean dispatchTouchEvent(MotionEvent event) {
      // DetectTouchUtils sees the event first; the returned result always comes from the
      // superclass dispatch.
      DetectTouchUtils.viewOnTouch(decrypt_string.decrypt(new int[]{964, 167, 171, 169, 234, 163, 171, 171, 163, 168, 161, 234, 165, 160, 183}), this, event);
      return super.dispatchTouchEvent(event);
   }

   @Override
   public final void onAttachedToWindow() {
      AnimationDrawable animation = this.zzb;
      // Null unless there were at least two images, so single-image or empty views start nothing.
      if (animation != null) {
         animation.start();
      }

      super.onAttachedToWindow();
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }
}
