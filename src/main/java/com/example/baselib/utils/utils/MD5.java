/*
 * Builds the authorization value for the verification-code request as the MD5 hex digest of a type
 * and three strings.
 */
package com.example.baselib.utils.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /**
     * 验证码接口的 Authorization：类型与参数拼接后的 MD5
     */
    public static String getAuthorization(int type, String a, String b, String c) {
        try {
            // Concatenation writes the int first as decimal text, so type 2 with "a", "b" and "c"
            // hashes "2abc".
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((type + a + b + c).getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as positive, and %032x pads to 32 hex digits so that
            // leading zero bytes are kept.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
