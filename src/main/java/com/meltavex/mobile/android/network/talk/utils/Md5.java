/*
 * Computes the lowercase hex MD5 digest of a string: toMD5 encodes it as UTF-8 and encrypt hashes
 * the bytes. A null input, or a failed encoding or digest lookup, yields null.
 */
package com.meltavex.mobile.android.network.talk.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5 {

    /** Hex MD5 digest of byte[] */
    private static synchronized String encrypt(byte[] bytes) {
        try {
            // A new MessageDigest is made on every call, so no digest state carries over between
            // calls.
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(bytes);
            byte[] messageDigest = md5.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : messageDigest) {
                // ORing with 0xFFFFFF00 always yields an eight-digit hex string, and substring(6)
                // keeps the last two digits, which preserves a leading zero; byte 0x0A becomes
                // "ffffff0a" and then "0a".
                sb.append(Integer.toHexString((b & 0xFF) | 0xFFFFFF00).substring(6));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /** Get MD5 of string */
    public static String toMD5(String str) {
        if (str != null) {
            try {
                return encrypt(str.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
