/*
 * Attaches the permission fragment d_2 to a Robolectric activity with two string-array arguments.
 * Each test then calls onRequestPermissionsResult directly, as the system would after a request.
 * The fragment routes each answer to the IPermissionRequestCallbacks it was built with. In the
 * second test nothing arrives until the main looper is idled. Only request code 96489 is answered;
 * a result under another code produces no callback.
 */
package com.unity3d.player.a;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;

import com.common.decrypt_string;
import com.unity3d.player.IPermissionRequestCallbacks;
import com.unity3d.player.UnityPermissions;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The permission request fragment: it asks for the permissions it is given and tells the
 * engine's callbacks each answer.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionFragmentTest {

    /**
     * The single permission that both tests request and answer.
     */
    private static final String CAMERA = "android.permission.CAMERA";

    /**
     * Both arguments are arrays under keys returned by decrypt_string, and each array holds just
     * the camera permission.
     */
    private static d_2 attach(Activity activity, IPermissionRequestCallbacks callbacks) {
        d_2 fragment = new d_2(activity, callbacks);
        Bundle args = new Bundle();
        args.putStringArray(decrypt_string.decrypt(new int[]{38780, 0x2c, 0x19, 0x0e, 0x11, 0x15, 0x0f, 0x0f, 0x15, 0x13, 0x12, 0x32, 0x1d, 0x11, 0x19, 0x0f}), new String[]{CAMERA});
        args.putStringArray(decrypt_string.decrypt(new int[]{2726, 0xf6, 0xc3, 0xd4, 0xcb, 0xcf, 0xd5, 0xd5, 0xcf, 0xc9, 0xc8, 0xe8, 0xc7, 0xcb, 0xc3, 0xd5}), new String[]{CAMERA});
        fragment.setArguments(args);
        // commitNow adds the fragment at once rather than on a later looper pass, so a result can
        // be delivered right after attach returns.
        activity.getFragmentManager().beginTransaction().add(fragment, "permissions").commitNow();
        return fragment;
    }

    @Test
    public void fragmentAsksAndReportsTheAnswers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPermissions.ModalWaitForPermissionResponse modal = new UnityPermissions.ModalWaitForPermissionResponse();
        d_2 fragment = attach(activity, modal);
        // 96489 is the request code the fragment answers; the modal waiter records a granted
        // answer as "granted " followed by the permission name.
        fragment.onRequestPermissionsResult(96489, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("granted " + CAMERA, modal.getLastAnswer());
    }

    @Test
    public void deniedAnswersArriveOnTheRequestingThread() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> heard = new ArrayList<>();
        IPermissionRequestCallbacks callbacks = new IPermissionRequestCallbacks() {
            @Override
            public void onPermissionGranted(String permission) {
                heard.add("granted");
            }

            @Override
            public void onPermissionDenied(String permission) {
                heard.add("denied");
            }

            @Override
            public void onPermissionDeniedAndDontAskAgain(String permission) {
                heard.add("never");
            }
        };
        // A denial here is reported as denied-and-don't-ask-again, which gives the first entry,
        // "never".
        attach(activity, callbacks).onRequestPermissionsResult(96489, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        // Empty result arrays under the right code still produce one plain "denied".
        attach(activity, callbacks).onRequestPermissionsResult(96489, new String[0], new int[0]);
        // A different request code produces no callback, so this granted answer is never heard.
        attach(activity, callbacks).onRequestPermissionsResult(1, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        // The callbacks are posted to the main looper, so the list stays empty until the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("never", "denied"), heard);
    }
}
