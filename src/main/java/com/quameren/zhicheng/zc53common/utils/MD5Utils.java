/*
 * Hashes a string's UTF-8 bytes with MD5 and writes the 16-byte digest as hex, two characters per
 * byte.
 */
package com.quameren.zhicheng.zc53common.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /**
     * UTF-8字节的MD5, 32位小写十六进制
     */
    public static String md5(String source) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(source.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // Shifting a negative byte sign-extends, so the mask keeps only the high nibble:
                // 0xE1 (-31) gives 0xE, written 'e', and b & 0xF gives '1'.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16));
                sb.append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Both checked exceptions are wrapped unchecked; a null source fails earlier, at
            // getBytes.
            throw new RuntimeException(e);
        }
    }
}
