/*
 * Encrypts and decrypts analytics payloads with keys taken from lazily created policy objects, and
 * records timing and success in three CallStats counters. Each checked encrypt path takes the key
 * from selectPolicy(backup).getId() and hands the text to AesCodec. It then stores the hex
 * ciphertext, a digest of that ciphertext as region, and the policy's two id hashes as action and
 * extra. The matching decrypt paths use the same policy key. When decryption fails, they compare
 * those stored fields against the current policy and ciphertext to choose a status code. The
 * policy and hash-manager instances are created on first use and then shared by all callers.
 */
package com.hihonor.hianalytics.core;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.decrypt_string;
import com.hihonor.hianalytics.util.ByteFormatter;
import com.hihonor.hianalytics.util.SystemUtils;
import com.hihonor.hianalytics.util.TimeUtils;
import com.hihonor.secure.android.common.encrypt.aes.AesCbc;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

public final class DataCipher {
  /**
   * Shared by decryptChecked, decryptTaskChecked and decryptBatchChecked. payloadEncryptStats
   * serves the two checked encrypt paths, and encryptStats serves only encrypt(byte[], String).
   */
  private final CallStats decryptStats;
  private final CallStats payloadEncryptStats;
  private final CallStats encryptStats;

  private AkInfoManager hashPolicy;
  private LockedIdCache primaryPolicy;
  /**
   * Declared as LogWriter but returned where a LockedIdCache is expected, so LogWriter must be a
   * LockedIdCache subtype.
   */
  private LogWriter backupPolicy;

  public DataCipher() {
    payloadEncryptStats = new CallStats();
    decryptStats = new CallStats();
    encryptStats = new CallStats();
  }

  /**
   * 解密主方法<br>
   *
   * @param d -要解密的密文<br>
   * @return 解密是否成功及解密结果；密文为空时返回 {@code False} 及原始数据<br>
   */
  @NonNull
  public Pair<Boolean, String> decrypt(String d) {
    // Always decrypts with the primary policy.
    return decryptChecked(d, false);
  }

  /**
   * 加密方法<br>
   *
   * @param d 需要加密的数据<br>
   * @return 如果加密成功，返回加密后的数据<br>
   *         如果加密失败，返回null<br>
   */
  public String encrypt(byte[] d, String s) {
    int len = d == null ? 0 : d.length;
    if (len > 0) {
      // With encryption disabled, the data is returned only hex-encoded: no key is needed and no
      // stats are recorded.
      if (SystemUtils.isEncryptionDisabled()) {
        return HexCodec.encode(d);
      }

      if (TextUtils.isEmpty(s)) {
        Logger2.info(decrypt_string.decrypt(new int[]{15343,188,142,137,138,162,142,129,142,136,138,157}), decrypt_string.decrypt(new int[]{24816,149,158,147,130,137,128,132,190,149,132,180,145,132,145,208,153,156,156,149,151,145,156,187,149,137,205}) + SystemUtils.getDesensitizedString(s));
      } else {
        byte[] aesKey = HexCodec.decode(s);
        // A key string that decodes to zero bytes is logged along with the data length, and null
        // is returned.
        if (aesKey.length > 0) {
          long startTime = TimeUtils.currentTime();
          byte[] encrypted = AesCbc.encrypt(d, aesKey);
          // Counts as success only when the ciphertext exceeds 16 bytes. The recorded size is the
          // plaintext length.
          encryptStats.record(encrypted.length > 16, d.length, TimeUtils.currentTime() - startTime);
          return HexCodec.encode(encrypted);
        }
        Logger2.info(decrypt_string.decrypt(new int[]{15343,188,142,137,138,162,142,129,142,136,138,157}), decrypt_string.decrypt(new int[]{23117,40,35,46,63,52,61,57,3,40,57,9,44,57,44,109,40,32,61,57,52,6,40,52,9,44,57,44,112}) + len);
      }
    } else {
      Logger2.info(decrypt_string.decrypt(new int[]{15343,188,142,137,138,162,142,129,142,136,138,157}), decrypt_string.decrypt(new int[]{2628,33,42,39,54,61,52,48,10,33,48,0,37,48,37,100,33,41,52,48,61,20,40,37,45,42,0,37,48,37,121}) + len);
    }
    return null;
  }

  /**
   * 解密 EventRecord2 中的数据<br>
   *
   * @param record -需要解密的数据<br>
   */
  public void decryptBatch(@NonNull EventRecord2 record) {
    decryptBatchChecked(record, false);
  }

  /**
   * 单条解密的方法<br>
   *
   * @param info -需要解密的数据<br>
   */
  public void decryptTask(@NonNull DataInfo info) {
    decryptTaskChecked(info, false);
  }

  /**
   * 交由 AkInfoManager 处理并返回结果对<br>
   */
  @Nullable
  public Pair<String, String> transformPair(String s1, String s2) {
    return getHashPolicy().fetchAkInfo(s1, s2);
  }

  /**
   * 加密方法的入口方法<br>
   *
   * @param record -要加密的对象<br>
   */
  public void encryptBatchChecked(@NonNull EventRecord2 record, boolean backup) {
    String p = record.getUrl();
    if (TextUtils.isEmpty(p)) {
      Logger2.info(decrypt_string.decrypt(new int[]{46282,153,171,172,175,135,171,164,171,173,175,184}), decrypt_string.decrypt(new int[]{7264,5,14,3,18,25,16,20,64,9,12,12,5,7,1,12,64,5,22,5,14,20,93}) + record);
      // Empty input clears any earlier server data and leaves action, extra and region as they
      // were.
      record.setServerData((String)null);
      return;
    }

    long encryptStartTime = TimeUtils.currentTime();
    // Fetched once so that the key and both id hashes below come from the same policy object.
    final LockedIdCache cache = selectPolicy(backup);
    Pair<Boolean, String> r = AesCodec.encryptPayload(p, cache.getId());
    payloadEncryptStats.record(r.first, p.length(), TimeUtils.currentTime() - encryptStartTime);

    if (r.first) {
      record.setServerData(r.second);
      // Region holds digestHex of the hex ciphertext. The decrypt paths recompute it to tell a
      // changed ciphertext apart from a policy mismatch.
      record.setRegion(digestHex(r.second));
    } else {
      // On failure, server data is cleared, but action and extra are still set below.
      record.setServerData((String)null);
    }
    record.setAction(cache.getCachedIdHash());
    record.setExtra(cache.getRawIdHash());
  }

  /**
   * 单条加密的方法<br>
   *
   * @param info -需要加密的数据<br>
   */
  public void encryptTask(@NonNull DataInfo info) {
    encryptTaskChecked(info, false);
  }

  /**
   * 选择策略进行加密<br>
   *
   * @param backup 是否使用备用策略
   */
  public void encryptTaskChecked(@NonNull DataInfo info, boolean backup) {
    String p = info.getPlainData();
    if (TextUtils.isEmpty(p)) {
      Logger2.info(decrypt_string.decrypt(new int[]{1703,244,198,193,194,234,198,201,198,192,194,213}), decrypt_string.decrypt(new int[]{44063,122,113,124,109,102,111,107,63,118,115,115,122,120,126,115,63,118,123,94,107,107,109,108,34}) + info);
      info.setServerData(null);
      return;
    }

    long encryptStartTime = TimeUtils.currentTime();
    Pair<Boolean, String> r = AesCodec.encryptPayload(p, selectPolicy(backup).getId());
    payloadEncryptStats.record(r.first, p.length(), TimeUtils.currentTime() - encryptStartTime);

    if (r.first) {
      info.setServerData(r.second);
      info.setRegion(digestHex(r.second));
    } else {
      info.setServerData(null);
    }
    // After the first call, selectPolicy returns the same instance for a given flag, so these
    // lookups match the policy that supplied the key.
    info.setAction(selectPolicy(backup).getCachedIdHash());
    info.setExtra(selectPolicy(backup).getRawIdHash());
  }

  /**
   * 选择策略进行解密<br>
   *
   * @param backup 是否使用备用策略
   */
  public void decryptTaskChecked(@NonNull DataInfo info, boolean backup) {
    String p = info.getServerData();

    if (TextUtils.isEmpty(p)) {
      Logger2.info(decrypt_string.decrypt(new int[]{7194,73,123,124,127,87,123,116,123,125,127,104}), decrypt_string.decrypt(new int[]{2152,12,13,11,26,17,24,28,72,1,4,4,13,15,9,4,72,1,12,41,28,28,26,27,85}) + info);
      // Empty server data marks the task with status 30002. The batch path uses 30001.
      info.setUrlAndStatus((String)null, 30002);
      return;
    }

    long decryptStartTime = TimeUtils.currentTime();
    Pair<Boolean, String> r = AesCodec.decryptPayload(p, selectPolicy(backup).getId());
    decryptStats.record(r.first, p.length(), TimeUtils.currentTime() - decryptStartTime);

    if (r.first) {
      info.setUrlAndStatus(r.second, 0);
    } else {
      // The status is picked by the first mismatch: stored action against the cached id hash gives
      // 32000, stored extra against the raw id hash gives 32001, and stored region against
      // digestHex of this ciphertext gives 32002. When all three match, the status is 32003. For
      // example, data written under a policy whose cached id hash has since changed gets 32000,
      // even if its ciphertext is unaltered.
      info.setUrlAndStatus(
          null,
          !Objects.equals(info.getAction(), selectPolicy(backup).getCachedIdHash())
              ? 32000
              : (!Objects.equals(info.getExtra(), selectPolicy(backup).getRawIdHash())
                  ? 32001
                  : (!Objects.equals(info.getRegion(), digestHex(p))
                      ? 32002
                      : 32003)));
    }
  }

  /**
   * 选择策略解密 EventRecord2 中的数据<br>
   *
   * @param record -需要解密的数据<br>
   */
  public void decryptBatchChecked(@NonNull EventRecord2 record, boolean backup) {
    String p = record.getServerData();
    if (TextUtils.isEmpty(p)) {
      Logger2.info(decrypt_string.decrypt(new int[]{40278,5,55,48,51,27,55,56,55,49,51,36}), decrypt_string.decrypt(new int[]{38655,155,154,156,141,134,143,139,223,150,147,147,154,152,158,147,223,154,137,154,145,139,194}) + record);
      record.setUrlAndStatus((String)null, 30001);
      return;
    }

    long decryptStartTime = TimeUtils.currentTime();
    Pair<Boolean, String> r = AesCodec.decryptPayload(p, selectPolicy(backup).getId());
    decryptStats.record(r.first, p.length(), TimeUtils.currentTime() - decryptStartTime);

    if (r.first) {
      record.setUrlAndStatus(r.second, 0);
    } else {
      // The same ordered checks as decryptTaskChecked, using the 31000–31003 range.
      record.setUrlAndStatus(
          null,
          !Objects.equals(record.getAction(), selectPolicy(backup).getCachedIdHash())
              ? 31000
              : (!Objects.equals(record.getExtra(), selectPolicy(backup).getRawIdHash())
                  ? 31001
                  : (!Objects.equals(record.getRegion(), digestHex(p))
                      ? 31002
                      : 31003)));
    }
  }

  /**
   * Double-checked lazy creation: the unlocked read returns an existing instance, and the re-check
   * under the lock stops two threads from each installing a different LockedIdCache.
   */
  public LockedIdCache getPrimaryPolicy() {
    LockedIdCache p = primaryPolicy;
    if (p != null) {
      return p;
    }
    synchronized (this) {
      if (primaryPolicy != null) {
        return primaryPolicy;
      }

      p = new LockedIdCache();
      primaryPolicy = p;

      return p;
    }
  }

  /**
   * 获取密钥对<br>
   */
  @NonNull
  public Pair<String, String> getHashKeyPair() {
    return getHashPolicy().getCredentials();
  }

  public LockedIdCache selectPolicy(boolean backup) {
    return backup ? getBackupPolicy() : getPrimaryPolicy();
  }

  /**
   * Same lazy pattern as getPrimaryPolicy, but it creates a LogWriter.
   */
  public LockedIdCache getBackupPolicy() {
    LogWriter p = backupPolicy;
    if (p != null) {
      return p;
    }
    synchronized (this) {
      if (backupPolicy != null) {
        return backupPolicy;
      }

      p = new LogWriter();
      backupPolicy = p;

      return p;
    }
  }

  /**
   * Same lazy pattern, for the AkInfoManager used by transformPair and getHashKeyPair.
   */
  public AkInfoManager getHashPolicy() {
    AkInfoManager h = hashPolicy;
    if (h != null) {
      return h;
    }
    synchronized (this) {
      if (hashPolicy != null) {
        return hashPolicy;
      }

      h = new AkInfoManager();
      hashPolicy = h;

      return h;
    }
  }

  /**
   * Hashes s1, s2 and the current epoch milliseconds concatenated, then returns that timestamp
   * with the hex digest. Only NoSuchAlgorithmException and UnsatisfiedLinkError are caught, and
   * they yield null. Other errors propagate.
   */
  public Pair<Long, String> digestWithTime(String s1, String s2) {
    String tag = decrypt_string.decrypt(new int[]{63685,150,164,163,160,136,164,171,164,162,160,183});
    String errorPrefix = decrypt_string.decrypt(new int[]{39129,190,188,173,151,188,173,145,148,184,186,144,183,191,182,249,191,184,176,181,156,228});
    String algorithm = decrypt_string.decrypt(new int[]{15283,224,251,242,158,129,134,133});
    try {
      MessageDigest digest = MessageDigest.getInstance(algorithm);
      long time = System.currentTimeMillis();
      byte[] data = digest.digest((s1 + s2 + time).getBytes(CharsetUtil.charset));
      return Pair.create(time, HexCodec.encode(data));
    } catch (NoSuchAlgorithmException | UnsatisfiedLinkError ex) {
      Logger2.info(tag, errorPrefix + SystemUtils.getDesensitizedException(ex));
    }
    return null;
  }

  /**
   * 按所选策略解密并记录耗时统计<br>
   *
   * @param s -需要解密的密文<br>
   * @return 解密是否成功及解密结果；密文为空时返回 {@code False} 及原始数据<br>
   */
  @NonNull
  public Pair<Boolean, String> decryptChecked(String s, boolean backup) {
    // Empty input comes back as (false, input) without touching the stats.
    if (TextUtils.isEmpty(s)) {
      Logger2.info(decrypt_string.decrypt(new int[]{33774,189,143,136,139,163,143,128,143,137,139,156}),
          decrypt_string.decrypt(new int[]{13214,250,251,253,236,231,238,234,190,247,242,242,251,249,255,242,190,253,247,238,246,251,236,234,251,230,234,163}) + s);
      return Pair.create(false, s);
    }

    long decryptStartTime = TimeUtils.currentTime();
    final LockedIdCache policy = selectPolicy(backup);
    Pair<Boolean, String> r = AesCodec.decryptPayload(s, policy.getId());
    decryptStats.record(r.first, s.length(), TimeUtils.currentTime() - decryptStartTime);
    return r;
  }

  /**
   * Fills and later verifies the region field, so both the encrypt and decrypt sides must go
   * through this method for the comparison to hold. Empty input returns a fixed constant. Any
   * Throwable from digesting or formatting yields null. The bytes come from the platform default
   * charset.
   */
  public String digestHex(String s) {
    if (TextUtils.isEmpty(s)) {
      return decrypt_string.decrypt(new int[]{63845});
    }
    String algorithm = decrypt_string.decrypt(new int[]{62481,92,85,36});
    try {
      final MessageDigest d = MessageDigest.getInstance(algorithm);
      byte[] data = d.digest(s.getBytes());
      return ByteFormatter.format(data);
    } catch (final Throwable e) {
      Logger2.info(decrypt_string.decrypt(new int[]{252,175,157,154,153,177,157,146,157,155,153,142}),
          decrypt_string.decrypt(new int[]{41445,130,128,145,168,129,208,197,145,128,157,145,216}) + s.length() + decrypt_string.decrypt(new int[]{26176,108,38,33,41,44,5,125}) + SystemUtils.getDesensitizedException(e));
      return null;
    }
  }
}
