/*
 * Static file helpers for the SDK's cache directories: reading a text file, extracting a zip
 * archive, deleting files and trees, and selecting entries from a JSON file inside a directory.
 * Extraction checks each entry's canonical path against the canonical target directory before
 * writing. The cleanup paths obtain their directories from DirectoryManager and their size and age
 * limits from the SdkConfig loaded through ConfigCache. clearCacheFiles and trimCacheAsync return
 * at once and do their work on another thread. trimCacheAsync first trims by total size with
 * calculateDirSize and deleteOldestHalf, then by age with deleteFilesOlderThan.
 */
package com.meldabex.msdk.foundation.tools;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.foundation.controller.SdkInitController;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.bitmap.Validator;
import com.meldabex.msdk.foundation.same.directory.CacheDirs;
import com.meldabex.msdk.foundation.same.directory.DirectoryManager;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;
import com.safedk.android.internal.partials.MintegralFilesBridge;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no state of its own; every method is static and takes its paths and limits from arguments
 * or from the SDK singletons.
 */
public final class FileUtils3 extends ToolsPlaceholder {
    /**
     * 读取文件
     */
    public static String readFile(File file) {
        // A null file gives null, and so does a file that cannot be opened, because sb is only
        // created after the reader opens.
        if (file == null) {
            return null;
        }
        StringBuffer sb = null;
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(file));
            sb = new StringBuffer();
            String line = null;
            while (((line = br.readLine()) != null)) {
                // readLine strips line terminators, so a fixed suffix from decrypt_string is
                // appended after every line, the last one included.
                sb.append(line + decrypt_string.decrypt(new int[] { 15540, 190 }));
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                }
            }
        }
        // A read error partway through still returns the lines collected before it.
        return sb == null ? null : sb.toString();
    }

    /**
     * 解压缩
     */
    public static String unzip(String zipFile, String unzipPath) {
		// p and s are name prefixes that are refused twice: once on the raw entry name and again
		// on the resolved canonical path.
		String p = decrypt_string.decrypt(new int[] { 44715, 133, 133, 132 });
		String s = decrypt_string.decrypt(new int[] { 41753, 55, 55 });
		// result is returned unchanged after a full extraction, replaced by the exception message
		// on IOException; each refusal returns its own fixed message, so callers tell outcomes
		// apart by comparing strings.
		String result = decrypt_string.decrypt(new int[] { 14374 });
		if (zipFile == null || unzipPath == null) {
			return decrypt_string.decrypt(new int[] { 24871, 82, 73, 93, 78, 87, 7,
					84, 85, 68, 97, 78, 75, 66, 7, 72, 85, 7, 67, 66, 84, 83,
					99, 78, 85, 7, 78, 84, 7, 73, 82, 75, 75, 7 });
		}
		// Guarantees a trailing suffix so that unzipPath + entryName forms a path under the target
		// rather than a sibling name.
		if (!unzipPath.endsWith(decrypt_string.decrypt(new int[] { 13122, 109 }))) {
			unzipPath = unzipPath + decrypt_string.decrypt(new int[] { 13122, 109 });
		}
		File zFile = new File(zipFile);
		if (!zFile.exists()) {
			return decrypt_string.decrypt(new int[] { 35898, 79, 84, 64, 83, 74, 26, 92,
					83, 86, 95, 26, 84, 85, 78, 26, 95, 66, 83, 73, 78, 73 });
		}
		ZipFile z = null;
		InputStream in = null;
		FileOutputStream out = null;
		try {
			z = new ZipFile(zFile);
			Enumeration enu = z.entries();

			while (enu.hasMoreElements()) {
				ZipEntry zipEntry = (ZipEntry) enu.nextElement();
				if (zipEntry != null) {
					String entryName = zipEntry.getName();
					// An empty or prefixed name does not skip the entry; it ends the whole
					// extraction with the message in the else branch, and files already written
					// stay on disk.
					if (!TextUtils.isEmpty(entryName)
							&& !entryName.startsWith(s)
							&& !entryName.startsWith(p)) {
						File file = new File(unzipPath + entryName);
						String absPath = decrypt_string.decrypt(new int[] { 14374 });
						try {
							// If canonicalization fails, absPath keeps its initial value and must
							// still pass the containment test below.
							absPath = file.getCanonicalPath();
						} catch (IOException e) {
						}
						String unzipCanonicalPath = unzipPath;
						try {
							// The trailing separator makes the prefix test exact: with target
							// /data/x/, a resolved /data/xy/a is refused, while a bare "/data/x"
							// prefix would accept it.
							unzipCanonicalPath = new File(unzipPath).getCanonicalPath();
							if (!unzipCanonicalPath.endsWith(File.separator)) {
								unzipCanonicalPath = unzipCanonicalPath + File.separator;
							}
						} catch (IOException e) {
						}
						// only entries that resolve inside the target directory are extracted
						if (!TextUtils.isEmpty(absPath)
								&& absPath.startsWith(unzipCanonicalPath)
								&& !absPath.startsWith(s)
								&& !absPath.startsWith(p)) {
							if (zipEntry.isDirectory()) { // 文件夹
								file.mkdirs(); // 根据压缩文件在指定路径下创建文件夹目录
							} else {
								// Parents are created first, since entries for files can appear
								// without separate directory entries.
								if (!file.getParentFile().exists()) {
									file.getParentFile().mkdirs();
								}
								out = MintegralFilesBridge.fileOutputStreamCtor(file);
								in = z.getInputStream(zipEntry);
								// Copies in 1024-byte chunks, flushing after each write.
								byte[] buff = new byte[1024];
								int len = -1;
								while ((len = in.read(buff, 0, buff.length)) != -1) {
									out.write(buff, 0, len);
									out.flush();

								}
								// Streams are closed and nulled per entry so the finally block
								// only closes what an exception left open mid-copy.
								out.close();
								out = null;
								in.close();
								in = null;
							}
						} else {
							// The first entry resolving outside the target, for example through
							// "../" segments, aborts the extraction.
							return decrypt_string.decrypt(new int[] { 58593, 148,
									143, 155, 136, 145, 193, 155, 136, 145, 164,
									143, 149, 147, 152, 193, 130, 128, 143, 142,
									143, 136, 130, 128, 141, 177, 128, 149,
									137, 193, 136, 146, 193, 143, 142, 149,
									193, 128, 151, 128, 136, 141, 128, 131,
									141, 132 });
						}
					} else {
						return decrypt_string.decrypt(new int[] { 46441, 28, 7, 19, 0, 25,
								73, 19, 0, 25, 44, 7, 29, 27, 16, 73, 7, 8, 4,
								12, 73, 0, 26, 73, 7, 6, 29, 73, 8, 31, 8, 0,
								5, 8, 11, 5, 12 });
					}
				} else {
					// A null entry also ends the extraction with its own message.
					return decrypt_string.decrypt(new int[] { 37814, 195, 216, 204, 223,
							198, 150, 204, 223, 198, 243, 216, 194, 196, 207, 150,
							223, 197, 150, 216, 195, 218, 218 });
				}

			}
			z.close();

		} catch (IOException e) {
			if (MBridgeConstans.DEBUG) {
				e.printStackTrace();
			}
			// Any IOException, from opening the archive or from any entry, makes the exception
			// message the return value.
			result = e.getMessage();

		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
    }

    /**
     * Removes only regular files directly inside TEMP_DIR; subdirectories and their contents are
     * left alone.
     */
    public static void clearCacheFiles() {
        new Thread(new Runnable() {
                @Override
                public final void run() {
                    try {
                        // Without a context the SDK is not set up, so nothing is touched.
                        if (SdkState.getInstance().getContext() == null) {
                            return;
                        }
                        String mTempDir = DirectoryManager.getPath(CacheDirs.TEMP_DIR);
                        try {
                            File tempDir = new File(mTempDir);
                            if (!tempDir.exists() || !tempDir.isDirectory()) {
                                return;
                            }
                            File[] files = listFilesOf(mTempDir);
                            for (File file : files) {
                                if (file.exists() && file.isFile()) {
                                    file.delete();
                                }
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    } catch (Exception e3) {
                        if (MBridgeConstans.DEBUG) {
                            e3.printStackTrace();
                        }
                    }
                }
            }).start();
    }

    /**
     * time is an epoch-millisecond cutoff; every regular file in the CACHE_DIR tree with
     * lastModified strictly below it is deleted, while directories stay. Any Throwable is logged
     * through Logger2.logError instead of propagating.
     */
    public static void deleteFilesOlderThan(long time) {
        try {
            String path = DirectoryManager.getPath(CacheDirs.CACHE_DIR);
            for (File file : listFilesRecursive(new File(path))) {
                if (file.lastModified() < time && file.exists() && file.isFile()) {
                    file.delete();
                }
            }
        } catch (Throwable e) {
            String message = e.getMessage();
            Logger2.logError(decrypt_string.decrypt(new int[] { 29887, 236, 222, 210, 218, 249, 214, 211, 218, 235, 208, 208, 211 }), message, e);
        }
    }
    
    /**
     * True only for an existing regular file; a path that Validator rejects gives false without
     * touching the file system.
     */
    public static boolean fileExists(String filePath) {
        if (Validator.isInvalid(filePath)) {
            return false;
        } else {
            File file = new File(filePath);
            return file.exists() && file.isFile();
        }
    }
    
    /**
     * 写一个二进制文件.
     */
	public static boolean writeBytes(byte[] bytes, File file) {
		// Replaces the file's whole content with bytes. Any exception, including one after a
		// partial write, returns false; a failure while closing is only printed and still returns
		// true.
		FileOutputStream fos = null;
		try {
			// 确保目录存在
			if (file.getParentFile() != null && !file.exists()) {
				// Missing parent directories are created only when the file does not exist yet.
				file.getParentFile().mkdirs();
			}
			fos = MintegralFilesBridge.fileOutputStreamCtor(file);
			fos.write(bytes);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return true;
	}
    
    /**
     * Depth-first: children are removed before their directory because File.delete fails on a
     * non-empty directory. The initial result is returned unless an exception occurs; a delete
     * that just returns false changes nothing. A path that is neither file nor directory is left
     * as is.
     */
    public static String deleteRecursively(File fileOrDirectory) {
		String result = decrypt_string.decrypt(new int[] { 62524 });
		try {
			if (fileOrDirectory.isFile()) {
				fileOrDirectory.delete();
			} else if (fileOrDirectory.isDirectory()) {
				File[] childFileOrDirectory = fileOrDirectory.listFiles();
				// listFiles gives null when the directory cannot be listed; either way the
				// directory itself is then deleted directly.
				if (childFileOrDirectory == null
						|| childFileOrDirectory.length == 0) {
					fileOrDirectory.delete();
					return result;
				}
				for (File childFile : childFileOrDirectory) {
					// Child results are ignored; only an exception reaching this level changes the
					// returned value.
					deleteRecursively(childFile);
				}
				fileOrDirectory.delete();
			}
		} catch (Exception e) {
			result = e.getMessage();
			return result;
		}
		return result;

	}
	
	public static List<String> loadMatchingEntries(String streamingDir, String fetchWhere) {
		String tag = decrypt_string.decrypt(new int[] { 6534, 213, 231, 235,
				227, 192, 239, 234, 227, 210, 233, 233, 234 });
		List<String> dataList = new ArrayList<String>();
		String filePath = "";
		String fileString = "";

		try {
			if (!TextUtils.isEmpty(streamingDir)
					&& !TextUtils.isEmpty(fetchWhere)) {
				// Points at a fixed-name JSON file inside streamingDir.
				filePath = streamingDir
						+ File.separator
						+ decrypt_string
								.decrypt(new int[] { 16672, 84, 69, 77, 80,
										76, 65, 84, 69, 127, 67, 79, 78, 70,
										73, 71, 14, 74, 83, 79, 78 });
				File file = new File(filePath);
				// Without that file the list holds just streamingDir; this is the only case that
				// returns the bare directory.
				if (!file.isFile() || !file.exists()) {
					dataList.add(streamingDir);
					return dataList;
				}
				fileString = readFile(file);
				// An empty or unreadable file gives an empty list.
				if (TextUtils.isEmpty(fileString)) {
					return dataList;
				}
				try {
					// For each object whose selector field equals fetchWhere, streamingDir plus
					// the object's name field is added. If the object also has a marker key,
					// streamingDir is stored in it under another key and the object's JSON text is
					// added too. So two matches, one with the marker, yield three strings.
					JSONArray jsonArray = new JSONArray(fileString);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject data = jsonArray.getJSONObject(i);
						if (data != null) {
							if (fetchWhere
									.equals(data
											.optString(decrypt_string
													.decrypt(new int[] { 32741,
															157, 136, 137, 186,
															145, 156, 149, 128 })))) {
								dataList.add(streamingDir
										+ File.separator
										+ data.optString(decrypt_string
												.decrypt(new int[] { 19548, 50,
														61, 49, 57 })));
								if (data
										.has(decrypt_string
												.decrypt(new int[] { 47240,
														237, 240, 252, 215,
														252, 237, 229, 248,
														228, 233, 252, 237 }))) {
									data.put(
											decrypt_string
													.decrypt(new int[] {
															36253, 251, 242,
															241, 249, 248, 239,
															194, 249, 244, 239 }),
											streamingDir);
									dataList.add(data.toString());
								}
							}
						}
					}
				} catch (JSONException e) {
					// getJSONObject throws on a non-object element, which stops the loop but keeps
					// entries already added.
					Logger2.log(tag, e.getMessage());
				}

			}
		} catch (Exception e) {
			// Other failures are logged and the list built so far is returned.
			Logger2.log(tag, e.getMessage());
		}

		return dataList;
	}

    public static void trimCacheAsync() {
        Runnable job = new Runnable() {
                @Override
                public final void run() {
                    try {
                        // Falls back to the default config when none is stored for the app key, so
                        // the limits below always have a source.
                        SdkConfig config = ConfigCache.getInstance().loadConfig(SdkState.getInstance().getAppKey());
                        if (config == null) {
                            config = ConfigCache.getInstance().createDefaultConfig();
                        }
                        String cachePath = DirectoryManager.getPath(CacheDirs.CACHE_DIR);
                        // The page size is read as megabytes: 50 gives a limit of 52,428,800
                        // bytes.
                        int maxSizeMb = config.getPageSize();
                        File cacheDir = new File(cachePath);
                        try {
                            // Only when the cache exceeds that limit are the oldest files removed.
                            if (FileUtils3.calculateDirSize(cacheDir) > maxSizeMb * 1024 * 1024) {
                                FileUtils3.deleteOldestHalf(cachePath);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (Throwable e) {
                            Logger2.log(decrypt_string.decrypt(new int[] { 19862, 197, 247, 251, 243, 208, 255, 250, 243, 194, 249, 249, 250 }),
                                decrypt_string.decrypt(new int[] { 50659, 128, 143, 134, 130, 141, 195, 142, 134, 142, 140, 145, 154, 195, 133, 130, 138, 143, 134, 135 }));
                        }
                        // Age cleanup runs whether or not trimming happened; getCacheSeconds of
                        // 3600 sets the cutoff one hour before now.
                        FileUtils3.deleteFilesOlderThan(System.currentTimeMillis() - config.getCacheSeconds() * 1000);
                    } catch (Exception ee) {
                        if (MBridgeConstans.DEBUG) {
                            ee.printStackTrace();
                        }
                    }
                }
            };
        SdkInitController.getInstance();
        // Runs on the network executor, so the caller never waits on disk I/O.
        ExecutorPools.getNetworkPool().execute(job);
    }

    /**
     * Null when the directory is missing, when listing throws, or when the path is not a
     * directory.
     */
    public static File[] listFilesOf(String directory) {
        try {
            File dir = new File(directory);
            if (dir.exists()) {
                return dir.listFiles();
            }
        } catch (Exception e) {
        }
        return null;
    }

     /**
      * A missing file is created empty, logged, and counted as 0. Otherwise the size is the int
      * from available(), so one file never counts more than Integer.MAX_VALUE bytes; errors count
      * as 0.
      */
     private static long availableBytes(File file) throws Exception {
        long size = 0L;
        FileInputStream fis = null;

        try {
            if (!file.exists()) {
                file.createNewFile();
                Logger2.log(decrypt_string.decrypt(new int[] { 53465, 86894, 99087, 111966, 106031, 100862, 101590 }), decrypt_string.decrypt(new int[] { 37609, 128878, 121887, 122084, 117169, 116161, 200 }));
            } else {
                fis = new FileInputStream(file);
                size = (long)fis.available();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        return size;
    }
	
    /**
     * Uses the configured cache seconds to decide expiry for each top-level entry of dirPath. An
     * expired entry, file or whole directory, is removed with deleteRecursively. All errors are
     * swallowed.
     */
    public static void cleanExpiredFiles(String dirPath) {
        try {
            if (!TextUtils.isEmpty(dirPath)) {
                ConfigCache configCache = ConfigCache.getInstance();
                SdkConfig config = configCache.loadConfig(SdkState.getInstance().getAppKey());
                if (config == null) {
                    configCache = ConfigCache.getInstance();
                    config = configCache.createDefaultConfig();
                }
                int expTime = config.getCacheSeconds();
                long now = System.currentTimeMillis();
                long exp = now - expTime * 1000;
                File dir = new File(dirPath);
                if (dir.exists() && dir.isDirectory()) {
                    long ct = System.currentTimeMillis();
                    File[] files = dir.listFiles();
                    // listFiles can return null if listing fails, so the method stops here.
                    if (files == null) {
                        return;
                    }
                    for (File file : files) {
                        long lm = file.lastModified();
                        long expired = lm + exp;
                        if (expired < ct) {
                            deleteRecursively(file);
                            try {
                                // With each expired entry, a regular file named dirPath plus a
                                // fixed suffix is removed too when present.
                                File file1 = new File(dirPath + decrypt_string.decrypt(new int[] { 40420, 202, 158, 141, 148 }));
                                if (file1.exists() && file1.isFile()) {
                                    deleteRecursively(file1);
                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Sums availableBytes over every file in the tree, hidden ones included; directories add only
     * their contents.
     */
    private static long calculateDirSize(File folder) throws Exception {
        long size = 0L;
        File[] files = folder.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; ++i) {
                size += files[i].isDirectory() ? calculateDirSize(files[i]) : availableBytes(files[i]);
            }
        }

        return size;
    }
    
 	/**
 	 * Trims the input, converts it with PayloadDecoder.toBytes and hashes the bytes with SameMD5;
 	 * null or empty input returns the initial value.
 	 */
 	public static String getMD5(String publicKey) {
		String ret = decrypt_string.decrypt(new int[] { 60796 });
		if (!TextUtils.isEmpty(publicKey)) {
			byte[] md5 = PayloadDecoder.toBytes(publicKey.trim());
			ret = SameMD5.getMD5(md5);
		}
		return ret;

	}
    
    /**
     * Returns only files, never directories. Hidden regular files are dropped, but hidden
     * directories are still descended, so their visible files are included.
     */
    private static ArrayList<File> listFilesRecursive(File root) {
        ArrayList<File> files = new ArrayList<>();

		File[] fs = root.listFiles(new FileFilter() {
			@Override
			public boolean accept(File pathname) {
				if (pathname.isHidden()) {
					if (pathname.isDirectory()) {
						return true;
					} else {
						return false;
					}
				} else {
					return true;
				}
			}
		});
		for (File file : fs) {
			if (!file.isDirectory()) {
				files.add(file);
			} else {
				files.addAll(listFilesRecursive(file));
			}
		}
        return files;
    }

    /**
     * Sorts the cache files oldest first and deletes the leading part; failures are logged and
     * nothing is thrown.
     */
    private static void deleteOldestHalf(String cachePath) {
        try {
            File dir = new File(cachePath);
            ArrayList<File> files = listFilesRecursive(dir);
            Collections.sort(files, new Comparator<File>() {
                @Override
                public final boolean equals(Object obj) {
                    return true;
                }

                @Override
                public final int compare(File file, File f) {
                    long l1 = file.lastModified();
                    long l2 = f.lastModified();
                    // Maps the difference to -1, 0 or 1, so equal timestamps compare as 0.
                    return l1 - l2 > 0 ? 1 : (l1 - l2 == 0 ? 0 : -1);
                }
            });
            // Deletes the first (n - 1) / 2 files: ten files remove the four oldest, while one or
            // two files remove none.
            for (int i = (files.size() - 1) / 2, c = 0; c < i; c++) {
                File file = (File)files.get(c);
                if (file.exists() && file.isFile()) {
                    file.delete();
                }
            }
        } catch (Exception ex) {
            Logger2.log(decrypt_string.decrypt(new int[] { 29299, 32, 18, 30, 22, 53, 26, 31, 22, 39, 28, 28, 31 }), decrypt_string.decrypt(new int[] { 61623, 211, 210, 219, 151, 218, 210, 218, 216, 197, 206, 151, 209, 214, 222, 219, 210, 211 }));
        }
    }
}
