/*
 * Builds and caches, per MIME type, a list of maps that each describe one decoder on the device
 * that supports that type. The platform codec list is read once into a static list and reused for
 * later types. Each decoder map holds its name and its profile and level pairs. On newer API
 * levels it also holds video range and alignment values and an instance limit. The lock object
 * guards every read and write of both caches, so each type is computed once. A runtime or linkage
 * failure is cached as a one-entry list, and later calls return that entry without retrying.
 */
package com.google.android.gms.a00ds.internal.util;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.util.Range;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class zzcn
{
	// Decoder descriptions per MIME type, filled on first lookup
	private static final Map zza = new HashMap();
	/**
	 * Lock held around all access to both the per-type map and the codec list.
	 */
	private static final Object zzc = new Object();

	/**
	 * Every codec on the device, encoders included. It is loaded on the first lookup that misses
	 * the cache and never refreshed.
	 */
	private static List zzb;

	/**
	 * Repeated calls with the same type return the same cached list object, so changes a caller
	 * makes to it are seen by later callers.
	 */
	public static List zza(String type)
	{
		int sdkInt = Build.VERSION.SDK_INT;

		synchronized (zzcn.zzc)
		{
			if (zzcn.zza.containsKey(type))
			{
				return (List) zzcn.zza.get(type);
			}
			try
			{
				synchronized (zzcn.zzc)
				{
					if (zzcn.zzb == null)
					{
						// On API 21 and later the codec array comes from a MediaCodecList
						// instance. Older levels read the static list one index at a time.
						if (sdkInt >= 21)
						{
							MediaCodecList codecList = new MediaCodecList(0);

							zzcn.zzb = Arrays.asList(codecList.getCodecInfos());
						}
						else
						{
							int numberOfCodecs = MediaCodecList.getCodecCount();
							zzcn.zzb = new ArrayList(numberOfCodecs);

							for (int i = 0; i < numberOfCodecs; i++)
							{
								MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
								zzcn.zzb.add(codecInfo);
							}
						}
					}
				}

				// If no decoder matches, this list stays empty and the empty list is still cached.
				ArrayList codecs = new ArrayList();
				for (Iterator iterator = zzcn.zzb.iterator(); iterator.hasNext(); )
				{
					MediaCodecInfo codecInfo = (MediaCodecInfo)iterator.next();

					// Only decoders that support the requested type are reported
					if ((!codecInfo.isEncoder()) && (Arrays.asList(codecInfo.getSupportedTypes()).contains(type)))
					{
						HashMap codecData = new HashMap();
						codecData.put(decrypt_string.decrypt(new int []{3923, 48, 60, 55, 54, 48, 29, 50, 62, 54}), codecInfo.getName());
						MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(type);
						ArrayList codecProfileLevels = new ArrayList();
						// Each pair becomes a two-element Integer array with the profile first and
						// the level second.
						for (MediaCodecInfo.CodecProfileLevel codecProfileLevel : capabilities.profileLevels)
						{
							codecProfileLevels.add(new Integer[]
							{
								Integer.valueOf(codecProfileLevel.profile), Integer.valueOf(codecProfileLevel.level)
							});
						}

						codecData.put(decrypt_string.decrypt(new int []{32100, 20, 22, 11, 2, 13, 8, 1, 40, 1, 18, 1, 8, 23}), codecProfileLevels);

						if (sdkInt >= 21)
						{
							MediaCodecInfo.VideoCapabilities videoCapabilities = capabilities.getVideoCapabilities();

							codecData.put(decrypt_string.decrypt(new int []{26786, 192, 203, 214, 240, 195, 214, 199, 209, 224, 210, 209}), zzb(videoCapabilities.getBitrateRange()));
							codecData.put(decrypt_string.decrypt(new int []{27372, 155, 133, 136, 152, 132, 173, 128, 133, 139, 130, 129, 137, 130, 152}), videoCapabilities.getWidthAlignment());
							codecData.put(decrypt_string.decrypt(new int []{24624, 88, 85, 89, 87, 88, 68, 113, 92, 89, 87, 94, 93, 85, 94, 68}), videoCapabilities.getHeightAlignment());
							codecData.put(decrypt_string.decrypt(new int []{50773, 51, 39, 52, 56, 48, 7, 52, 33, 48, 38}), zzb(videoCapabilities.getSupportedFrameRates()));
							codecData.put(decrypt_string.decrypt(new int []{32906, 253, 227, 238, 254, 226, 249}), zzb(videoCapabilities.getSupportedWidths()));
							codecData.put(decrypt_string.decrypt(new int []{32350, 54, 59, 55, 57, 54, 42, 45}), zzb(videoCapabilities.getSupportedHeights()));
						}
						// The maximum supported instance count is added only from API 23.
						if (sdkInt >= 23)
						{
							codecData.put(decrypt_string.decrypt(new int []{3028, 189, 186, 167, 160, 181, 186, 183, 177, 167, 152, 189, 185, 189, 160}), Integer.valueOf(capabilities.getMaxSupportedInstances()));
						}
						codecs.add(codecData);
					}
				}
				// The list is cached while the lock is held, so a second thread asking for the
				// same type gets this list instead of recomputing it.
				zzcn.zza.put(type, codecs);
				return codecs;
			}
			catch (RuntimeException | LinkageError e)
			{
				// The failure is cached as a single entry naming the error class
				HashMap capabilities = new HashMap();
				capabilities.put(decrypt_string.decrypt(new int []{49546, 239, 248, 248, 229, 248}), e.getClass().getSimpleName());

				ArrayList<Map<String, Object>> result = new ArrayList();
				result.add(capabilities);

				zzcn.zza.put(type, result);
				return result;
			}
		}
	}

	/**
	 * Turns a range into a two-element array with the lower bound first. For example, a width
	 * range of 16 to 1920 becomes [16, 1920].
	 */
	private static Integer[] zzb(Range range)
	{
		return new Integer[]
		{
			(Integer) range.getLower(), (Integer) range.getUpper()
		};
	}
}
