package com.torvotro.miterix.sdk.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.miterix.sdk.util.IAlog;
import com.torvotro.miterix.sdk.R;
import com.torvotro.miterix.sdk.external.MiterixAdSpot;
import com.torvotro.miterix.sdk.external.MiterixAdSpotManager;
import com.torvotro.miterix.sdk.external.MiterixUnitController;
import com.torvotro.miterix.sdk.factories.RendererRegistry;
import com.torvotro.miterix.sdk.interfaces.RendererFactory;
import com.torvotro.miterix.sdk.ui.CloseButtonFlowManager;

/**
 * The screen a full-screen ad is shown on: it takes the spot by its id, the controller an ad kit
 * registered for the spot's content, and hands itself to that controller as the ad's layout and
 * close button.
 */
public class MiterixFullscreenAdActivity extends Activity implements RendererFactory.Renderer {
    public static final String EXTRA_SPOT_ID = "spotId";

    public ViewGroup adContainer;
    public CloseButtonFlowManager closeButtonManager;
    public RendererFactory controller;

    public static void start(Context context, String spotId) {
        Intent intent = new Intent(context, MiterixFullscreenAdActivity.class);
        intent.putExtra(EXTRA_SPOT_ID, spotId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ia_fullscreen_ad);
        adContainer = findViewById(R.id.ia_ad_container);
        closeButtonManager = new CloseButtonFlowManager(this);
        MiterixAdSpot spot = MiterixAdSpotManager.get().getSpot(getIntent().getStringExtra(EXTRA_SPOT_ID));
        controller = spot != null ? RendererRegistry.RendererRegistryHolder.instance.createRenderer(spot) : null;
        if (controller == null) {
            IAlog.warning("%s nothing to show for the spot", IAlog.tagOf(this));
            finish();
            return;
        }
        try {
            controller.initialize(spot);
            controller.attach(this, this);
        } catch (MiterixUnitController.AdDisplayError e) {
            IAlog.warning("%s the ad could not be shown: %s", IAlog.tagOf(this), e.getMessage());
            controller = null;
            finish();
        }
    }

    /**
     * The user closed the ad.
     */
    public void dismissAd(boolean byUser) {
        if (controller != null) {
            controller.destroy();
            controller = null;
        }
        finish();
    }

    @Override
    public ViewGroup getLayout() {
        return adContainer;
    }

    @Override
    public void showCloseButton(boolean show, int height, int width) {
        closeButtonManager.closeButtonRoot.setVisibility(show ? View.VISIBLE : View.GONE);
        closeButtonManager.closeButtonShown = show;
    }

    @Override
    public void showCloseCountdown() {
        closeButtonManager.closeButtonRoot.setVisibility(View.VISIBLE);
        closeButtonManager.clickableCloseButton.setEnabled(false);
    }

    @Override
    public void updateCloseCountdown(int remainingSeconds) {
        closeButtonManager.closeButtonText.setText(String.valueOf(remainingSeconds));
    }

    @Override
    public void destroy() {
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (controller != null) {
            controller.onFocusChanged(hasFocus);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (controller != null) {
            controller.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (controller != null) {
            controller.resume();
        }
    }

    @Override
    protected void onDestroy() {
        if (controller != null) {
            controller.destroy();
            controller = null;
        }
        super.onDestroy();
    }
}
