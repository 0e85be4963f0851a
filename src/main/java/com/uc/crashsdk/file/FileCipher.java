/*
 * Stores text as a keyed XOR stream followed by a two-byte checksum trailer, and GZIP-compresses
 * report files. writeEncryptedText encodes a string through encodeBytes and replaces the target
 * file. readDecryptedText reads the whole file back through decodeBytes, which checks the trailer
 * and yields null on a mismatch. Both paths use keyBytes. gzipFile does not use the cipher: it
 * compresses a file of at most 3 MB in memory and writes the result to the path plus an extension.
 */
package com.uc.crashsdk.file;

import com.common.decrypt_string;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.GZIPOutputStream;

/**
 * 文件加密与压缩工具类。
 * 使用自定义 XOR 密钥进行轻量级加解密，以及 GZIP 压缩。
 * 加解密使用 8 字节密钥循环 XOR，并附加 2 字节校验和。
 */
public final class FileCipher {

    /**
     * Key shared by the read and write paths; encodeBytes and decodeBytes reject any key whose
     * length is not 8.
     */
    private static final int[] keyBytes = new int[]{0, 0, 0, 0, 0, 0, 0, 0};
    private static final int[] keyAlt = new int[]{0, 0, 0, 0, 0, 0, 0, 0};  // 备用密钥（未使用）
    private static final int[] keyAlt2 = new int[]{0, 0, 0, 0, 0, 0, 0, 0};  // 备用密钥（未使用）

    /**
     * 读取并解密文件内容为字符串。
     * 使用默认密钥对文件内容进行解密。
     *
     * @param filePath 文件路径
     * @return 解密后的字符串内容，文件不存在或解密失败返回 null
     */
    public static String readDecryptedText(String filePath) {
        File file = new File(filePath);
        // A missing file gives null, the same result as a failed checksum, so callers cannot tell
        // the two apart.
        if (!file.exists()) {
            return null;
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            byte[] bytes = new byte[(int) file.length()];
            fis.read(bytes);
            // The stream is closed and set to null here, so the close in the finally block does
            // nothing on the success path.
            SdkUtils.closeQuietly(fis);
            fis = null;
            byte[] raw = decodeBytes(bytes, keyBytes);
            if (raw == null || raw.length <= 0) {
                return null;
            }
            // 如果解密后最后一个字节是换行符，去掉它
            if (raw[raw.length - 1] == 10) {
                return new String(raw, 0, raw.length - 1);
            }
            return new String(raw);
        } catch (Exception e) {
            SdkUtils.logException(e);
            return null;
        } finally {
            SdkUtils.closeQuietly(fis);
        }
    }

    /**
     * 对文件进行 GZIP 压缩，压缩结果写入新文件。
     * 仅当指定参数 gzip 为 true 且文件大小 <= 3MB 时执行压缩。
     *
     * @param filePath  原始文件路径
     * @param gzipExt   压缩后的文件扩展名
     * @param gzip      是否需要压缩
     * @return 成功压缩返回压缩文件路径；失败或不需要压缩返回原路径
     */
    public static String gzipFile(String filePath, String gzipExt, boolean gzip) {
        byte[] bytes;
        byte[] bytesEnc;
        boolean needEnc;
        String newPath;
        // Returning the input path unchanged tells the caller that nothing was compressed.
        if (!gzip || SdkUtils.isEmpty(filePath)) {
            return filePath;
        }
        File file = new File(filePath);
        // 3145728 is 3 × 1024 × 1024, so a file over 3 MB is treated like a missing one and left
        // uncompressed.
        if (!file.exists() || file.length() > 3145728) {
            return filePath;
        }
        // 读取原始文件内容
        byte[] file2bytes = SdkUtils.readBytes(file);
        // Unreadable or empty content also keeps the original path.
        if (file2bytes == null || file2bytes.length <= 0) {
            return filePath;
        }
        boolean hasGzip = false;
        if (gzip) {
            // 使用 GZIP 压缩文件内容
            ByteArrayOutputStream baos = null;
            GZIPOutputStream gos = null;
            try {
                baos = new ByteArrayOutputStream();
                gos = new GZIPOutputStream(baos);
                gos.write(file2bytes);
                baos.flush();
            } catch (Throwable th) {
                SdkUtils.logException(th);
            }
            SdkUtils.closeQuietly(baos);
            // Closing gos finishes the GZIP stream and writes its trailer into baos, which has to
            // happen before toByteArray reads the buffer. Closing baos first has no effect,
            // because ByteArrayOutputStream's close does nothing.
            SdkUtils.closeQuietly(gos);
            try {
                // If the earlier try failed before baos was assigned, baos is null and this call
                // throws. The throw lands in the catch, clears hasGzip, and the method returns the
                // original path.
                bytes = baos.toByteArray();
                hasGzip = true;
            } catch (Throwable th2) {
                SdkUtils.logException(th2);
                hasGzip = false;
                bytes = file2bytes;
            }
            if (!hasGzip || bytes == null || bytes.length <= 0) {
                return filePath;
            }
            // The output path is the input plus gzipExt, so report.log with ".gz" becomes
            // report.log.gz.
            newPath = filePath + gzipExt;
            needEnc = true;
            bytesEnc = bytes;
        } else {
            newPath = filePath;
            needEnc = false;
            bytesEnc = file2bytes;
        }
        if (needEnc) {
            boolean success = true;
            boolean needChangeName = false;
            String newFilePath = newPath;
            // Compares the whole new path with the bare name of the source, which can match for a
            // bare relative path and an empty gzipExt. Writing there directly would overwrite the
            // source while it is still needed, so the bytes go to a suffixed name and are then
            // renamed over it.
            if (newFilePath.equals(file.getName())) {
                newFilePath = newFilePath + decrypt_string.decrypt(new int[]{49333, 155, 193, 216, 197});
                needChangeName = true;
            }
            File newFile = new File(newFilePath);
            if (!SdkUtils.writeBytes(newFile, bytesEnc)) {
                success = false;
            } else if (needChangeName) {
                // The source is deleted first so the rename onto its name can go ahead.
                file.delete();
                newFile.renameTo(file);
            }
            // A failed write returns the original path, so the caller keeps using the uncompressed
            // file.
            if (success) {
                return newPath;
            }
        }
        return filePath;
    }

    /**
     * 使用 XOR 密钥对字节数组解密。
     * 数据格式: [加密内容...] + [2字节校验和]。
     * 内部使用循环密钥 XOR 解密，并验证校验和。
     *
     * @param data 待解密字节数组
     * @param key  8字节密钥
     * @return 解密后的字节数组，校验失败返回 null
     */
    private static byte[] decodeBytes(byte[] data, int[] key) {
        boolean checkOk;
        // Input shorter than the 2-byte trailer, a null key, or a key that is not exactly 8 long
        // all give null.
        if (data.length - 0 >= 2 && key != null && key.length == 8) {
            int length = data.length - 2;
            byte crc = 0;
            try {
                byte[] result = new byte[length - 0];
                for (int i = 0; i < length - 0; i++) {
                    // Byte i is XORed with key[i % 8], cycling the key, so byte 9 uses key[1]. crc
                    // is the running XOR of the decoded bytes, matching the crc that encodeBytes
                    // builds from the plain bytes.
                    byte result2 = (byte) (data[i + 0] ^ key[i % 8]);
                    crc = (byte) (crc ^ result2);
                    result[i] = result2;
                }
                // The first trailer byte must equal crc ^ key[0] and the second crc ^ key[1]. For
                // a 10-byte input, 8 bytes are decoded and bytes 8 and 9 form the trailer.
                boolean checkOk2 = data[0 + length] == ((byte) (((byte) (crc ^ key[0])) & 255));
                if (checkOk2 && (data[0 + length + 1] == ((int) ((byte) ((crc ^ key[1]) & 255))))) {
                    checkOk = true;
                } else {
                    checkOk = false;
                }
                if (checkOk) {
                    return result;
                }
                // A mismatch, from corrupted data or a different key, gives null, which
                // readDecryptedText returns as null.
                return null;
            } catch (Exception e) {
                SdkUtils.logException(e);
                return null;
            }
        }
        return null;
    }

    /**
     * 使用 XOR 密钥对字节数组加密。
     * 数据格式: [加密内容...] + [2字节校验和]。
     * 内部使用循环密钥 XOR 加密，并附加校验和。
     *
     * @param data 待加密字节数组
     * @param key  8字节密钥
     * @return 加密后的字节数组，失败返回 null
     */
    private static byte[] encodeBytes(byte[] data, int[] key) {
        if (data == null || key == null || key.length != 8) {
            return null;
        }
        byte crc = 0;
        try {
            // The output is two bytes longer than the input: 5 plain bytes give 7, with the
            // trailer at indices 5 and 6.
            byte[] result = new byte[data.length + 2];
            for (int i = 0; i < data.length + 0; i++) {
                byte d = data[i + 0];
                result[i] = (byte) (key[i % 8] ^ d);
                // The crc is taken over the plain bytes, so decodeBytes can recompute it after
                // decrypting.
                crc = (byte) (crc ^ d);
            }
            int checksum1Index = data.length + 0;
            result[checksum1Index] = (byte) (crc ^ key[0]);
            int checksum2Index = checksum1Index + 1;
            result[checksum2Index] = (byte) (crc ^ key[1]);
            return result;
        } catch (Exception e) {
            SdkUtils.logException(e);
            return null;
        }
    }

    /**
     * 加密文本内容并写入文件。
     * 使用默认密钥对字符串内容加密后写入指定路径。
     *
     * @param path 目标文件路径
     * @param data 待加密的字符串内容
     * @return 成功返回 true，失败返回 false
     */
    public static boolean writeEncryptedText(String path, String data) {
        FileOutputStream fos;
        boolean result = false;
        try {
            File file = new File(path);
            // The existing file is deleted so the new content fully replaces it.
            if (file.exists()) {
                file.delete();
            }
            fos = new FileOutputStream(file);
        } catch (Throwable th) {
            fos = null;
            SdkUtils.logException(th);
        }
        if (fos == null) {
            return false;
        }
        // If encoding fails, fos is still open, so it is closed before returning false.
        byte[] encoded = encodeBytes(data.getBytes(), keyBytes);
        if (encoded == null) {
            SdkUtils.closeQuietly(fos);
            return false;
        }
        try {
            // If the write throws, the file may be left empty or partial, and false is returned.
            fos.write(encoded);
            result = true;
        } catch (Throwable th2) {
            SdkUtils.logException(th2);
        }
        SdkUtils.closeQuietly(fos);
        return result;
    }
}
