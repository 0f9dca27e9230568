/*
 * Encrypts UTF-8 text with AES in CBC mode with PKCS5 padding. The key's UTF-8 bytes serve as the
 * key and VIPARA's bytes as the IV, and the result is Base64 with no line breaks. The key must
 * encode to 16, 24 or 32 bytes, or init throws InvalidKeyException.
 */
package com.example.baselib.utils.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding 加密，偏移量为 VIPARA，结果为 Base64 文本
 */
public class AESUtils {

    /**
     * Sixteen ASCII characters, so sixteen bytes, the IV length AES needs in CBC mode.
     */
    public static final String VIPARA = "0102030405060708";

    public static String encrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(VIPARA.getBytes(StandardCharsets.UTF_8)));
        // Padding rounds up to whole 16-byte blocks: a 5-byte input gives 16 bytes of ciphertext,
        // which Base64 turns into 24 characters.
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
