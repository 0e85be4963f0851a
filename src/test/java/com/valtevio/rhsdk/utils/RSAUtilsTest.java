package com.valtevio.rhsdk.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Signing and verifying with keys in Base64 text. The key and signature algorithms are named by
 * hidden strings, so both stop there: signing gives null and verifying false.
 */
@RunWith(RobolectricTestRunner.class)
public class RSAUtilsTest {

    @Test
    public void signAndVerifyRunUpToTheHiddenAlgorithms() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance(RSAUtils.KEY_ALGORITHM);
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        String publicKey = Base64.encode(pair.getPublic().getEncoded());
        assertArrayEquals(pair.getPublic().getEncoded(), Base64.decode(publicKey));

        assertNull(RSAUtils.sign("content", Base64.encode(pair.getPrivate().getEncoded()), "UTF-8"));

        Signature signature = Signature.getInstance(RSAUtils.SIGNATURE_ALGORITHM);
        signature.initSign(pair.getPrivate());
        signature.update("content".getBytes("UTF-8"));
        assertFalse(RSAUtils.verify("content", Base64.encode(signature.sign()), publicKey, "UTF-8"));
    }
}
