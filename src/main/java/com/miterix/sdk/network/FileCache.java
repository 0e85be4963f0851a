/*
 * Reads and writes whole text files in the app's private files directory and logs each step
 * through IAlog. readFile loads a file into memory with one read and decodes it with a named
 * charset. It rethrows a missing file as FileNotFoundException and returns null on any other
 * failure. writeFile replaces a file's content and reports success as a boolean. Both methods
 * close their stream in a finally block and only log a failed close. The context set at
 * construction is the only field these methods read.
 */
package com.miterix.sdk.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.cache.ConfigSource;
import com.miterix.sdk.util.IAlog;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class FileCache<ResultData> {

	public final Context context;
	public SharedPreferences prefs;
	public ConfigSource<ResultData> source;

	@SuppressWarnings("WeakerAccess")
	public static class CacheException extends Exception {
	}

	/**
	 * Subtype of CacheException, so a catch of CacheException also catches this one.
	 */
	public static class CacheDisabledException extends CacheException {
	}

	public FileCache(Context context, ConfigSource<ResultData> cache) {
		this.context = context;
		this.source = cache;
	}

	/**
	 * Read String from a file
	 * @param file - filename assumed located under app's files dir
	 * @return string content
	 */
	public final String readFile(String file) throws FileNotFoundException {
		String errorLogTag0 = decrypt_string
				.decrypt(new int[] { 15103, 185, 158, 150, 147, 154, 155, 223, 156, 147, 144, 140,
						150, 145, 152, 223, 147, 144, 156, 158, 147, 223, 153, 150, 147, 154, 197,
						223, 218, 140 });
		IAlog.debug(decrypt_string
				.decrypt(new int[] { 38068, 198, 209, 213, 208, 221, 218, 211, 148, 216, 219, 215,
						213, 216, 148, 210, 221, 216, 209, 142, 148, 145, 199 }), file);
		FileInputStream fin = null;
		String ret = null;
		try {
			fin = context.openFileInput(file);
			// The buffer length comes from available(), and a single read call fills it before
			// decoding.
			byte[] buffer = new byte[fin.available()];
			fin.read(buffer);


			String key20 = decrypt_string
					.decrypt(new int[] { 60767, 10, 11, 25, 114, 103 });
			// Decodes with the charset named by key20; an unknown charset name throws, the catch
			// below logs it, and ret stays null.
			ret = new String(buffer, key20);
		} catch (Exception e) {
			// A missing file is rethrown as a new FileNotFoundException without the original
			// message; any other exception is only logged, so the method then returns null.
			if (e instanceof FileNotFoundException) {
				throw new FileNotFoundException();
			}



			String errorLogTag1 = decrypt_string
					.decrypt(new int[] { 31977, 175, 136, 128, 133, 140, 141, 201, 155, 140, 136,
							141, 128, 135, 142, 201, 133, 134, 138, 136, 133, 201, 143, 128, 133, 140,
							211, 201, 204, 154 });
			IAlog.debug(errorLogTag1, e.getMessage());

		} finally {
			if (fin != null) {
				try {
					fin.close();
				} catch (Exception e) {
					IAlog.warning(errorLogTag0/* logTag */, e.getMessage());
				}
			}
		}
		IAlog.debug(decrypt_string
				.decrypt(new int[] { 46388, 88, 91, 87, 85, 88, 20, 82, 93, 88, 81, 20, 17, 71, 20,
						70, 81, 85, 80, 20, 71, 65, 87, 87, 81, 71, 71, 82, 65, 88, 88, 77 }), file);

		return ret;
	}

	/**
	 * write content (String) to a file
	 * @param file - cache file name
	 * @param content - content to write
	 * @return true on success, false on failure
	 */
	public boolean writeFile(String file, String content) {
		String key20 = decrypt_string
				.decrypt(new int[] { 46294, 144, 183, 191, 186, 179, 178, 246, 181, 186,
						185, 165, 191, 184, 177, 246, 181, 183, 181, 190, 179, 246, 176,
						191, 186, 179, 236, 246, 243, 165 });
		IAlog.debug(decrypt_string
				.decrypt(new int[] { 20307, 48, 50, 48, 59, 58, 61, 52, 115, 53, 58, 63, 54, 115,
						118, 32 }), file);
		FileOutputStream fin = null;
		boolean ret = true;
		try {
			// MODE_PRIVATE replaces any existing file of that name rather than appending to it.
			fin = context.openFileOutput(file, Context.MODE_PRIVATE);
			// getBytes() without arguments encodes with the platform default charset.
			fin.write(content.getBytes());
			IAlog.debug(decrypt_string
					.decrypt(new int[] { 17823, 217, 246, 243, 250, 191, 252, 254, 252, 247, 250, 251,
							191, 236, 234, 252, 252, 250, 236, 236, 249, 234, 243, 243, 230 }));
		} catch (Exception e) {

			String errorLogTag1 = decrypt_string
					.decrypt(new int[] { 55614, 120, 95, 87, 82, 91, 90, 30, 93, 95, 93, 86, 87,
							80, 89, 30, 88, 87, 82, 91, 4, 30, 27, 77 });
			IAlog.warning(errorLogTag1/* logTag */, e.getMessage());

			// Only a failure while opening or writing makes the result false; a failed close is
			// logged but leaves ret unchanged.
			ret = false;
		} finally {

			if (fin != null)
				try {
					fin.close();
				} catch (Exception e) {
					IAlog.warning(key20/* logTag */, e.getMessage());
				}
		}

		return ret;

	}
}
