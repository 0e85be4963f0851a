/*
 * Wraps the Android camera2 API so one camera, chosen by index, can be opened at an output size
 * and fixed frame rate close to the requested ones, previewed into either a SurfaceTexture bound
 * to a GL texture or an ImageReader, and focused on a normalized point. Static helpers read camera
 * characteristics through a CameraManager and camera id list that are cached in static fields on
 * first use. For an instance, the constructor starts a handler thread that receives the camera
 * callbacks. After that come openCamera, then startPreview, optionally pausePreview or
 * setFocusPoint, and finally closeSession or release. The session, the request builder and the
 * device are shared with the listener objects built from this controller, and captureSession is
 * read and cleared under sessionLock.
 */
package com.unity3d.player;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Range;
import android.util.Size;
import android.util.SizeF;
import android.view.Surface;

import com.common.decrypt_string;
import com.unity3d.player.permission.UnityPlayerHost;

import java.util.Arrays;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class CameraController 
{
	// --------------------------------------------------------------------------------------------
	// STATIC VARIABLES
	// --------------------------------------------------------------------------------------------
	
	// Guards opening and closing of the camera device
	static Semaphore cameraLock = new Semaphore(1);
	/**
	 * Fetched once by getCameraManager and shared by every instance; openCamera reads it directly,
	 * so a static helper must have filled it first.
	 */
	private static CameraManager cameraManager;
	/**
	 * Filled on the first loadCameraIdList call and never refreshed, so camera indices refer to
	 * the list as it was at that moment.
	 */
	private static String[] cameraIdList;	
	
	// --------------------------------------------------------------------------------------------
	// NON-STATIC VARIABLES
	// --------------------------------------------------------------------------------------------
	
	private float focusX = -1;
	/**
	 * Together with focusX, this is a point normalized to 0..1, with y counted from the bottom;
	 * the initial -1 lies outside that range, so applyFocusRegion falls back to continuous auto
	 * focus until a point is set.
	 */
	private float focusY = -1;
	/**
	 * Set by applyFocusRegion when a region trigger is sent and cleared in handleFocusEvent; while
	 * it is true, setFocusPoint refuses new points.
	 */
	private boolean focusInProgress = false; //true while auto focus is working on focusX|focusY
	
	// capture session stuff
	Image image; // most recently captured image
	private ImageReader imageReader = null;
	CameraCaptureSession captureSession = null;
	Object sessionLock = new Object();
	Surface surface = null;
	/**
	 * CLOSED until a session exists; startPreview sets RUNNING, pausePreview sets PAUSED and
	 * closeSession goes back to CLOSED.
	 */
	private FocusState previewState = FocusState.CLOSED;
	/**
	 * Holds a single-value range (fps, fps) chosen in openCamera.
	 */
	Range fpsRange;

	private Handler backgroundHandler;
	private HandlerThread backgroundThread;
	private SurfaceTexture surfaceTexture;
	CameraDevice cameraDevice;
	CaptureRequest.Builder requestBuilder;
	
	// View details & sizes
	private int textureId;
	private Rect previewRect;
	private Rect sensorRect;
	
	// auto focus coordinate transform stuff
	private int maxAfRegions;	
	private int focusRegionSize;
	private int offsetX;
	private int offsetY;


	
	// general callbacks used to signal Unity:
	UnityPlayerHost host = null;
	/**
	 * Not final because release sets it to null once the device is closed.
	 */
	private CameraCaptureSession.CaptureCallback 	captureCallback = new CaptureListener(this);
	private final CameraDevice.StateCallback 		stateCallback = new DeviceStateListener(this);							
	private final ImageReader.OnImageAvailableListener 	imageListener = new ImageListener(this);
	private final SurfaceTexture.OnFrameAvailableListener frameListener = new FrameListener(this);

	/**
	 * Starts the callback thread straight away, so every controller owns a running HandlerThread
	 * until release is called.
	 */
	protected CameraController(UnityPlayerHost player)
	{
		host = player;
		startBackgroundThread();
	}
	
	//Returns the number of available camera devices
	public static int getCameraCount(Context context) 
	{	
		String ids[] = loadCameraIdList(context);
		// Returns 0 when the id list could not be read, because loadCameraIdList then caches an
		// empty array.
		return ids.length;
	}
	
	// Returns the focal length of the given camera as a 35mm equivalent:
	public static int getFocalLength35mm(Context context, int cameraNo)
	{
		try 
		{		
			CameraManager manager = getCameraManager(context);		
			CameraCharacteristics characteristics = manager.getCameraCharacteristics(loadCameraIdList(context)[cameraNo]);
			float[] focalLengths = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
			SizeF sensorSize = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
			
			// Scales the first listed focal length to a 36 mm wide frame; for example, 4.0 mm on a
			// 6.0 mm wide sensor gives 36 * 4 / 6 = 24, and the int cast truncates any fraction.
			if (focalLengths.length > 0)
				return (int)(36.0f * focalLengths[0] / sensorSize.getWidth());
		} 
		catch (CameraAccessException ex)
		{			
			StringBuilder builder = new StringBuilder();
			String text1 = decrypt_string.decrypt(new int[]{40476, 95, 125, 113, 121, 110, 125, 46, 38, 60, 95, 125, 113, 121, 110, 125, 93, 127, 127, 121, 111, 111, 89, 100, 127, 121, 108, 104, 117, 115, 114, 60});
			
			builder.append(text1).append(ex);
			Logger2.Log(6, builder.toString());
		}
		// Reached both on an access failure and when no focal length is listed.
		return 0;
	}

	//Closes the Open Camera Device
	void closeCameraDevice(CameraDevice device) 
	{
		// Clearing the session under the lock first means code that checks captureSession under
		// sessionLock stops using it before the device goes away.
		synchronized (sessionLock)
	        {captureSession = null;} // Package up the captureSession field within a synchronised block
			 // _captureSession must be null before _device.close returns
		device.close();		
		// cameraDevice is cleared even though a different device object may have been passed in.
		cameraDevice = null;
	}

	// handles an update focusing event whenever the camera focusses on an object
	void handleFocusEvent(Object what)
	{
		if (what == decrypt_string.decrypt(new int[]{58924, 106, 67, 79, 89, 95}))
		{
			// This branch ends a focus sweep: it lets setFocusPoint accept new points again and
			// restarts the repeating request with the trigger reset, so the start trigger is not
			// repeated on every frame.
			focusInProgress = false;
			synchronized (sessionLock)
			{
				if (captureSession != null)
				{
					try 
					{
						requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, 0);
						requestBuilder.setTag(decrypt_string.decrypt(new int[]{38258, 32, 23, 21, 7, 30, 19, 0}));
						captureSession.setRepeatingRequest(requestBuilder.build(), captureCallback, backgroundHandler);
					} 
					catch (CameraAccessException ex) 
					{
						StringBuilder builder = new StringBuilder();
						String text1 = decrypt_string.decrypt(new int[]{1894, 37, 7, 11, 3, 20, 7, 84, 92, 70, 37, 7, 11, 3, 20, 7, 39, 5, 5, 3, 21, 21, 35, 30, 5, 3, 22, 18, 15, 9, 8, 70});
						
						builder.append(text1).append(ex);
						Logger2.Log(6, builder.toString());
					}
				}
			}
		}
		else if (what == decrypt_string.decrypt(new int[]{64941, 238, 204, 195, 206, 200, 193, 141, 203, 194, 206, 216, 222}))
		{
		        // This branch applies the stored focus point, but only while a session still
		        // exists.
		        synchronized (sessionLock)
		        {	
			        // use synchronize block to avoid race condition with capture session being set to null
			        if (captureSession != null)
				        applyFocusRegion();
			}
		}
	}
	
	/**
	 * Returns null rather than an empty array when the device reports no stream map or no sizes
	 * for format 35, so callers only need a null check.
	 */
	private static Size[] getYuvSizes(CameraCharacteristics characteristics)
	{
		StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
		if (map == null)
		{
			// Disregard device without resolutions information
			Logger2.Log(6, decrypt_string.decrypt(new int[]{11131, 56, 26, 22, 30, 9, 26, 73, 65, 91, 24, 20, 21, 29, 18, 28, 14, 9, 26, 15, 18, 20, 21, 91, 22, 26, 11, 91, 18, 8, 91, 21, 20, 15, 91, 26, 13, 26, 18, 23, 26, 25, 23, 30, 85}));
			return null;
		}
		else
		{
			// Sizes are listed for format code 35.
			Size[] sizes = map.getOutputSizes(35);
			if ((sizes == null) || (sizes.length == 0))
				return null;
			else
				return sizes;
		}
	}

	// Returns the available YUV output sizes as width, height pairs
	public static int[] getFlattenedSizes(Context context, int cameraNo)
	{
		CameraCharacteristics characteristics = null;
		
		try 
		{
			CameraManager cameraMgr = getCameraManager(context);
			characteristics = cameraMgr.getCameraCharacteristics(loadCameraIdList(context)[cameraNo]);
		}
		catch (CameraAccessException ex)
		{
			StringBuilder builder = new StringBuilder();
			String text1 = decrypt_string.decrypt(new int[]{1591, 116, 86, 90, 82, 69, 86, 5, 13, 23, 116, 86, 90, 82, 69, 86, 118, 84, 84, 82, 68, 68, 114, 79, 84, 82, 71, 67, 94, 88, 89, 23});
			
			builder.append(text1).append(ex);
			Logger2.Log(6, builder.toString());
			return null;
		}		
		
		// Null characteristics are not possible here, because the access failure already returned.
		Size[] resolutions = getYuvSizes(characteristics);		
		
		if (resolutions != null)
		{		
			// stick each size into an int array, 2 ints per width & height
			int[] cdata = new int[2*resolutions.length];
			// Stores each size as a width and height pair; for example, 1920x1080 and 640x480
			// become {1920, 1080, 640, 480}.
			for (int i = 0; i < resolutions.length; ++i)
			{
				cdata[2*i] = resolutions[i].getWidth();
				cdata[2*i+1] = resolutions[i].getHeight();					
			}
			return cdata;
		}

		// Null means there are no sizes, as opposed to an empty array.
		return null;
	}

	private static String[] loadCameraIdList(Context context)
	{
		// The context is used only on the first call; later calls return the cached array.
		if (cameraIdList == null)
		{
			try
			{				
				cameraIdList = getCameraManager(context).getCameraIdList();
			}
			catch (CameraAccessException e)
			{
				Logger2.Log(6, decrypt_string.decrypt(new int[]{42583, 20, 54, 58, 50, 37, 54, 101, 109, 119, 20, 54, 58, 50, 37, 54, 22, 52, 52, 50, 36, 36, 18, 47, 52, 50, 39, 35, 62, 56, 57, 119}) + e);
				// Caching an empty array on failure means later calls never retry and every index
				// lookup fails.
				cameraIdList = new String[0];
			}
		}

		return cameraIdList;
	}
	
	// Returns the image sensor orientation or 0 if it could not be retrieved
	public static int getSensorOrientation(Context context, int cameraNo)
	{
		try
		{
			// cameraNo must be a valid index into the id list; other values throw
			// ArrayIndexOutOfBoundsException, which is not caught here.
			return getCameraManager(context).getCameraCharacteristics(loadCameraIdList(context)[cameraNo]).get(CameraCharacteristics.SENSOR_ORIENTATION);
		}
		catch (CameraAccessException e)
		{
			Logger2.Log(6, decrypt_string.decrypt(new int[]{41502, 93, 127, 115, 123, 108, 127, 44, 36, 62, 93, 127, 115, 123, 108, 127, 95, 125, 125, 123, 109, 109, 91, 102, 125, 123, 110, 106, 119, 113, 112, 62}) + e);
			return 0;
		}
	}

	private static CameraManager getCameraManager(Context context)
	{
		// Only the first context passed in is used to look up the service.
		if (cameraManager == null)
			cameraManager = (CameraManager)context.getSystemService(decrypt_string.decrypt(new int[]{21236, 151, 149, 153, 145, 134, 149}));
		return cameraManager;
	}

	
	// Sets up the thread that handles the camera callbacks:
	private void startBackgroundThread()
	{
		backgroundThread = new HandlerThread(decrypt_string.decrypt(new int[]{5848, 155, 185, 181, 189, 170, 185, 154, 185, 187, 179, 191, 170, 183, 173, 182, 188}));
		backgroundThread.start();
		// Every camera callback, image and frame listener and capture result in this class is
		// posted to this looper.
		backgroundHandler = new Handler(backgroundThread.getLooper());
	}

	// Verifies if camera supports auto focus:
	public static boolean hasAutoFocus(Context context, int cameraNo)
	{
		try
		{
			// Reports true when the device allows at least one auto focus metering region, which
			// is also the condition setFocusPoint and openCamera use.
			return (getCameraManager(context).getCameraCharacteristics(loadCameraIdList(context)[cameraNo]).get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) > 0);
		}
		catch (CameraAccessException e)
		{
			StringBuilder builder = new StringBuilder();
			String text1 = decrypt_string.decrypt(new int[]{36983, 52, 22, 26, 18, 5, 22, 69, 77, 87, 52, 22, 26, 18, 5, 22, 54, 20, 20, 18, 4, 4, 50, 15, 20, 18, 7, 3, 30, 24, 25, 87});
			
			builder.append(text1).append(e);
			Logger2.Log(6, builder.toString());
			return false;
		}
	}
	 
	// Used for cancelling any current focus request and refocus; 
	// stops the repeating request and switches auto focus off
	private void cancelAutoFocus() 
	{
		// Called by setFocusPoint while it holds sessionLock, so the session cannot be cleared
		// during this method.
		try 
		{
			if (captureSession == null)
				return;
			
			// The repeating preview is stopped before the one-shot request, so the cancel trigger
			// and AF off are not overwritten by the next repeating frame.
			captureSession.stopRepeating();
			requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
			requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);
			requestBuilder.setTag(decrypt_string.decrypt(new int[]{65325, 110, 76, 67, 78, 72, 65, 13, 75, 66, 78, 88, 94}));
			captureSession.capture(requestBuilder.build(), captureCallback, backgroundHandler);
		} 
		catch (CameraAccessException ex)
		{
			StringBuilder builder = new StringBuilder();
			String text1 = decrypt_string.decrypt(new int[]{9998, 77, 111, 99, 107, 124, 111, 60, 52, 46, 77, 111, 99, 107, 124, 111, 79, 109, 109, 107, 125, 125, 75, 118, 109, 107, 126, 122, 103, 97, 96, 46});
			
			builder.append(text1).append(ex);
			Logger2.Log(6, builder.toString());
		}
	}

	// Verifies whether or not the camera device is located on the front (i.e. on the same side as the device screen);
	// If camera is on a different side, returns false, otherwise true:
	public static boolean isFrontFacing(Context context, int cameraNo)
	{
		try
		{
			return getCameraManager(context).getCameraCharacteristics(loadCameraIdList(context)[cameraNo]).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT;
		}
		catch (CameraAccessException e)
		{
			StringBuilder builder = new StringBuilder();
			String text1 = decrypt_string.decrypt(new int[]{56698, 57, 27, 23, 31, 8, 27, 72, 64, 90, 57, 27, 23, 31, 8, 27, 59, 25, 25, 31, 9, 9, 63, 2, 25, 31, 10, 14, 19, 21, 20, 90});
			
			builder.append(text1).append(e);
			Logger2.Log(6, builder.toString());
			return false;
		}
	}

	// <summary>
	// Called to apply the auto focus region around the 
	// current focus point, or continuous auto focus if there is none
	// </summary>
	final void applyFocusRegion() 
	{
		try 
		{
			// Continuous auto focus is chosen when the device has no AF regions or when either
			// coordinate lies outside 0..1, including the initial -1.
			if ((maxAfRegions == 0) || 
				(focusX < 0) || (focusX > 1.0f) || 
				(focusY < 0) || (focusY > 1.0f) )
			{
				// no usable focus point: switch auto focus to be continuous
				requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
				requestBuilder.setTag(decrypt_string.decrypt(new int[]{46615, 69, 114, 112, 98, 123, 118, 101}));
				// Only this branch checks for a session; the region branch below assumes callers
				// hold sessionLock and have already seen a non-null session.
				if (captureSession != null)
					captureSession.setRepeatingRequest(requestBuilder.build(), captureCallback, backgroundHandler);
			} 
			else 
			{
				// The point is mapped into the crop of the sensor array that matches the preview
				// aspect, and y is flipped. For example, with a 4000x3000 sensor, a 1920x1080
				// preview and offsets 0/375, the point (0.5, 0.25) maps to fx = 2000 and fy = 0.75
				// * 2250 + 375 = 2062.
				focusInProgress = true;
				// need to transform focusX, focusY coordinates
				// to be relative to the activeArraySize for camera while preview is running
				int fx = (int)(focusX * (sensorRect.width() - 2 * offsetX) + offsetX);
				int fy = (int)((1.0 - focusY) * (sensorRect.height() - 2 * offsetY) + offsetY);
				
				// Clamps the centre so the square region stays inside the sensor; with a region
				// half size of 150 on 4000x3000, fx is kept within 151..3849 and fy within
				// 151..2849.
				fx = Math.max(focusRegionSize + 1, Math.min(fx, sensorRect.width() - focusRegionSize - 1));
				fy = Math.max(focusRegionSize + 1, Math.min(fy, sensorRect.height() - focusRegionSize - 1));
				
				// Builds a square of side twice the half size around the centre, which gives
				// (1850, 1912, 300, 300) in the example above, with weight one below the maximum
				// of 1000.
				requestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[] { new MeteringRectangle(fx - focusRegionSize, fy - focusRegionSize, 2 * focusRegionSize, 2 * focusRegionSize, MeteringRectangle.METERING_WEIGHT_MAX - 1) });
				
				requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
				// A single capture with the start trigger begins the sweep; the repeating request
				// is not restarted here.
				requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
				requestBuilder.setTag(decrypt_string.decrypt(new int[]{25808, 150, 191, 179, 165, 163}));
				captureSession.capture(requestBuilder.build(), captureCallback, backgroundHandler);
			}
		}
		catch (CameraAccessException ex)
		{
			StringBuilder builder = new StringBuilder();
			String text1 = decrypt_string.decrypt(new int[]{14646, 117, 87, 91, 83, 68, 87, 4, 12, 22, 117, 87, 91, 83, 68, 87, 119, 85, 85, 83, 69, 69, 115, 78, 85, 83, 70, 66, 95, 89, 88, 22});
			
			builder.append(text1).append(ex);
			Logger2.Log(6, builder.toString());
		}
	}
	
	// <summary>
	// Closes the camera device and stops the background thread
	// </summary>
	public void release()
	{
		if (cameraDevice != null)
		{
			// The session is closed before the device so that no capture is still using the device
			// when it closes.
			closeSession();			
			try
			{
				// Takes the single shared permit, waiting up to 4 seconds, so that release does
				// not overlap an open or close in progress.
				boolean acquiredCamera = cameraLock.tryAcquire(4, TimeUnit.SECONDS);
				
				if (acquiredCamera)
				{
					cameraDevice.close();
					// wait for the camera device to be closed
					try
					{					
						// A second acquire succeeds only after the permit is handed back
						// elsewhere, so this waits up to 4 seconds for the close to finish; a
						// timeout is only logged.
						if(!cameraLock.tryAcquire(4, TimeUnit.SECONDS))
						{
							Logger2.Log(5, decrypt_string.decrypt(new int[]{44584, 107, 73, 69, 77, 90, 73, 26, 18, 8, 124, 65, 69, 77, 71, 93, 92, 8, 95, 73, 65, 92, 65, 70, 79, 8, 92, 71, 8, 75, 68, 71, 91, 77, 8, 75, 73, 69, 77, 90, 73, 6}));
						}
					}
					catch (InterruptedException ex)
					{
						Logger2.Log(6, decrypt_string.decrypt(new int[]{30439, 164, 134, 138, 130, 149, 134, 213, 221, 199, 174, 137, 147, 130, 149, 149, 146, 151, 147, 130, 131, 199, 144, 143, 142, 139, 130, 199, 144, 134, 142, 147, 142, 137, 128, 199, 147, 136, 199, 132, 139, 136, 148, 130, 199, 132, 134, 138, 130, 149, 134, 199}) + ex);
					}
					cameraDevice = null;
					// One permit is returned whether or not the wait above succeeded.
					cameraLock.release();
				} 
				else
					Logger2.Log(5, decrypt_string.decrypt(new int[]{54046, 93, 127, 115, 123, 108, 127, 44, 36, 62, 74, 119, 115, 123, 113, 107, 106, 62, 105, 127, 119, 106, 119, 112, 121, 62, 106, 113, 62, 114, 113, 125, 117, 62, 125, 127, 115, 123, 108, 127, 62, 120, 113, 108, 62, 125, 114, 113, 109, 119, 112, 121, 48}));
			}
			catch (InterruptedException ex)
			{
				Logger2.Log(6, decrypt_string.decrypt(new int[]{51684, 167, 133, 137, 129, 150, 133, 214, 222, 196, 173, 138, 144, 129, 150, 150, 145, 148, 144, 129, 128, 196, 147, 140, 141, 136, 129, 196, 144, 150, 157, 141, 138, 131, 196, 144, 139, 196, 136, 139, 135, 143, 196, 135, 133, 137, 129, 150, 133, 196, 130, 139, 150, 196, 135, 136, 139, 151, 141, 138, 131, 196}) + ex);
			}
			captureCallback = null;
			surface = null;
			surfaceTexture = null;
			
			// The last image and the reader are closed only when a device was open; without a
			// device, only the thread is stopped.
			if (image != null)
			{
				image.close();
				image = null;
			}
			if (imageReader != null)
			{
				imageReader.close();
				imageReader = null;
			}
			
			
		}

		// Shut down the background thread.
		backgroundThread.quit();
		try 
		{
			backgroundThread.join(4000);
			// The handler and thread are cleared and never recreated, so this controller cannot
			// open a camera again after release.
			backgroundThread = null;
			backgroundHandler = null;
		} 
		catch (InterruptedException e) {
			backgroundThread.interrupt();
			Logger2.Log(6, decrypt_string.decrypt(new int[]{44528, 179, 145, 157, 149, 130, 145, 194, 202, 208, 185, 158, 132, 149, 130, 130, 133, 128, 132, 149, 148, 208, 135, 152, 153, 156, 149, 208, 135, 145, 153, 132, 153, 158, 151, 208, 150, 159, 130, 208, 132, 152, 149, 208, 146, 145, 147, 155, 151, 130, 159, 133, 158, 148, 208, 132, 152, 130, 149, 145, 148, 208, 132, 159, 208, 150, 153, 158, 153, 131, 152, 208}) + e);
		}
	}

	// <summary>
	// Sets the normalized focus point and cancels the current auto focus
	// </summary>
	public boolean setFocusPoint(float x, float y) 
	{
		// Returns false without storing anything when the device has no AF regions or while a
		// focus sweep is running.
		if (maxAfRegions > 0) 
		{
			if (!focusInProgress) 
			{
				focusX = x;
				focusY = y;
				// Ensure the camera is in a state that can be used to focus
				synchronized (sessionLock)
				{
					// While the preview is paused, the point is only stored and takes effect on a
					// later focus request.
					if ((captureSession != null) && (previewState != FocusState.PAUSED))
						cancelAutoFocus();
				}
				return true;
			}
			Logger2.Log(5, decrypt_string.decrypt(new int[]{63366, 197, 231, 235, 227, 244, 231, 180, 188, 166, 213, 227, 242, 242, 239, 232, 225, 166, 235, 231, 232, 243, 231, 234, 166, 224, 233, 229, 243, 245, 166, 246, 233, 239, 232, 242, 166, 231, 234, 244, 227, 231, 226, 255, 166, 245, 242, 231, 244, 242, 227, 226, 168}));
		}
		return false;
	}

	//Open the Camera
	//Prepare the preview rectangle, the frame rate and the focus mapping
	public boolean openCamera(Context context, int cameraNo, int resx, int resy, int fps, int textureId, Surface surface) 
	{
		String tag = decrypt_string.decrypt(new int[]{33587, 112, 82, 94, 86, 65, 82, 1, 9, 19, 112, 82, 94, 86, 65, 82, 114, 80, 80, 86, 64, 64, 118, 75, 80, 86, 67, 71, 90, 92, 93, 19});
		
		// 1. check if we can retrieve the camera 
		CameraCharacteristics characteristics;
		try 
		{
			// Uses the static cameraManager directly, so one of the static helpers must already
			// have been called with a context.
			characteristics = cameraManager.getCameraCharacteristics(loadCameraIdList(context)[cameraNo]);
		} 
		catch (CameraAccessException ex)
		{
			Logger2.Log(6, tag + ex);
			return false;
		}
		
		// 2. Disregard device with hardware level LEGACY		
		if (characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY)
		{
			Logger2.Log(5, decrypt_string.decrypt(new int[]{57103, 76, 110, 98, 106, 125, 110, 61, 53, 47, 96, 97, 99, 118, 47, 67, 74, 72, 78, 76, 86, 47, 103, 110, 125, 107, 120, 110, 125, 106, 47, 99, 106, 121, 106, 99, 47, 102, 124, 47, 124, 122, 127, 127, 96, 125, 123, 106, 107, 33}));
			return false;
		}
		
		// 3. Pick the YUV output size closest to the requested resolution:
		Size[] resolutions = getYuvSizes(characteristics);
		if ((resolutions == null) || (resolutions.length == 0))
			return false;

		double bestDiff = Double.MAX_VALUE;
		double dx = resx, dy = resy;
		
		int ww = 0;
		int hh = 0;		
		int res;
		for(res = 0; res < (resolutions.length); ++res)
		{
			int width = resolutions[res].getWidth();
			int height = resolutions[res].getHeight();
			
			// Distance is the sum of absolute log ratios, so being twice too large costs the same
			// as being half as large. For a request of 1280x720, 1920x1080 scores about 0.81 and
			// 640x480 about 1.10, so 1920x1080 wins; the strict < keeps the earlier size on a tie.
			double diff = Math.abs(Math.log(dx / width)) + Math.abs(Math.log(dy / height));
			if (diff < bestDiff)
			{
				bestDiff = diff;
				ww = width;
				hh = height;				
			}
		}
			
		// Prepare the Current Surface View Rectangle:
		previewRect = new Rect(0, 0, ww, hh);
		
		Range[] fpsRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
		if ((fpsRanges == null) || (fpsRanges.length == 0))
		{
			Logger2.Log(6, decrypt_string.decrypt(new int[]{56228, 231, 197, 201, 193, 214, 197, 150, 158, 132, 208, 197, 214, 195, 193, 208, 132, 226, 244, 247, 132, 214, 197, 202, 195, 193, 215, 132, 197, 214, 193, 132, 202, 203, 208, 132, 197, 210, 205, 197, 200, 197, 198, 200, 193, 138}));
			return false;
		}

		// Index of the range whose nearer bound is closest to the requested fps, used only when no
		// range contains it.
		int findY = -1;		
		bestDiff = Double.MAX_VALUE;
		int c;
		for(c = 0; c < (fpsRanges.length); c++)
		{
			// lower & upper bound of this range
			int lowerBound = (Integer)fpsRanges[c].getLower();
			int upperBound = (Integer)fpsRanges[c].getUpper();
			
			// give the requested fps some constant tolerance:
			if (((float)fps + 0.1F > (float)lowerBound) && ((float)fps - 0.1F < (float)upperBound))
			{
				// Breaking leaves c below the length, so fps is kept unchanged.
				break;
			}
			
			// otherwise, lower or upper tolerance, whichever is smaller:			
			double diff = (float)Math.min(Math.abs(fps - lowerBound), Math.abs(fps - upperBound));
			if (diff < bestDiff) 
			{
				bestDiff = diff;
				findY = c;
			}
		}

		// No range contains the requested fps: clamp it to the closest range
		if (c == fpsRanges.length)
		{
			// Moves fps onto the nearer edge of the chosen range; in the example, 60 > 30 gives
			// 30.
			if (fps > (Integer)((Range)(fpsRanges[findY])).getUpper())
				fps = (Integer)((Range)(fpsRanges[findY])).getUpper();
			else
				fps = (Integer)((Range)(fpsRanges[findY])).getLower();
		}
		
		// Setting the Frame Rate for the camera:
		fpsRange = new Range(fps, fps);
		
		// 4. Opening the camera
		try 
		{			
	        // The permit taken here stays held while the device opens; on an access failure it is
	        // returned below.
	        if(!cameraLock.tryAcquire(4, TimeUnit.SECONDS)) 
	        {
	        	Logger2.Log(5, decrypt_string.decrypt(new int[]{25926, 5, 39, 43, 35, 52, 39, 116, 124, 102, 18, 47, 43, 35, 41, 51, 50, 102, 49, 39, 47, 50, 47, 40, 33, 102, 50, 41, 102, 42, 41, 37, 45, 102, 37, 39, 43, 35, 52, 39, 102, 32, 41, 52, 102, 41, 54, 35, 40, 47, 40, 33, 104}));
	            return false;
	        }
	        
	        // Opening is asynchronous: the result reaches stateCallback on the background thread.
	        cameraManager.openCamera(loadCameraIdList(context)[cameraNo], stateCallback, backgroundHandler);
		} 
		catch (InterruptedException ex)
		{
			Logger2.Log(6, decrypt_string.decrypt(new int[]{62914, 129, 163, 175, 167, 176, 163, 240, 248, 226, 139, 172, 182, 167, 176, 176, 183, 178, 182, 167, 166, 226, 181, 170, 171, 174, 167, 226, 182, 176, 187, 171, 172, 165, 226, 182, 173, 226, 174, 173, 161, 169, 226, 161, 163, 175, 167, 176, 163, 226, 164, 173, 176, 226, 173, 178, 167, 172, 171, 172, 165, 226}) + ex);
			return false;
		}
		catch (CameraAccessException ex)
		{
			Logger2.Log(6, tag + ex);
			cameraLock.release();
			return false;
		}
		
		// Wait for the lock to become free again before continuing:
		try 
		{
			// This succeeds only after the held permit is released elsewhere, so it blocks up to 4
			// seconds while the open completes. On success the permit is returned at once, and
			// after an interrupt the method carries on.
			if (!cameraLock.tryAcquire(4, TimeUnit.SECONDS)) 
			{
				Logger2.Log(5, decrypt_string.decrypt(new int[]{29104, 243, 209, 221, 213, 194, 209, 130, 138, 144, 228, 217, 221, 213, 223, 197, 196, 144, 199, 209, 217, 196, 217, 222, 215, 144, 196, 223, 144, 223, 192, 213, 222, 144, 211, 209, 221, 213, 194, 209, 158}));
				return false;
			}
			else
				cameraLock.release();
		}
		catch (InterruptedException ex)
		{
			Logger2.Log(6, decrypt_string.decrypt(new int[]{42962, 145, 179, 191, 183, 160, 179, 224, 232, 242, 155, 188, 166, 183, 160, 160, 167, 162, 166, 183, 182, 242, 165, 186, 187, 190, 183, 242, 165, 179, 187, 166, 187, 188, 181, 242, 166, 189, 242, 189, 162, 183, 188, 242, 177, 179, 191, 183, 160, 179, 242}) + ex);
		}
		
		//Setting the Texture ID and the surface target object:
		this.textureId = textureId;
		// A non-null surface passed in here makes startPreview skip creating its own surface.
		this.surface = surface;			

		// Setting up focus:
		// 6.1  coordinate mapping info:
		maxAfRegions = (characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF));
		if (maxAfRegions > 0)
		{
			// set x, y in activeArraySize
			sensorRect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
			// Compares the sensor aspect with the preview aspect to find the centred crop the
			// preview shows. For a 4000x3000 sensor and a 1920x1080 preview, prs 1.78 > ars 1.33,
			// so offsetY = (3000 - 2250) / 2 = 375 and offsetX = 0.
			float ars = (float)sensorRect.width() / (float)sensorRect.height();
			float prs = (float)previewRect.width() / (float)previewRect.height();
			
			if (prs > ars)
			{
				offsetX = 0;
				offsetY = (int)(((float)sensorRect.height() - (float)sensorRect.width() / prs) / 2.0f);
			}
			else 
			{
				offsetY = 0;
				offsetX = (int)(((float)sensorRect.width() - (float)sensorRect.height() * prs) / 2.0f);
			}

			// The half size of the focus square is a twentieth of the shorter sensor side, which
			// is 150 for 4000x3000.
			focusRegionSize = Math.min(sensorRect.width(), sensorRect.height()) / 20;
		}		
		// True only if the device has been assigned by the time the wait above ended.
		return cameraDevice != null;
	}

	/**
	 * Null until openCamera has picked a size.
	 */
	public Rect getPreviewRect()
	{return previewRect;}

	// <summary>
	// Stops the repeating preview request but keeps the session open:
	// </summary>
	public void pausePreview()
	{
		synchronized (sessionLock)
		{
			if (captureSession != null)
			{
				try 
				{
					captureSession.stopRepeating();
					// The state becomes PAUSED only if stopping succeeded; otherwise the error is
					// logged and the state stays as it was.
					previewState = FocusState.PAUSED;
				}
				catch (CameraAccessException ex)
				{
					StringBuilder builder = new StringBuilder();
					String text1 = decrypt_string.decrypt(new int[]{3979, 200, 234, 230, 238, 249, 234, 185, 177, 171, 200, 234, 230, 238, 249, 234, 202, 232, 232, 238, 248, 248, 206, 243, 232, 238, 251, 255, 226, 228, 229, 171});
					
					builder.append(text1).append(ex);
					Logger2.Log(6, builder.toString());
				}			
			}
		}
	}

	public void startPreview() 
	{
		//create the surface if there is none yet
		Surface surface;
		// A non-zero texture id sends frames to a SurfaceTexture on that texture, while zero uses
		// an ImageReader holding at most 2 images; both use the preview size.
		if (textureId != 0) 
		{
			if (this.surface == null) 
			{
				surfaceTexture = new SurfaceTexture(textureId);
				surfaceTexture.setDefaultBufferSize(previewRect.width(), previewRect.height());
				surfaceTexture.setOnFrameAvailableListener(frameListener, backgroundHandler);
				surface = new Surface(surfaceTexture);
				this.surface = surface;						
			}
		}
		else if ((this.surface == null) && (imageReader == null)) 
		{
			imageReader = ImageReader.newInstance(previewRect.width(), previewRect.height(), ImageFormat.YUV_420_888, 2);
			imageReader.setOnImageAvailableListener(imageListener, backgroundHandler);
			image = null;
			surface = imageReader.getSurface();
			this.surface = surface;
		}
				
		//Restart the capture session	
		try {
			// An existing session is resumed only if it was paused. When it is RUNNING nothing is
			// resent, and a new session is created only when none exists.
			if (captureSession != null) 
			{
				if (previewState == FocusState.PAUSED)
					captureSession.setRepeatingRequest(requestBuilder.build(), captureCallback, backgroundHandler);
			} 
			else
				cameraDevice.createCaptureSession(Arrays.asList(this.surface), new SessionStateListener(this), backgroundHandler);
			
			// The state becomes RUNNING even before an asynchronous session creation has
			// completed.
			previewState = FocusState.RUNNING;
		}
		catch (CameraAccessException ex)
		{
			Logger2.Log(6, decrypt_string.decrypt(new int[]{16608, 163, 129, 141, 133, 146, 129, 210, 218, 192, 163, 129, 141, 133, 146, 129, 161, 131, 131, 133, 147, 147, 165, 152, 131, 133, 144, 148, 137, 143, 142, 192}) + ex);
		}
	}

	public void closeSession() 
	{
		synchronized (sessionLock) 
		{
			if (captureSession != null) 
			{
				try 
				{
					// Pending captures are discarded first; if that fails, the error is logged and
					// the session is still closed below.
					captureSession.abortCaptures();
				}
				catch (CameraAccessException ex)
				{
					StringBuilder builder = new StringBuilder();
					String text1 = decrypt_string.decrypt(new int[]{51825, 50, 16, 28, 20, 3, 16, 67, 75, 81, 50, 16, 28, 20, 3, 16, 48, 18, 18, 20, 2, 2, 52, 9, 18, 20, 1, 5, 24, 30, 31, 81});
					
					builder.append(text1).append(ex);
					Logger2.Log(6, builder.toString());
				}				
				
				captureSession.close();				
				captureSession = null;
				// Back to CLOSED, so the next startPreview creates a fresh session.
				previewState = FocusState.CLOSED;
			}
		}
	}
}
