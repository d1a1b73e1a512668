/*
 * Static entry point for HTTP calls: request(...) keeps one shared RequestSender, points it at the
 * URL of each call and delegates the send to it, and readBody(...) turns a returned HttpResponse
 * into text. Both request overloads are synchronized on the class, so creating or retargeting the
 * single sender and sending through it happen for one caller at a time. reset() drops the sender
 * so the next request builds a new one from its own Context. encodeParams and decodeParams return
 * null whatever their input.
 */
package com.ralnevio.v4.net;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.exception.NetErrorException;
import com.ralnevio.v4.request.RequestParams;
import com.ralnevio.v4.util.Logger;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.CharArrayBuffer;
import org.apache.http.util.EntityUtils;

/**
 * 网络访问主入口类。
 */
public class HttpHelper {
    /**
     * Shared by all callers. It is created by the first request and keeps the Context of that call
     * until reset().
     */
    private static RequestSender sender;

    /**
     * 未实现，始终返回null。
     *
     * @param source
     *            源字符串
     * @return null
     */
    public static String encodeParams(String source) {
        return null;
    }

    /**
     * 未实现，始终返回null。
     *
     * @param encode
     *            源字符串
     * @return null
     */
    public static String decodeParams(String encode) {
        return null;
    }

    /**
     * 获取HTTP Response中BODY内容。 <br>
     *
     * <pre>
     * 只有状态码200处理为成功，其他统一抛出NetErrorException异常。
     * 内容为gzip编码时先解压，按实体声明的字符集读取，没有声明时使用UTF-8。
     * </pre>
     *
     * @param response {@link HttpResponse}
     * @return the contents of an entity as a string.
     * @throws NetErrorException
     * @see HttpEntity#getContent()
     * @see StatusLine
     * @see InputStream
     */
    public static String readBody(HttpResponse response) throws NetErrorException {
        StatusLine statusLine = response.getStatusLine();
        int statusCode = statusLine.getStatusCode();
        HttpEntity entity = response.getEntity();

        InputStream instream = null;
        try {
            instream = entity.getContent();

            // Success means exactly status 200 with a non-null stream. Any other code, such as 204
            // or 404, goes to the else branch. That exception is itself caught below, so callers
            // receive a NetErrorException without a message.
            if (statusLine.getStatusCode() == 200 && instream != null) {
                // 如果有GZIP，则需要解压.
                Header contentEnc = entity.getContentEncoding();
                // Matched by substring, so a value such as "x-gzip" also turns on decompression.
                if (contentEnc != null && contentEnc.getValue().contains("gzip")) {
                    instream = new GZIPInputStream(instream);
                }
                // 获取输入的大小.
                int contentLen = (int) entity.getContentLength();
                // getContentLength() is negative when the length is unknown. The value only sets
                // the starting capacity of the buffer, so 4096 chars are used then and the buffer
                // grows as text arrives.
                if (contentLen < 0) {
                    contentLen = 1024 * 4;
                }
                // 获取数据的字符集，如果没有，则设置为UTF-8.
                String contentType = EntityUtils.getContentCharSet(entity);
                if (contentType == null)
                    contentType = HTTP.UTF_8;

                Reader reader = new InputStreamReader(instream, contentType);
                CharArrayBuffer buffer = new CharArrayBuffer(contentLen);
                char[] tmp = new char[1024];
                int length = -1;
                // Reads chunks of at most 1024 chars until end of stream. For example, a 2500-char
                // body may arrive as 1024, 1024 and 452.
                while ((length = reader.read(tmp)) != -1) {
                    buffer.append(tmp, 0, length);
                }
                return buffer.toString();
            } else {
                throw new NetErrorException(statusCode + " " + statusLine.getReasonPhrase());
            }
        } catch (Exception e) {
            // Any failure here is logged and replaced by a new NetErrorException, including a
            // charset the reader rejects or a broken gzip stream.
            Logger.printException(e);
            throw new NetErrorException();
        } finally {
            try {
                // Runs on every path. Close errors are dropped so they don't replace the returned
                // text or the thrown exception.
                instream.close();
            } catch (Exception e) {
                // ignored.
            }
        }

    }

    /**
     * 发送请求，如果content不为空则为POST模式，否则为GET模式。
     *
     * @param content 请求内容。
     * @param url 网络地址。
     * @return 响应对象。包含返回码，内容等信息。
     * @throws NetErrorException 网络异常
     */
    public static synchronized HttpResponse request(Context context, String url,
            String content) throws NetErrorException {
        // The first call builds the sender. Later calls only retarget it when the URL differs, and
        // TextUtils.equals treats two nulls as equal.
        if (sender == null) {
            sender = new RequestSender(context, url);
        } else if (!TextUtils.equals(url, sender.getUrl())) {
            sender.setUrl(url);
        }
        return sender.executeSimple(content);
    }

    /**
     * 发送请求，如果content不为空则为POST模式，否则为GET模式。
     *
     * @param content 请求内容。
     * @param url 网络地址。
     * @param params 请求参数，可为null
     * @return 响应对象。包含返回码，内容等信息。
     * @throws NetErrorException 网络异常
     */
    public static synchronized HttpResponse request(Context context, String url,
            String content, RequestParams params) throws NetErrorException {
        if (sender == null) {
            sender = new RequestSender(context, url);
        } else if (!TextUtils.equals(url, sender.getUrl())) {
            sender.setUrl(url);
        }
        // With params, the content type, parameter name and extra headers come from them. Null
        // falls back to executeSimple, which is execute(content, null).
        if (params != null) {
            return sender.execute(content, params);
        } else {
            return sender.executeSimple(content);
        }
    }

    /**
     * After this, the next request creates a fresh RequestSender with the Context passed to that
     * call.
     */
    public static void reset() {
        sender = null;
    }

}
