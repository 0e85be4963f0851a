/*
 * Creates 2048-bit RSA key pairs and uses Base64 key strings to sign text or check signatures.
 * generateKeys puts the public and private key objects into a map, and getPublicKey and
 * getPrivateKey read them back and Base64-encode their getEncoded bytes. sign and verify decode
 * such strings, rebuild keys through a KeyFactory and run a Signature over the content's bytes in
 * the given charset.
 */
package com.valtevio.rhsdk.utils;

import com.common.decrypt_string;

import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

/**
 * RSA密钥生成与签名
 */

public class RSAUtils {
    private static final String PRIVATE_KEY = "RSAPrivateKey";
    private static final String PUBLIC_KEY = "RSAPublicKey";
    public static final String KEY_ALGORITHM = "RSA";

    /**
     * Each call makes a new generator and pair; the map's two values are key objects, not strings,
     * meant for getPublicKey and getPrivateKey.
     */
    public static Map<String, Object> generateKeys() throws Exception {
        @SuppressWarnings("static-access")
        KeyPairGenerator keyPairGen = KeyPairGenerator
                .getInstance(decrypt_string.decrypt(new int[]{20724, 166, 167, 181}));
        // 初始化密钥，密钥大小为2048位
        keyPairGen.initialize(2048);
        KeyPair keyPair = keyPairGen.generateKeyPair();
        // 公用密钥
        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
        // 私有密钥
        RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();

        Map<String, Object> keys = new HashMap<>(2);
        keys.put(decrypt_string.decrypt(new int[]{29572, 214, 215, 197, 212, 241, 230, 232, 237, 231, 207, 225, 253}),
                publicKey);
        keys.put(decrypt_string.decrypt(new int[]{40836, 214, 215, 197, 212, 246, 237, 242, 229, 240, 225, 207, 225, 253}),
                privateKey);
        return keys;
    }

    public static final String SIGNATURE_ALGORITHM = "MD5withRSA";

    /**
     * 校验签名是否正确
     * @param content 原始待验签数据 字符串
     * @param sign 参加校验的签名  base64编码字符串
     * @param publicKey 公钥 base64编码字符串
     * @param charset 字符编码
     * @return 校验结果 true正确,false错误
     */
    public static boolean verify(String content, String sign, String publicKey, String charset){
        // An unknown algorithm name makes getInstance throw, which the catch below turns into
        // false.
        String algorithm = decrypt_string.decrypt(new int[]{56069, 87, 86, 68});
        PublicKey key;
        try {
            KeyFactory keyFactory = KeyFactory.getInstance(algorithm);

            //通过字节编码的公钥数据实例化X509EncodedKeySpec，通过密钥工厂将公钥数据实例化成公钥对象
            byte[] keyBytes = Base64.decode(publicKey);
            // The decoded bytes must form an X.509 SubjectPublicKeyInfo structure; a PKCS#8
            // private key or raw key bytes make generatePublic throw.
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            key = keyFactory.generatePublic(keySpec);
        } catch (Exception e) {
            // Bad key text or an unsupported algorithm ends here, so the caller sees false just as
            // for a wrong signature.
            e.printStackTrace();
            return false;
        }

        // This must name the same algorithm the signer used, or a genuine signature fails to
        // verify.
        String sisgnAlgorithm = decrypt_string.decrypt(new int[]{42316, 1, 8, 121, 59, 37, 56, 36, 30, 31, 13});
        try {
            //产生一个实现了Signature接口的实例
            Signature signature = Signature.getInstance(sisgnAlgorithm);
            //初始化
            signature.initVerify(key);
            //提供需要校验的数据
            signature.update(content.getBytes(charset));
            //获取签名数据
            byte[] signData = Base64.decode(sign);
            //校验数据,返回布尔值
            return signature.verify(signData);
        } catch (Exception e) {
            // Null content, an unknown charset or a sign string that fails to decode also lands
            // here and yields false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取签名
     * @param content 需要签名的原始数据 字符串
     * @param privateKey 私钥 base64编码字符串
     * @param charset 字符编码
     * @return base64编码的签名，失败时返回null
     */
    public static String sign(String content, String privateKey, String charset){
        // Follows the same steps as verify but reports each failure as null; each stage has its
        // own try, so a failure stops before later stages run.
        PKCS8EncodedKeySpec keySpec;
        try {
            //通过PKCS#8编码密钥规范，根据私钥数据构造PKCS8EncodedKeySpec对象
            keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKey));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        PrivateKey key;
        KeyFactory factory;
        // The factory algorithm must match the key type inside the PKCS#8 data, or generatePrivate
        // throws and null is returned.
        String sisgnKeyFactoryAlgorithm = decrypt_string.decrypt(new int[]{56273, 131, 130, 144});
        try {
            //创建密钥工厂，该工厂用于产生密钥
            factory = KeyFactory.getInstance(sisgnKeyFactoryAlgorithm);

            //取私钥匙对象
            key = factory.generatePrivate(keySpec);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        String sisgnAlgorithm = decrypt_string.decrypt(new int[]{11357, 16, 25, 104, 42, 52, 41, 53, 15, 14, 28});
        try {
            //产生一个实现了Signature接口的实例
            Signature signature = Signature.getInstance(sisgnAlgorithm);
            //初始化
            signature.initSign(key);
            //提供需要签名的数据
            signature.update(content.getBytes(charset));
            //返回其签名内容
            byte[] signData = signature.sign();
            //返回进行Base64编码后的签名数据
            return Base64.encode(signData);
        } catch (Exception e) {
            // Null content, an unknown charset or a signing error falls through to return null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 通过map获取私钥
     * @param keyMap 密钥数据
     * @return 私钥 base64编码字符串
     * @throws Exception
     */
    public static String getPrivateKey(Map<String, Object> keyMap) throws Exception {
        // If the map has no entry under this key, key is null and getEncoded throws
        // NullPointerException; a value that is not a Key fails the cast.
        Key key = (Key) keyMap.get(decrypt_string.decrypt(new int[]{3996, 206, 207, 221, 204, 238, 245, 234,
                253, 232, 249, 215, 249, 229}));
        //对私钥进行Base64编码
        return Base64.encode(key.getEncoded());
    }

    /**
     * 通过map获取公钥
     * @param keyMap 密钥数据
     * @return 公钥 base64编码字符串
     * @throws Exception
     */
    public static String getPublicKey(Map<String, Object> keyMap) throws Exception {
        // Fails the same way as getPrivateKey when the entry is missing or is not a Key.
        Key key = (Key) keyMap.get(decrypt_string.decrypt(new int[]{28582, 244, 245, 231, 246, 211, 196, 202,
                207, 197, 237, 195, 223}));
        //对公钥进行Base64编码
        return Base64.encode(key.getEncoded());
    }

}
