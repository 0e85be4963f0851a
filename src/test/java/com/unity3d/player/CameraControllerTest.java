/*
 * Exercises CameraController's static camera lookup and its handling of an opened device.
 * HostCamera is a minimal CameraDevice: only getId and close do anything, and every session or
 * request method throws. close reports through the state callback HostCamera was built with, which
 * is the DeviceStateListener wired to the controller, so release reaches the controller through
 * that listener. The lock test takes a permit on the static cameraLock before onOpened, then
 * checks that a permit is available after the open and again after release.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Handler;
import android.view.Surface;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The camera controller: the camera service is looked up under a hidden name, and the device's
 * open and close hand the camera lock back and forth with the controller.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraControllerTest {

    /** A device of the host's camera stand-in: closing reports back through the state callback. */
    private static final class HostCamera extends CameraDevice {
        /**
         * The callback that close reports to; in the test it is the DeviceStateListener, so
         * closing the device reaches the controller.
         */
        final CameraDevice.StateCallback callback;
        /**
         * Set by close so the test can see that release closed this very device.
         */
        boolean closed;

        HostCamera(CameraDevice.StateCallback callback) {
            this.callback = callback;
        }

        @Override
        public String getId() {
            return "0";
        }

        @Override
        public void createCaptureSession(List<Surface> outputs, CameraCaptureSession.StateCallback cb, Handler handler) {
            // Session creation is not used on these paths; throwing makes any call to it fail the
            // test.
            throw new UnsupportedOperationException();
        }

        @Override
        public void createCaptureSessionByOutputConfigurations(List<OutputConfiguration> outputs, CameraCaptureSession.StateCallback cb, Handler handler) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void createReprocessableCaptureSession(InputConfiguration input, List<Surface> outputs, CameraCaptureSession.StateCallback cb, Handler handler) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void createReprocessableCaptureSessionByConfigurations(InputConfiguration input, List<OutputConfiguration> outputs, CameraCaptureSession.StateCallback cb, Handler handler) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void createConstrainedHighSpeedCaptureSession(List<Surface> outputs, CameraCaptureSession.StateCallback cb, Handler handler) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void createCustomCaptureSession(InputConfiguration input, List<OutputConfiguration> outputs, int operatingMode, CameraCaptureSession.StateCallback cb, Handler handler) {
            throw new UnsupportedOperationException();
        }

        @Override
        public CaptureRequest.Builder createCaptureRequest(int templateType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public CaptureRequest.Builder createReprocessCaptureRequest(android.hardware.camera2.TotalCaptureResult inputResult) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void close() {
            // The flag is set before the callback, so the device already reads as closed while the
            // close handling runs.
            closed = true;
            callback.onClosed(this);
        }
    }

    @Test
    public void cameraServiceIsNamedByAHiddenString() {
        try {
            // The lookup is expected to throw NullPointerException, which the test reads as no
            // service being registered under the controller's name; returning any count fails the
            // test.
            CameraController.getCameraCount(RuntimeEnvironment.getApplication());
            throw new AssertionError("a camera service was found");
        } catch (NullPointerException expected) {
            // no service under the hidden name
        }
    }

    @Test
    public void openedDeviceIsKeptAndReleaseClosesIt() throws Exception {
        CameraController controller = new CameraController(null);
        DeviceStateListener listener = new DeviceStateListener(controller);
        HostCamera camera = new HostCamera(listener);
        // Takes a permit first so that onOpened has one to give back; the count of 1 afterward
        // shows it was released.
        assertTrue(CameraController.cameraLock.tryAcquire());
        listener.onOpened(camera);
        assertSame(camera, controller.cameraDevice);
        assertEquals(1, CameraController.cameraLock.availablePermits());

        // release closes the device, whose callback then reaches the listener; afterward the
        // device field is cleared and the permit count is still 1.
        controller.release();
        assertTrue(camera.closed);
        assertNull(controller.cameraDevice);
        assertEquals(1, CameraController.cameraLock.availablePermits());
    }
}
