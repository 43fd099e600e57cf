/*
 * Encrypts and decrypts text with AES in ECB mode with PKCS5 padding under a fixed key. Text goes
 * to UTF-8 bytes, through the cipher, then to Base64 without line breaks, and decryption runs the
 * same path backwards.
 */
package com.quarozo.frame.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding with the app key, Base64 (NO_WRAP) text.
 */
public class AesUtils {

    public static final String AES_KEY = "Qz3zPt3Oa4Ru6HqW";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final AesUtils instance = new AesUtils();

    public static AesUtils getInstance() {
        return instance;
    }

    public String aesEncrypt(String text) {
        // Padding rounds up to whole 16-byte blocks: 5 bytes of text give 16 bytes of ciphertext
        // and 24 Base64 characters.
        return Base64.encodeToString(crypt(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public String aesDecrypt(String text) {
        return new String(crypt(Cipher.DECRYPT_MODE, Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    /**
     * A new Cipher per call means no cipher state is shared, and any failure, such as a wrong key
     * length or bad padding, surfaces as IllegalArgumentException.
     */
    private byte[] crypt(int mode, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return cipher.doFinal(input);
        } catch (Exception e) {
            throw new IllegalArgumentException("aes failed", e);
        }
    }
}
