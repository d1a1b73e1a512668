/*
 * Fetches a url with HttpURLConnection and streams the body into a file path, blocking the caller.
 * The callback may be null; it gets onProgress after each chunk, then onSuccess, or onFailed with
 * any IOException.
 */
package com.ralnevio.v4.http;

import com.meltavex.rrquiz.util.img.recycling.DownloadCallback;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a url into a file on the calling thread, telling the callback the progress and the
 * outcome.
 */
public class HttpDownloader {

    public static void download(String url, String path, DownloadCallback callback) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(20000);
            // Any status other than 200 is turned into an IOException so it takes the onFailed
            // path.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("http " + conn.getResponseCode() + " for " + url);
            }
            // getContentLength is -1 when the server sends no length, so onProgress may get total
            // -1; a 20000-byte body read in full buffers reports done as 8192, 16384, then 20000.
            int total = conn.getContentLength();
            InputStream in = conn.getInputStream();
            FileOutputStream out = new FileOutputStream(path);
            try {
                byte[] buf = new byte[8192];
                int done = 0;
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    if (callback != null) {
                        callback.onProgress(done, total);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            if (callback != null) {
                callback.onSuccess();
            }
        } catch (IOException e) {
            if (callback != null) {
                callback.onFailed(e);
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
