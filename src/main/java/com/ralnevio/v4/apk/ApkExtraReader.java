package com.ralnevio.v4.apk;

import java.io.File;
import java.io.RandomAccessFile;

import org.json.JSONObject;

/**
 * Reads the channel data a packer writes into an APK: a JSON text in the zip comment at the end
 * of the file (the end-of-central-directory record).
 */
public class ApkExtraReader {

    private static final int EOCD_SIZE = 22;

    /**
     * @return the JSON object of the comment, or null when the file has no JSON comment
     */
    public static JSONObject getApkExtraData(String apkPath) {
        if (apkPath == null || !new File(apkPath).isFile()) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(apkPath, "r")) {
            long length = file.length();
            // The comment is at most 0xFFFF bytes long, so the record starts within that reach.
            for (long pos = length - EOCD_SIZE; pos >= 0 && pos >= length - EOCD_SIZE - 0xFFFF; pos--) {
                file.seek(pos);
                if (Integer.reverseBytes(file.readInt()) != 0x06054b50) {
                    continue;
                }
                file.seek(pos + EOCD_SIZE - 2);
                int commentLength = Short.reverseBytes(file.readShort()) & 0xFFFF;
                if (commentLength == 0 || pos + EOCD_SIZE + commentLength != length) {
                    return null;
                }
                byte[] comment = new byte[commentLength];
                file.readFully(comment);
                String text = new String(comment, "UTF-8").trim();
                return text.startsWith("{") ? new JSONObject(text) : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
