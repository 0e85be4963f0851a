/*
 * Reports changes of the music stream volume as a percentage. register installs a broadcast
 * receiver on the given context. When a matching broadcast for STREAM_MUSIC arrives, the receiver
 * recomputes the percentage through getVolumePercent and passes it to the current listener.
 * unregister removes the receiver and clears the listener, so setVolumeListener must be called
 * again after the next register. The receiver holds the monitor only weakly, so it delivers
 * nothing once the monitor has been collected.
 */
package com.meldabex.msdk.mbsignalcommon.mraid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.common.decrypt_string;

import java.lang.ref.WeakReference;

public final class VolumeMonitor {
    private Context context;
    private AudioManager audioManager;
    private VolumeMonitor.VolumeReceiver receiver;
    private VolumeMonitor.VolumeListener volumeListener;
    private boolean registered = false;
    /**
     * Static and written by every getVolumePercent call, so it holds the latest value computed by
     * any instance; it stays -1 until the first computation.
     */
    public static double lastVolumePercent = -1;

    public interface VolumeListener {
        void onVolumeChanged(double volumePercent);
    }

    public VolumeMonitor(Context context) {
        this.context = context;
        // The service is requested from the application context rather than from the passed
        // context.
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(decrypt_string.decrypt(new int[]{16068, 165, 177, 160, 173, 171}));
    }

    public final double getVolumePercent() {
        int maxSystemVolume = audioManager != null ? audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : -1;
        int currentSystemVolume = audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : -1;
        // For example, a current volume of 7 with a maximum of 15 gives 7 * 100.0 / 15 ≈ 46.67;
        // the 100.0 literal forces floating-point division so the result is not truncated.
        lastVolumePercent = currentSystemVolume * 100.0 / maxSystemVolume;
        return lastVolumePercent;
    }

    public final void setVolumeListener(VolumeMonitor.VolumeListener listener) {
        this.volumeListener = listener;
    }

    public final VolumeMonitor.VolumeListener getVolumeListener() {
        return volumeListener;
    }

    public final void register() {
        if (context != null) {
            // A new receiver is created on each call, and unregister removes only the one stored
            // by the most recent register.
            receiver = new VolumeMonitor.VolumeReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction(decrypt_string.decrypt(new int[]{43504, 145, 158, 148, 130, 159, 153, 148, 222, 157, 149, 148, 153, 145, 222, 166, 191, 188, 165, 189, 181, 175, 179, 184, 177, 190, 183, 181, 180, 175, 177, 179, 164, 185, 191, 190}));
            context.registerReceiver(receiver, filter);
            // The flag lets unregister skip the system call when nothing has been registered.
            registered = true;
        }
    }

    public final void unregister() {
        if (registered && context != null) {
            try {
                // If unregistering throws, the exception is printed, registered stays true and the
                // listener is kept.
                context.unregisterReceiver(receiver);
                volumeListener = null;
                registered = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static final class VolumeReceiver extends BroadcastReceiver {
        /**
         * Held weakly so that the registered receiver does not keep the monitor reachable.
         */
        private WeakReference<VolumeMonitor> owner;

        public VolumeReceiver(VolumeMonitor volumeMonitor) {
            this.owner = new WeakReference<>(volumeMonitor);
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (decrypt_string.decrypt(new int[]{17328, 209, 222, 212, 194, 223, 217, 212, 158, 221, 213, 212, 217, 209, 158, 230, 255, 252, 229, 253, 245, 239, 243, 248, 241, 254, 247, 245, 244, 239, 241, 243, 228, 249, 255, 254}).equals(intent.getAction())) {
                // A missing stream extra defaults to -1, which never equals STREAM_MUSIC, so such
                // broadcasts are ignored.
                int streamType = intent.getIntExtra(decrypt_string.decrypt(new int[]{4440, 57, 54, 60, 42, 55, 49, 60, 118, 53, 61, 60, 49, 57, 118, 29, 0, 12, 10, 25, 7, 14, 23, 20, 13, 21, 29, 7, 11, 12, 10, 29, 25, 21, 7, 12, 1, 8, 29}), -1);
                if(streamType == AudioManager.STREAM_MUSIC) {
                    VolumeMonitor m = owner.get();
                    if (m != null) {
                        VolumeListener listener = m.getVolumeListener();
                        if (listener != null) {
                            double volume = m.getVolumePercent();
                            // Negative results are never delivered to the listener.
                            if (volume >= 0) {
                                listener.onVolumeChanged(volume);
                            }
                        }
                    }
                }
            }
        }
    }
}
