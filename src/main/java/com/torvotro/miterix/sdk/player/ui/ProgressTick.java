package com.torvotro.miterix.sdk.player.ui;

/**
 * Moves a player view's progress bar on by 200 ms steps until it reaches its target second.
 */
public class ProgressTick implements Runnable {
    public final PlayerView view;

    public ProgressTick(PlayerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.progressBar == null || view.progressRunnable != this)
            return;
        int next = view.progressValue + 200;
        if (next >= view.progressTarget) {
            view.progressValue = view.progressTarget;
            view.progressBar.setProgress(view.progressTarget);
            view.progressRunnable = null;
        } else {
            view.progressValue = next;
            view.progressBar.setProgress(next);
            view.postDelayed(this, 200L);
        }
    }
}
