/*
 * Binds a fullscreen ad activity's close-button views by id and keeps the button hidden at first.
 * Clicks on the clickable area are logged, reported to CreativeInfoManager, and then dismiss the
 * ad through the activity. Construct it only after the activity's layout is set; otherwise
 * findViewById returns null and the setVisibility call throws.
 */
package com.torvotro.miterix.sdk.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.R;
import com.torvotro.miterix.sdk.activities.MiterixFullscreenAdActivity;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

public class CloseButtonFlowManager {
    public final View clickableCloseButton;
    public final View closeButtonRoot;
    public final TextView closeButtonText;
    public final FrameLayout closeButtonContainer;
    public final ImageView closeButtonIcon;
    /**
     * Starts false and is not changed by this class.
     */
    public boolean closeButtonShown = false;

    public CloseButtonFlowManager(final MiterixFullscreenAdActivity activity) {
        closeButtonRoot =  activity.findViewById(R.id.ia_fl_close_button);
        closeButtonText = activity.findViewById(R.id.ia_tv_close_button);
        clickableCloseButton = activity.findViewById(R.id.ia_clickable_close_button);
        closeButtonIcon =  activity.findViewById(R.id.ia_iv_close_button);
        closeButtonContainer = activity.findViewById(R.id.close_button_container);

        // The root stays GONE until some other code makes it visible, so it takes no space and
        // receives no touches before then.
        closeButtonRoot.setVisibility(View.GONE);

        clickableCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d(decrypt_string.decrypt(new int[]{56873, 111, 80, 75, 76, 91, 85, 122, 72, 79, 76, 109, 98, 19,
                        9, 108, 81, 76, 74, 92, 93, 64, 70, 71, 23, 9, 101, 74, 70, 68, 6, 79, 80, 75, 25, 25, 76, 91,
                        6, 64, 71, 71, 76, 91, 72, 74, 93, 64, 95, 76, 6, 90, 77, 66, 6, 92, 64, 6, 106, 69, 70, 90, 76,
                        107, 92, 93, 93, 70, 71, 111, 69, 70, 94, 100, 72, 71, 72, 78, 76, 91, 13, 72, 18, 4, 23, 70,
                        71, 106, 69, 64, 74, 66, 1, 101, 72, 71, 77, 91, 70, 64, 77, 6, 95, 64, 76, 94, 6, 127, 64, 76,
                        94, 18, 0, 127}));
                CreativeInfoManager.onViewClicked(decrypt_string.decrypt(new int[]{10841, 58, 54, 52, 119, 48, 55, 55,
                        60, 43, 56, 58, 45, 48, 47, 60}), v);
                // Passes true to dismissAd, and this runs only after the click has been logged and
                // reported.
                activity.dismissAd(true);
            }
        });
    }


}
