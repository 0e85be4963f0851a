/*
 * Encrypts a string with a key read from a string resource and returns Base64 text. encrypt looks
 * up the seed through the Context, and deriveKey turns the seed's UTF-8 bytes into a
 * SecretKeySpec. encryptData runs a Cipher initialised for encryption and packs a 4-byte IV
 * length, the IV and the ciphertext into one buffer, which toBase64 then encodes. Any exception
 * inside encryptData is logged through AppLog and replaced by a fixed fallback string rather than
 * thrown.
 */
package com.hihonor.gamecenter.download;

import android.content.Context;
import android.util.Base64;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.jetbrains.annotations.NotNull;

import sgcgc2.sgc2.shngc.s_c_136gmc;

/**
 * 字符加密模块
 * 文件功能描述：对字符进行加密，输出为IV长度、IV与密文拼接后的Base64字符
 */
public final class StringCipher {
    private StringCipher() {
    }

    /**
     * Only instance, since the constructor is private.
     */
    public static final @NotNull StringCipher instance = new StringCipher();

    /**
     * 字符加密
     * @param origin 待加密字符
     * @param context Context
     * @return 加密后字符
     */
    public final @NotNull String encrypt(@NotNull String origin, @NotNull Context context) {
        s_c_136gmc.b(origin, decrypt_string.decrypt(new int[]{35217, 245, 240, 229, 240}));
        s_c_136gmc.b(context, decrypt_string.decrypt(new int[]{22026, 105, 101, 100, 126, 111, 114, 126}));
        // The seed is fetched from resources on every call; nothing is cached between calls.
        return encryptData(origin, getSeedString(context));
    }

    /**
     * 加密
     * @param str 待加密数据
     * @param seedString 密钥种子
     * @return 加密后字符
     */
    private String encryptData(String str, String seedString) {
        try {
            Cipher cipher = Cipher.getInstance(decrypt_string.decrypt(new int[]{34240, 129, 133, 147, 239, 135, 131, 141, 239, 142, 175, 144, 161, 164, 164, 169, 174, 167}));
            // Initialising without parameters lets the provider create the IV, which getIV reads
            // back. A key whose length the algorithm rejects makes init throw, and the catch below
            // handles it.
            cipher.init(Cipher.ENCRYPT_MODE, deriveKey(seedString));
            s_c_136gmc.a(cipher, decrypt_string.decrypt(new int[]{34688, 227, 233, 240, 232, 229, 242}));
            byte[] iv = cipher.getIV();
            Charset charset = sgcgc2.shn107.s_c_67hnr.b;
            // A null input takes the else branch, and that NullPointerException is caught below
            // like any other failure, yielding the fallback.
            if (str != null) {
                byte[] bytes = str.getBytes(charset);
                s_c_136gmc.a(bytes, decrypt_string.decrypt(new int[]{28858, 146, 206, 210, 211, 201, 154, 219, 201, 154, 208, 219, 204, 219, 148, 214, 219, 212, 221, 148, 233, 206, 200, 211, 212, 221, 147, 148, 221, 223, 206, 248, 195, 206, 223, 201, 146, 217, 210, 219, 200, 201, 223, 206, 147}));
                byte[] byteArray = cipher.doFinal(bytes);
                // The layout is a big-endian int length, then the IV, then the ciphertext. For
                // example, a 12-byte IV and 20-byte ciphertext give 36 bytes, starting 00 00 00
                // 0C, so a reader can split the two parts.
                ByteBuffer buffer = ByteBuffer.allocate(4 + iv.length + byteArray.length);
                buffer.putInt(iv.length);
                buffer.put(iv);
                buffer.put(byteArray);
                // The allocation size equals the bytes written, so the whole backing array is
                // exactly the packed data.
                byte[] encrypted = buffer.array();
                s_c_136gmc.a(encrypted, decrypt_string.decrypt(new int[]{34558, 156, 139, 152, 152, 155, 140, 208, 159, 140, 140, 159, 135, 214, 215}));
                return toBase64(encrypted);
            } else {
                throw new NullPointerException(decrypt_string.decrypt(new int[]{54275, 109, 118, 111, 111, 35, 96, 98, 109, 109, 108, 119, 35, 97, 102, 35, 96, 98, 112, 119, 35, 119, 108, 35, 109, 108, 109, 46, 109, 118, 111, 111, 35, 119, 122, 115, 102, 35, 105, 98, 117, 98, 45, 111, 98, 109, 100, 45, 80, 119, 113, 106, 109, 100}));
            }
        } catch (Exception e) {
            // Catches failures from key creation, init, doFinal and the null check. A missing
            // exception message is appended as the text "null".
            AppLog.instance.logError(decrypt_string.decrypt(new int[]{57625, 124, 119, 122, 107, 96, 105, 109, 57, 92, 97, 122, 124, 105, 109, 112, 118, 119, 35, 57}) +e.getMessage());
            // Callers get this fixed value instead of an exception and must compare against it to
            // detect failure.
            return decrypt_string.decrypt(new int[]{840});
        }
    }

    /**
     * base64编码
     * @param bytes 待编码数据
     * @return 编码后字符
     */
    private String toBase64(byte[] bytes){
        // DEFAULT flags wrap the output every 76 characters and end it with a newline. A 36-byte
        // buffer becomes 48 characters plus the newline.
        String encodeString = Base64.encodeToString(bytes, Base64.DEFAULT);
        s_c_136gmc.a((Object) encodeString, decrypt_string.decrypt(new int[]{15140, 102, 69, 87, 65, 18, 16, 10, 65, 74, 71, 75, 64, 65, 112, 75, 119, 80, 86, 77, 74, 67, 12, 64, 69, 80, 69, 8, 4, 102, 69, 87, 65, 18, 16, 10, 96, 97, 98, 101, 113, 104, 112, 13}));
        return encodeString;
    }

    /**
     * 加密密钥
     * @param seedString String
     * @return 密钥
     */
    private SecretKey deriveKey(String seedString) {
        Charset charset = StandardCharsets.UTF_8;
        s_c_136gmc.a(charset, decrypt_string.decrypt(new int[]{6318, 253, 218, 207, 192, 202, 207, 220, 202, 237, 198, 207, 220, 221, 203, 218, 221, 128, 251, 250, 232, 241, 150}));
        // A null seed throws here, and encryptData's catch turns that into the fallback.
        Objects.requireNonNull(seedString, decrypt_string.decrypt(new int[]{15197, 51, 40, 49, 49, 125, 62, 60, 51, 51, 50, 41, 125, 63, 56, 125, 62, 60, 46, 41, 125, 41, 50, 125, 51, 50, 51, 112, 51, 40, 49, 49, 125, 41, 36, 45, 56, 125, 55, 60, 43, 60, 115, 49, 60, 51, 58, 115, 14, 41, 47, 52, 51, 58}));
        // The key is the raw seed bytes, with no hashing or stretching. A 16-character ASCII seed
        // gives a 16-byte key, and lengths the algorithm does not accept fail later in
        // Cipher.init.
        byte[] keyBytes = seedString.getBytes(charset);
        s_c_136gmc.a(keyBytes, decrypt_string.decrypt(new int[]{29364, 156, 192, 220, 221, 199, 148, 213, 199, 148, 222, 213, 194, 213, 154, 216, 213, 218, 211, 154, 231, 192, 198, 221, 218, 211, 157, 154, 211, 209, 192, 246, 205, 192, 209, 199, 156, 215, 220, 213, 198, 199, 209, 192, 157}));
        // The algorithm name must match the one named in the Cipher transformation, or init
        // rejects the key.
        String algorithm = decrypt_string.decrypt(new int[]{63295, 126, 122, 108});
        return new SecretKeySpec(keyBytes, algorithm);
    }

    private final String getSeedString(Context context){
        // The key material is whatever text this string resource holds for the Context's current
        // resources.
        String exdownload = context.getString(R.string.gamecenter_sdk_exdownload);
        s_c_136gmc.a((Object) exdownload, decrypt_string.decrypt(new int[]{52885, 246, 250, 251, 225, 240, 237, 225, 187, 242, 240, 225, 198, 225, 231, 252, 251, 242, 189, 199, 187, 230, 225, 231, 252, 126643, 244, 248, 240, 246, 240, 251, 225, 240, 231, 202, 230, 241, 254, 202, 240, 237, 241, 250, 226, 251, 249, 250, 244, 241, 188}));
        return exdownload;
    }
}
