/*
 * Keeps one identifier for the installation: it reads an encrypted stored value, decrypts it or
 * creates a new random one, and caches the plain value along with hex digests of it and of its
 * stored form. getId drives this under both a monitor lock and a file lock on a file in the base
 * directory, so other processes using that directory wait while the value is read or written. On
 * API 23 and later, values are encrypted with a keystore-backed AES-GCM key. Otherwise, and as a
 * read fallback, a key is derived from a hashed seed plus four random parts kept in files. Those
 * parts move from an older directory layout to a subdirectory the first time they are read.
 */
package com.hihonor.hianalytics.core;

import android.os.Build;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.hihonor.hianalytics.util.CodecUtil;
import com.hihonor.hianalytics.util.ReportCache;
import com.hihonor.hianalytics.util.SystemUtils;
import com.hihonor.secure.android.common.encrypt.keystore.aes.AesGcmKS;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

class LockedIdCache {
    /**
     * Filled once by getBaseDir and reused for every path built here.
     */
    private  String baseDir;
    /**
     * Plain identifier; while it is empty, getId does the full locked load.
     */
    private  String cachedId;
    /**
     * Digest of the plain identifier; null until getId has finished once.
     */
    private  String cachedIdHash;
    /**
     * lockChannel and lockRaf stay open only between acquireFileLock and releaseLock.
     */
    private  FileChannel lockChannel;
    private  File lockFile;
    private  RandomAccessFile lockRaf;
    /**
     * Digest of the stored, encrypted form, which differs from cachedIdHash.
     */
    private  String rawIdHash;
    /**
     * Derived file-based key, computed once per object by getKey.
     */
    private  String transformKey;

    private FileLock fileLock;

    /**
     * Reads the file named by a fixed prefix plus name inside dir. A missing directory yields a
     * fixed value instead, and callers treat an empty result as not found.
     */
    private  String readFromDir(File dir, String name) {
        return !dir.exists() ? decrypt_string.decrypt(new int[]{24152}) : CodecUtil.readFile(new File(dir.getPath(), decrypt_string.decrypt(new int[]{2417, 25, 24, 16, 31, 16, 29, 8, 5, 24, 18, 2, 46}) + name));
    }

    /**
     * Returns the plain identifier for an encrypted stored value. The keystore is tried first on
     * API 23+. If that gives nothing, the file-derived key is tried. If that also fails, a fresh
     * identifier is generated and saved. When the file-derived key succeeds on API 23+, the value
     * is re-encrypted with the keystore key and a file in the base directory is deleted, so the
     * next call decrypts on the first try.
     */
    private  String loadOrCreateId(String storedId) {
        String base64Cbc = isAndroidMOrLater() ? AesGcmKS.decrypt(decrypt_string.decrypt(new int[]{46373, 68, 75, 68, 73, 92, 81, 76, 70, 86, 122, 78, 64, 92, 86, 81, 74, 87, 64, 122, 67, 74, 87, 72, 68, 73, 122, 75, 64, 82}), storedId) : decrypt_string.decrypt(new int[]{37869});
        if (TextUtils.isEmpty(base64Cbc)) {
            String message = decrypt_string.decrypt(new int[]{21385, 237, 236, 202, 251, 240, 249, 253, 169, 254, 230, 251, 226, 169, 226, 236, 240, 169, 239, 224, 251, 250, 253, 169, 255, 236, 251, 250, 224, 230, 231, 180}) + Build.VERSION.SDK_INT;
            Logger2.info(decrypt_string.decrypt(new int[]{46394, 126, 91, 78, 91, 127, 84, 89, 72, 67, 74, 78, 85, 72}), message);
            // Keystore decryption gave nothing; try the key derived from the local files
            base64Cbc = (String) AesCodec.decryptPayload(storedId, getKey()).second;
            if (TextUtils.isEmpty(base64Cbc)) {
                base64Cbc = HexCodec.generateId();
                saveId(encryptValue(base64Cbc));
                if (isAndroidMOrLater()) {
                    FileCleaner.deleteFile(getBaseDir() + decrypt_string.decrypt(new int[]{30490, 53}) + decrypt_string.decrypt(new int[]{2087, 79, 78, 70, 73, 70, 75, 94, 83, 78, 68, 84}));
                }
            } else {
                if (isAndroidMOrLater()) {
                    saveId(encryptValue(base64Cbc));
                    FileCleaner.deleteFile(getBaseDir() + decrypt_string.decrypt(new int[]{30490, 53}) + decrypt_string.decrypt(new int[]{2087, 79, 78, 70, 73, 70, 75, 94, 83, 78, 68, 84}));
                }
            }
        }
        return base64Cbc;
    }

    /**
     * Returns one persisted key part, migrating it between layouts. If baseDir/oldName holds a
     * value, that value is written under the subdirectory and the old directory is emptied and
     * removed. If not, an existing value at the new location is returned without rewriting. Only
     * when both are empty is a new part generated and written, and it becomes permanent, so
     * deleting these files changes the derived key.
     */
    private  String persistIdFile(String oldName, String newName) {
        String separator = File.separator;
        File file = new File(getBaseDir() + separator + oldName);
        String path = readFromDir(file, oldName);
        if (TextUtils.isEmpty(path)) {
            path = readFromDir(new File(getBaseDir() + separator + decrypt_string.decrypt(new int[]{43578, 82, 83, 91, 84, 91, 86, 67, 78, 83, 89, 73}) + separator + newName), newName);
            if (!TextUtils.isEmpty(path)) {
                return path;
            }
            path = HexCodec.generateKeyPart();
            File newDir = new File(getBaseDir() + separator + decrypt_string.decrypt(new int[]{43578, 82, 83, 91, 84, 91, 86, 67, 78, 83, 89, 73}) + separator + newName);
            // The exists check comes first, so mkdirs only runs for a missing directory; the log
            // fires only when it succeeds.
            if (!newDir.exists() && newDir.mkdirs()) {
                Logger2.warn(decrypt_string.decrypt(new int[]{37585, 153, 184, 176, 191, 176, 189, 168, 165, 184, 178, 162, 130, 149, 154}), decrypt_string.decrypt(new int[]{12656, 36, 24, 21, 80, 3, 21, 19, 2, 21, 4, 80, 27, 21, 9, 80, 22, 25, 28, 21, 80, 19, 2, 21, 17, 4, 21, 3, 80, 4, 24, 21, 80, 63, 59, 81}));
            }
            file = new File(getBaseDir() + separator + decrypt_string.decrypt(new int[]{43578, 82, 83, 91, 84, 91, 86, 67, 78, 83, 89, 73}) + separator + newName, decrypt_string.decrypt(new int[]{20080, 24, 25, 17, 30, 17, 28, 9, 4, 25, 19, 3, 47}) + newName);
        } else {
            File oldDir = new File(getBaseDir() + separator + oldName);
            FileCleaner.deleteChildren(oldDir);
            if (oldDir.isDirectory() && oldDir.delete()) {
                Logger2.warn(decrypt_string.decrypt(new int[]{37585, 153, 184, 176, 191, 176, 189, 168, 165, 184, 178, 162, 130, 149, 154}), decrypt_string.decrypt(new int[]{26066, 134, 186, 183, 242, 161, 183, 177, 160, 183, 166, 242, 185, 183, 171, 242, 180, 187, 190, 183, 242, 187, 161, 242, 150, 187, 160, 183, 177, 166, 189, 160, 171, 242, 182, 183, 190, 243, 242, 177, 186, 179, 188, 181, 183, 242, 188, 183, 165, 242, 180, 187, 190, 183}));
            }
            File newDir = new File(getBaseDir() + separator + decrypt_string.decrypt(new int[]{43578, 82, 83, 91, 84, 91, 86, 67, 78, 83, 89, 73}) + separator + newName);
            if (!newDir.exists() && newDir.mkdirs()) {
                Logger2.warn(decrypt_string.decrypt(new int[]{37585, 153, 184, 176, 191, 176, 189, 168, 165, 184, 178, 162, 130, 149, 154}), decrypt_string.decrypt(new int[]{12656, 36, 24, 21, 80, 3, 21, 19, 2, 21, 4, 80, 27, 21, 9, 80, 22, 25, 28, 21, 80, 19, 2, 21, 17, 4, 21, 3, 80, 4, 24, 21, 80, 63, 59, 81}));
            }
            file = new File(getBaseDir() + separator + decrypt_string.decrypt(new int[]{43578, 82, 83, 91, 84, 91, 86, 67, 78, 83, 89, 73}) + separator + newName, decrypt_string.decrypt(new int[]{20080, 24, 25, 17, 30, 17, 28, 9, 4, 25, 19, 3, 47}) + newName);
        }
        CodecUtil.writeFile(file, path);
        return path;
    }

    /**
     * Creates the lock file if needed and gives it content when it is empty. It returns true only
     * if the file ends up non-empty, and acquireFileLock gives up otherwise.
     */
    private  boolean ensureLockFile() {
        if (this.lockFile == null) {
            this.lockFile = new File(getBaseDir(), decrypt_string.decrypt(new int[]{34498, 170, 163, 157, 174, 173, 161, 169, 157, 170, 167, 174, 178}));
        }
        if (!CodecUtil.ensureFile(this.lockFile)) {
            return false;
        }
        if (this.lockFile.length() <= 0) {
            CodecUtil.writeFile(this.lockFile, decrypt_string.decrypt(new int[]{56036, 163, 139, 128, 196, 141, 151, 196, 133, 196, 128, 139, 131, 197}));
        }
        return this.lockFile.length() > 0;
    }

    /**
     * Pre-API-23 values use the file-derived key, which loadOrCreateId can also read on newer
     * devices.
     */
    private  String encryptValue(String value) {
        return isAndroidMOrLater() ? AesGcmKS.encrypt(decrypt_string.decrypt(new int[]{13896, 41, 38, 41, 36, 49, 60, 33, 43, 59, 23, 35, 45, 49, 59, 60, 39, 58, 45, 23, 46, 39, 58, 37, 41, 36, 23, 38, 45, 63}), value) : (String)AesCodec.encryptPayload(value, getKey()).second;
    }

    /**
     * Concatenates a prefix, the report server URL and a seed part, then hashes the result with
     * parameter 4. If any of these inputs change, the derived key changes, and values encrypted
     * under the old key can no longer be read.
     */
    private String buildKeySeed() {
        String seedPrefix = HashUtil.getKeySeedPrefix();
        String reportUrl = ServerUrls.getReportUrl();
        String seedPart = HexCodec.getKeySeedPart();
        StringBuilder sb = new StringBuilder();
        sb.append(seedPrefix);
        sb.append(reportUrl);
        sb.append(seedPart);
        return HashUtil.hash(sb.toString(), 4);
    }

    private String getKey() {
        if (TextUtils.isEmpty(this.transformKey)) {
            this.transformKey = deriveKey();
        }
        return this.transformKey;
    }

    /**
     * Deriving the key runs persistIdFile four times, so the first call may create or migrate four
     * files on disk.
     */
    private String deriveKey() {
        return HashUtil.deriveKey(buildKeySeed(), persistIdFile(decrypt_string.decrypt(new int[]{28635, 168, 190, 184, 180, 181, 191, 154, 168, 168, 190, 182, 185, 183, 162}), decrypt_string.decrypt(new int[]{33073, 80, 65, 67, 65, 80, 65})), persistIdFile(decrypt_string.decrypt(new int[]{62450, 134, 154, 155, 128, 150, 179, 129, 129, 151, 159, 144, 158, 139}), decrypt_string.decrypt(new int[]{2911, 57, 58, 61, 59, 48, 60})), persistIdFile(decrypt_string.decrypt(new int[]{60562, 244, 253, 231, 224, 230, 250, 211, 225, 225, 247, 255, 240, 254, 235}), decrypt_string.decrypt(new int[]{12110, 35, 47, 60, 40, 39, 34})), persistIdFile(decrypt_string.decrypt(new int[]{28410, 156, 147, 140, 159, 187, 137, 137, 159, 151, 152, 150, 131}), decrypt_string.decrypt(new int[]{32780, 97, 109, 117, 123, 98, 102})));
    }

    private String getBaseDir() {
        if (TextUtils.isEmpty(this.baseDir)) {
            this.baseDir = CodecUtil.getBaseDir();
        }
        return this.baseDir;
    }

    /**
     * API 23 is Android 6.0, the first level on which the keystore path is used.
     */
    private  boolean isAndroidMOrLater() {
        return Build.VERSION.SDK_INT >= 23;
    }

    /**
     * Release failures are only logged, and the channel and file are closed either way. The
     * fileLock field is not cleared, but getId only locks again while cachedId is still empty.
     */
    private  void releaseLock() {
        FileLock fileLock = this.fileLock;
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (Throwable e) {
                Logger2.debug(decrypt_string.decrypt(new int[]{58918, 98, 71, 82, 71, 99, 72, 69, 84, 95, 86, 82, 73, 84}), decrypt_string.decrypt(new int[]{30993, 99, 116, 125, 116, 112, 98, 116, 93, 126, 114, 122, 87, 120, 125, 116, 49, 119, 112, 120, 125, 84, 44}) + SystemUtils.getDesensitizedException(e));
            }
        }
        ReportCache.closeQuietly(this.lockChannel);
        ReportCache.closeQuietly(this.lockRaf);
    }

    /**
     * Does not throw. If the file can't be prepared, or all attempts fail, it returns without a
     * lock and getId goes on unlocked. For example, if five attempts fail, about five seconds pass
     * before the read goes ahead.
     */
    private  void acquireFileLock() {
        Throwable error;
        String prefix = decrypt_string.decrypt(new int[]{23956, 230, 241, 229, 225, 241, 231, 224, 216, 251, 247, 255, 210, 253, 248, 241, 180, 230, 241, 224, 230, 237, 192, 253, 249, 241, 231, 169});
        String tag = decrypt_string.decrypt(new int[]{10969, 157, 184, 173, 184, 156, 183, 186, 171, 160, 169, 173, 182, 171});
        try {
            if (!ensureLockFile()) {
                Logger2.debug(tag, decrypt_string.decrypt(new int[]{56759, 197, 210, 198, 194, 210, 196, 195, 251, 216, 212, 220, 241, 222, 219, 210, 151, 209, 214, 222, 219, 245, 206, 241, 222, 219, 210, 138}) + this.lockFile + decrypt_string.decrypt(new int[]{47744, 172, 236, 229, 238, 189}) + (this.lockFile == null ? 0L : this.lockFile.length()));
                return;
            }
            this.lockRaf = new RandomAccessFile(this.lockFile, decrypt_string.decrypt(new int[]{26461, 47, 42}));
            this.lockChannel = this.lockRaf.getChannel();
            // Up to five attempts, one second apart
            for (int i = 0; i < 5; i++) {
                try {
                    // FileChannel.lock blocks until the lock is granted. A throw here, such as
                    // when this process already holds an overlapping lock, leads to a sleep and a
                    // retry.
                    this.fileLock = this.lockChannel.lock();
                    Logger2.debug(tag, prefix + i + decrypt_string.decrypt(new int[]{11355, 119, 40, 46, 56, 56, 62, 40, 40}));
                    return;
                } catch (Throwable lockError) {
                    error = lockError;
                    Logger2.debug(tag, prefix + (i + 1) + decrypt_string.decrypt(new int[]{31056, 124, 54, 49, 57, 60, 109}) + SystemUtils.getDesensitizedException(error));
                    ReportCache.sleep(1000L);
                }
            }
        } catch (Throwable e) {
            error = e;
            Logger2.warn(tag, decrypt_string.decrypt(new int[]{63990, 132, 147, 135, 131, 147, 133, 130, 186, 153, 149, 157, 176, 159, 154, 147, 214, 144, 151, 159, 154, 179, 203}) + SystemUtils.getDesensitizedException(error));
        }
    }

    LockedIdCache() {
        this.lockFile = null;
        this.lockRaf = null;
        this.lockChannel = null;
        this.fileLock = null;
    }

    
    /**
     * The monitor guards threads in this process, because a file lock is held for the whole
     * process and would not stop two threads. The file lock guards other processes. releaseLock
     * runs in finally even if reading or saving throws, and after a throw cachedId stays empty, so
     * the next call retries.
     */
    public String getId() {
        synchronized (this) {
            if (TextUtils.isEmpty(this.cachedId)) {
                try {
                    acquireFileLock();
                    String storedId = readStoredId();
                    // No stored value means first use: a new identifier is created, and its
                    // encrypted form is saved and later digested as the raw value.
                    if (TextUtils.isEmpty(storedId)) {
                        String newId = HexCodec.generateId();
                        storedId = encryptValue(newId);
                        saveId(storedId);
                        this.cachedId = newId;
                    } else {
                        this.cachedId = loadOrCreateId(storedId);
                    }
                    // Both digests are recomputed only with cachedId, so they describe the same
                    // identifier and its stored form.
                    this.cachedIdHash = ServiceLocator.getReporter().digestHex(this.cachedId);
                    this.rawIdHash = ServiceLocator.getReporter().digestHex(storedId);
                    Logger2.debug(decrypt_string.decrypt(new int[]{64551, 99, 70, 83, 70, 98, 73, 68, 85, 94, 87, 83, 72, 85}), decrypt_string.decrypt(new int[]{15864, 159, 157, 140, 185, 157, 139, 179, 157, 129, 216, 150, 151, 143, 179, 157, 129, 197}) + this.cachedId + decrypt_string.decrypt(new int[]{56485, 137, 206, 192, 220, 232, 193, 144, 152}) + this.cachedIdHash + decrypt_string.decrypt(new int[]{266, 38, 121, 126, 101, 120, 111, 75, 111, 121, 65, 111, 115, 55}) + storedId + decrypt_string.decrypt(new int[]{45270, 250, 165, 162, 185, 164, 179, 157, 179, 175, 155, 178, 227, 235}) + this.rawIdHash);
                } finally {
                    releaseLock();
                }
            }
            return this.cachedId;
        }
    }

    public String getCachedIdHash() {
        return this.cachedIdHash;
    }

    public String getRawIdHash() {
        return this.rawIdHash;
    }

    /**
     * Protected so that subclasses can swap the storage; both hooks are called while the file lock
     * is held.
     */
    protected String readStoredId() {
        return IdStorage.getStoredId();
    }

    /**
     * Also records the save time in milliseconds since the epoch.
     */
    protected void saveId(String id) {
        IdStorage.setStoredId(id);
        IdStorage.setSaveTime(System.currentTimeMillis());
    }
}
