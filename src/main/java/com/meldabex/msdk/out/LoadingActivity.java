package com.meldabex.msdk.out;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.same.bitmap.BitmapCache;

/**
 * The page a click shows while its redirects resolve: the campaign's icon (when the image cache
 * holds it) over a spinner. It closes as soon as the click's target covers it, or on back.
 */
public class LoadingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        // the extra CampaignClickHandler puts the icon url under (a hidden string, the same array)
        String iconUrl = getIntent().getStringExtra(decrypt_string.decrypt(new int[]{19495, 78, 68, 72, 73, 120, 82, 85, 75}));
        Bitmap icon = null;
        if (!TextUtils.isEmpty(iconUrl)) {
            try {
                icon = BitmapCache.getInstance(this).getBitmap(iconUrl);
            } catch (Exception ignored) {
                // no cached icon: the spinner alone
            }
        }
        if (icon != null) {
            ImageView image = new ImageView(this);
            image.setImageBitmap(icon);
            column.addView(image);
        }
        column.addView(new ProgressBar(this));
        setContentView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onStop() {
        super.onStop();
        finish();
    }
}
