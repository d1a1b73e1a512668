/*
 * Sends each ApiRequest over HttpURLConnection on a background thread and turns the outcome into
 * one JsonValue for its listener. addRequest wraps the request in a task. execute calls send for
 * the reply text, then the request's parse, and maps each failure to an error object.
 */
package com.ralnevio.v4.network;

import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs ApiRequests off the UI thread and hands each reply to the request's listener on the
 * request thread (the listeners post to the UI thread themselves). A failure reaches the listener
 * as {"error_code":code,"error_msg":...}: -99 no connection, -97 timeout or HTTP error status,
 * -90 a reply that is not JSON.
 */
public class RequestQueue {

    public static final int EC_NETWORK = -99;
    public static final int EC_TIMEOUT = -97;
    public static final int EC_PARSE = -90;

    private static final String BOUNDARY = "FlPm4LpSXsE";
    private static RequestQueue sInstance;

    /**
     * There are three daemon workers; while all three are busy, further tasks wait in the pool's
     * unbounded queue, and daemon threads do not keep the process alive.
     */
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "ApiRequest");
            t.setDaemon(true);
            return t;
        }
    });

    public static synchronized RequestQueue getInstance() {
        if (sInstance == null) {
            sInstance = new RequestQueue();
        }
        return sInstance;
    }

    public void addRequest(ApiRequest req) {
        addRequest(req, false, false);
    }

    /**
     * startNow runs the request on its own thread at once instead of in the queue. encryptData
     * asks for an encrypted body; this app has no such scheme, so the body is sent as it is.
     */
    public void addRequest(final ApiRequest req, boolean startNow, boolean encryptData) {
        // A null request is dropped and no listener hears of it.
        if (req == null) {
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                execute(req);
            }
        };
        if (startNow) {
            Thread t = new Thread(task, "ApiRequest");
            t.setDaemon(true);
            t.start();
        } else {
            mExecutor.execute(task);
        }
    }

    void execute(ApiRequest req) {
        JsonValue result;
        try {
            String body = send(req);
            result = req.parse(body);
            // parse returns null for a reply it does not accept, e.g. a JsonRequest given a bare
            // number, which becomes EC_PARSE.
            if (result == null) {
                result = error(EC_PARSE, "invalid reply");
            }
        } catch (SocketTimeoutException e) {
            result = error(EC_TIMEOUT, "timeout");
        } catch (HttpStatusException e) {
            result = error(EC_TIMEOUT, e.getMessage());
        } catch (IOException e) {
            result = error(EC_NETWORK, String.valueOf(e.getMessage()));
        }
        ResponseListener listener = req.getResponse();
        if (listener != null) {
            // Called on this worker thread, with either the parsed reply or an error object, never
            // both.
            listener.response(req, result);
        }
    }

    private static RequestParams error(int code, String msg) {
        RequestParams params = new RequestParams();
        params.put("error_code", code);
        params.put("error_msg", msg);
        return params;
    }

    private String send(ApiRequest req) throws IOException {
        // Missing params count as empty, so form posts send an empty body.
        RequestParams data = req.getData() == null ? new RequestParams() : req.getData();
        HttpURLConnection conn = (HttpURLConnection) new URL(req.getUrl()).openConnection();
        // 15 s to connect and 20 s per read; going over throws SocketTimeoutException, reported as
        // EC_TIMEOUT.
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(20000);
        try {
            byte[] out = null;
            // Type 2 sends the ready bytes under "data", type 4 sends no body and stays a GET, and
            // every other type sends the form-encoded params.
            if (req.getType() == 2) {
                // the multipart body ApiClient built
                conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
                out = data.getBytes("data");
            } else if (req.getType() != 4) {
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                out = formEncode(data).getBytes("UTF-8");
            }
            if (out != null) {
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                // Set before getOutputStream, it sends the exact Content-Length and streams the
                // body instead of buffering it.
                conn.setFixedLengthStreamingMode(out.length);
                OutputStream os = conn.getOutputStream();
                os.write(out);
                os.close();
            }
            int status = conn.getResponseCode();
            // Anything but 200, including other 2xx codes, becomes HttpStatusException.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new HttpStatusException("http " + status);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) != -1) {
                buf.write(b, 0, n);
            }
            in.close();
            // Decoded only after every chunk is in, so a UTF-8 character split across two 4 KB
            // reads comes out whole.
            return buf.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    private static String formEncode(RequestParams data) throws IOException {
        StringBuilder sb = new StringBuilder();
        // Entries with a null value are skipped; with keys a and c set and b null the result is
        // a=...&c=..., each key and value UTF-8 URL-encoded, the value taken from its toString().
        for (Map.Entry<String, JsonValue> e : data.getValues().entrySet()) {
            if (e.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue().toString(), "UTF-8"));
        }
        return sb.toString();
    }

    /**
     * Its own type lets execute tell an HTTP status failure apart from other I/O errors.
     */
    private static class HttpStatusException extends IOException {
        HttpStatusException(String msg) {
            super(msg);
        }
    }
}
