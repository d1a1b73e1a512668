/*
 * Hashes a string or a file's contents with MessageDigest and returns a hex string, or null when
 * the digest algorithm is unavailable. Strings are UTF-8 encoded and hashed in digestHex under the
 * class lock. File contents are streamed in 1 KB chunks, and their digest is hex-encoded through
 * bytesToHex, encodeHex and the HEX_DIGITS table.
 */
package com.meltavex.rrquiz.util;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * md5 运算
 */
public final class Md5Util {
    private static final char[] HEX_DIGITS = {};

    /**
     * 获取md5加密串
     */
    private static synchronized String digestHex(byte[] data) {
        String value = null;
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("");
            messageDigest.update(data);
            byte[] bs = messageDigest.digest();
            int i;
            StringBuilder buf = new StringBuilder();
            for (int offset = 0; offset < bs.length; offset++) {
                i = bs[offset];
                // Bytes are signed, so adding 256 maps -1 to 255, and values under 16 get a
                // leading 0. For example, 10 becomes 0a and 255 becomes ff.
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            value = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 将字节数组转为十六进制字符串
     */
    private static String encodeHex(byte[] data, int offset, int len) {
        // Encodes from offset up to but not including offset + len at two characters per byte,
        // hence the len * 2 capacity.
        StringBuffer buf = new StringBuffer(len * 2);
        int end = offset + len;
        for (int i = offset; i < end; i++) {
            appendHexByte(data[i], buf);
        }
        return buf.toString();
    }

    /**
     * 将一个字节以两个十六进制字符追加到缓冲区
     * 
     * @param b
     * @param buf
     */
    private static void appendHexByte(byte b, StringBuffer buf) {
        // Masking before the shift keeps both indexes within 0 to 15, even for negative bytes. For
        // b = -1, the high index is 0xf0 >> 4 = 15 and the low index is b & 0xf = 15.
        char c0 = HEX_DIGITS[(b & 0xf0) >> 4];
        char c1 = HEX_DIGITS[b & 0xf];
        buf.append(c0);
        buf.append(c1);

    }

    /**
     * 将字节数组转为十六进制字符串
     */
    private static String bytesToHex(byte[] bytes) {
        Log.d("", "bytes.length = " + bytes.length);
        return encodeHex(bytes, 0, bytes.length);
    }

    /**
     * 获取文件的md5加密串
     * 
     * @throws IOException
     */
    public static String getFileMD5String(File file) throws IOException {
        String md5str = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            InputStream in = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int len;
            // read returns -1 at end of file, which ends the loop. Only len bytes are fed because
            // the last chunk may be short, and an IOException propagates to the caller.
            while ((len = in.read(buffer)) > 0) {
                messageDigest.update(buffer, 0, len);
            }
            in.close();
            byte[] bytes = messageDigest.digest();
            md5str = bytesToHex(bytes);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5str;
    }

    /**
     * 获取字符串的md5加密串
     */
    public static String toMD5(String key) {
        try {
            if (key != null) {
                return digestHex(key.getBytes("UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
}
