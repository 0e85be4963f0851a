/*
 * Converts between hex-encoded AES-CBC ciphertext and plaintext strings, using a hex key. On
 * decryption the input carries its own seed: splitKeyPrefix cuts off and decodes the first 32
 * characters, and decryptPayload passes those bytes to AesCbc.decrypt along with the remaining
 * hex. Both payload methods time themselves, log sizes and elapsed time, and return a success flag
 * paired with the text.
 */
package com.hihonor.hianalytics.core;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.hianalytics.util.TimeUtils;
import com.hihonor.secure.android.common.encrypt.aes.AesCbc;

public class AesCodec {
  /**
   * For a 40-character input, characters 0–31 go to HexCodec.decode and the last 8 stay as text.
   * Null or shorter input gives an empty byte array and the input unchanged.
   */
  public static Pair<byte[], String> splitKeyPrefix(String s) {
    if (s == null || s.length() < 32) {
      return new Pair<>(new byte[0], s);
    }

    String first = s.substring(0, 32);
    String second = s.substring(32);
    byte[] keyBytes = HexCodec.decode(first);
    return new Pair<>(keyBytes, second);
  }

  /**
   * s0 is the seed prefix followed by the hex ciphertext, and s1 is the hex key. Success means
   * AesCbc.decrypt produced at least one byte. The log is written at level 2 on success and 5
   * otherwise.
   */
  @NonNull
  public static Pair<Boolean, String> decryptPayload(String s0, String s1) {
    long startTime = TimeUtils.currentTime();
    // 剥离种子和内容，并且转换成明文
    Pair<byte[], String> pair = splitKeyPrefix(s0);
    byte[] en = HexCodec.decode(pair.second);
    byte[] keyByte = HexCodec.decode(s1);
    byte[] data = AesCbc.decrypt(en, keyByte, pair.first);
    int enSize = en.length;
    int keySize = keyByte.length;
    int seedSize = pair.first == null ? 0 : pair.first.length;
    int decryptedSize = data == null ? 0 : data.length;
    boolean success = decryptedSize > 0;
    int logLevel = success ? 2 : 5;
    String msg = decrypt_string.decrypt(new int[]{50383,171,170,172,189,182,191,187,239,188,191,170,161,171,155,166,162,170,242}) + (TimeUtils.currentTime() - startTime) + decrypt_string.decrypt(new int[]{57522,158,222,215,220,131,143}) + enSize + decrypt_string.decrypt(new int[]{40144,252,188,181,190,226,237}) + keySize + decrypt_string.decrypt(new int[]{56440,84,20,29,22,75,69}) + seedSize + decrypt_string.decrypt(new int[]{31704,244,180,189,182,236,229}) + decryptedSize;
    Logger2.log(logLevel, decrypt_string.decrypt(new int[]{35406,15,43,61,13,39,62,38,43,60}), msg);
    String plaintext = new String(data, CharsetUtil.charset);
    return Pair.create(success, plaintext);
  }

  @NonNull
  public static Pair<Boolean, String> encryptPayload(String plaintext, String s1) {
    long start = TimeUtils.currentTime();
    String logTag = decrypt_string.decrypt(new int[]{34276,165,129,151,167,141,148,140,129,150});
    String plainSize = decrypt_string.decrypt(new int[]{55165,81,17,24,19,76,64});
    String keySize = decrypt_string.decrypt(new int[]{17587,159,223,214,221,129,142});
    String cipherSize = decrypt_string.decrypt(new int[]{41039,99,35,42,33,124,114});
    byte[] data = plaintext.getBytes(CharsetUtil.charset);
    byte[] aesKey = HexCodec.decode(s1);
    int dataLen = data == null ? 0 : data.length;
    int keyLen = aesKey.length;
    // An empty plaintext, or a key that decodes to no bytes, stops here with an error log before
    // AesCbc is called.
    if (dataLen == 0 || keyLen == 0) {
      Logger2.error(logTag, decrypt_string.decrypt(new int[]{48697,92,87,122,75,64,73,77,25,74,73,92,87,93,109,80,84,92,4}) + (TimeUtils.currentTime() - start) + plainSize + dataLen + keySize + keyLen);
      return Pair.create(true, null);
    }

    byte[] encrypted = AesCbc.encrypt(data, aesKey);
    int encryptedLen = encrypted == null ? 0: encrypted.length;
    // Success needs more than 16 bytes of output, and a null result counts as length 0.
    boolean isOk = encryptedLen > 16;

    Logger2.log(isOk ? 2 : 5, logTag, decrypt_string.decrypt(new int[]{24071,98,105,100,117,126,119,115,39,116,119,98,105,99,83,110,106,98,58}) + (TimeUtils.currentTime() - start) + plainSize + dataLen + keySize + keyLen + cipherSize + encryptedLen);

    return Pair.create(isOk, HexCodec.encode(encrypted));
  }
}
