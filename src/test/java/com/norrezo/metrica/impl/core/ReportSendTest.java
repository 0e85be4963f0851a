package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.norrezo.metrica.networktasks.api.RequestBodyEncryptionMode;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A report body as the report task encrypts it (AesRsaRequestEncrypter): the server's public key
 * is not in the files, so the test uses its own key pair and decodes what would be sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportSendTest {

    @Test
    public void reportBodyDecodesWithTheServersPrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        AesRsaRequestEncrypter encrypter = new AesRsaRequestEncrypter(new RsaPayloadEncryptor(pair.getPublic()));

        JSONObject attributes = new JSONObject().put("screen", "main").put("clicks", 3);
        byte[] body = new JSONObject().put("name", "button_click").put("attributes", attributes).toString()
                .getBytes(StandardCharsets.UTF_8);
        byte[] sent = encrypter.encrypt(body);
        assertEquals(RequestBodyEncryptionMode.AES_RSA, encrypter.getEncryptionMode());

        // The first block is the AES key and IV under RSA; the rest is the body under AES.
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        byte[] keyAndIv = rsa.doFinal(sent, 0, 256);
        assertEquals(32, keyAndIv.length);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOfRange(keyAndIv, 0, 16), "AES"),
                new IvParameterSpec(Arrays.copyOfRange(keyAndIv, 16, 32)));
        byte[] decoded = aes.doFinal(sent, 256, sent.length - 256);
        assertArrayEquals(body, decoded);
        assertEquals("main", new JSONObject(new String(decoded, StandardCharsets.UTF_8))
                .getJSONObject("attributes").getString("screen"));

        // A fresh key for each body: the same body never goes out twice the same.
        assertFalse(Arrays.equals(sent, encrypter.encrypt(body)));
        // Without the server's key there is nothing to send.
        assertNull(new AesRsaRequestEncrypter(new RsaPayloadEncryptor(null)).encrypt(body));
    }
}
