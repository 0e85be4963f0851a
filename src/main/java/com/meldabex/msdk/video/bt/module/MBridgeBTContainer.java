package com.meldabex.msdk.video.bt.module;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * A view of a big template (BT) page, known to the bridge by its instance id and unit id. When the
 * page's renderer dies, it shows a native close button in place of the page's own.
 */
public class MBridgeBTContainer extends FrameLayout {
    private String instanceId;
    private String unitId;

    public MBridgeBTContainer(Context context) {
        super(context);
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitId() {
        return unitId;
    }

    /**
     * The close button finishes the hosting activity, or takes the view off its parent when it is
     * not shown in one.
     */
    public void addNativeCloseButtonWhenWebViewCrash() {
        Button close = new Button(getContext());
        close.setText("Close");
        close.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            } else if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }
}
