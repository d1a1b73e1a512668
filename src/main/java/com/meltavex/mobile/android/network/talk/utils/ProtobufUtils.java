package com.meltavex.mobile.android.network.talk.utils;

public class ProtobufUtils {
    /*
     * Packet 格式 MAGIC_NUM 2bytes value = "IM" Package Length 2bytes Protobuf
     * Object (Binary) NBytes
     */
    public static final byte[] MAGIC_NUM = "IM".getBytes();

    /**
     * 将一个byte数组，写入到另一个字节数组的指定位置
     * 
     * @param dst
     *            目标数组
     * @param src
     *            源数组
     * @param dstOffset
     *            目标起始位置
     */
    protected static void copyInto(byte[] dst, final byte[] src, int dstOffset) {
        for (byte b : src) {
            dst[dstOffset++] = b;
        }
    }

    /**
     * 读取buffer中的信息长度
     */
    public static short readLength(final byte[] buffer, int offset) {
        if (buffer.length < offset + 2) {
            return 0;
        }
        return (short) (buffer[offset + 1] << 8 | (0xff & buffer[offset]));
    }

    /**
     * 包装信息
     */
    public static byte[] wrap(byte[] data) {
        if (data.length > Short.MAX_VALUE) {
            throw new IllegalArgumentException("data too long: " + data.length);
        }
        final short len = (short) data.length;
        byte[] ret = new byte[data.length + 2 + 2];
        copyInto(ret, MAGIC_NUM, 0);
        writeLength(ret, 2, len);
        copyInto(ret, data, 2 + 2);
        return ret;
    }

    /**
     * 在一个字节数组的某个位置写信息长度的值，占两个字节
     * 
     * @param pkg
     *            目标字节数组
     * @param offset
     *            目标位置：其实实际就是在这里填值
     * @param length
     *            信息长度
     */
    public static boolean writeLength(byte[] pkg, int offset, short length) {
        if (pkg.length < offset + 2) {
            return false;
        }
        pkg[offset + 1] = (byte) (length >> 8 & 0xff);
        pkg[offset] = (byte) (length & 0xff);
        return true;
    }
}
