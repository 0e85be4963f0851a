package com.brimevik.o0mid.l0ibrary.app00lovin.internal;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSession2;

/**
 * Follows the device's media volume: the system settings change when the volume does, and each
 * change of the volume goes to the started sessions as a share of the maximum (0 to 1).
 */
public class b_2 extends ContentObserver {
    private static final b_2 INSTANCE = new b_2();
    private Context context;
    private float volume;

    private b_2() {
        super(new Handler(Looper.getMainLooper()));
    }

    public static b_2 g() {
        return INSTANCE;
    }

    /**
     * Observes the settings of this context's app; a later call moves the observer to the new app.
     */
    public void a(Context context) {
        if (this.context != null) {
            this.context.getContentResolver().unregisterContentObserver(this);
        }
        this.context = context.getApplicationContext();
        volume = readVolume();
        this.context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    /**
     * The volume last read, 0 before activation.
     */
    public float b() {
        return volume;
    }

    @Override
    public void onChange(boolean selfChange) {
        float current = readVolume();
        // Settings change for many reasons; only a new volume is sent.
        if (current != volume) {
            volume = current;
            for (AdSession2 session : AdSessionManager.getInstance().getSessions()) {
                session.getAdSessionStatePublisher().setDeviceVolume(current);
            }
        }
    }

    private float readVolume() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (max <= 0) {
            return 0f;
        }
        float share = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) max;
        return Math.max(0f, Math.min(1f, share));
    }
}
