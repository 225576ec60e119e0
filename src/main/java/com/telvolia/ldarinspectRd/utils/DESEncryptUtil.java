/*
 * DES text encryption for strings.
 */
package com.telvolia.ldarinspectRd.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES加密。
 * Cipher "DES/ECB/PKCS5Padding"; key = DESKeySpec of the key's UTF-8 bytes (its first 8 bytes are
 * used, a key under 8 bytes is refused); plain text as UTF-8 bytes; result = Base64 NO_WRAP
 * (standard alphabet, with padding, no line breaks) of the cipher bytes.
 */
public class DESEncryptUtil {

    public static String encrypt(String plain, String key) throws Exception {
        SecretKey secretKey = SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8)));
        // ECB with PKCS5 padding always adds 1 to 8 bytes, so the output size depends only on the
        // input length.
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        // Worked size: 5 bytes pad to 8 and give 12 Base64 chars; 8 bytes pad to a full 16 and
        // give 24 chars.
        byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
